/*
 * Reads colour, drawable and text-appearance attributes from a TypedArray. When the attribute
 * holds a resource reference, resolution goes through the context. getTextAppearance feeds
 * TextAppearance, and TextAppearance uses the colour and index helpers in turn.
 */
package app.textstyle;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

public class AttributeUtils {
    public static ColorStateList getColorStateList(Context context, TypedArray ta, int index) {
        // A resource reference is resolved through AppCompatResources so compat colour resources
        // load on older platforms. When there is no reference, or nothing resolves, TypedArray's
        // own lookup handles inline values.
        if (ta.hasValue(index)) {
            int resourceId = ta.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList value = AppCompatResources.getColorStateList(context, resourceId);
                if (value != null) {
                    return value;
                }
            }
        }
        return ta.getColorStateList(index);
    }

    public static Drawable getDrawable(Context context, TypedArray ta, int index) {
        // Follows the same order as the colour lookup: first a resource id through
        // AppCompatResources, then the TypedArray's direct drawable value.
        if (ta.hasValue(index)) {
            int resourceId = ta.getResourceId(index, 0);
            if (resourceId != 0) {
                Drawable value = AppCompatResources.getDrawable(context, resourceId);
                if (value != null) {
                    return value;
                }
            }
        }
        return ta.getDrawable(index);
    }

    /**
     * Returns null when the attribute is absent or not a resource reference. Callers must handle
     * that case, since inline values cannot describe a text appearance.
     */
    public static TextAppearance getTextAppearance(Context context, TypedArray ta, int index) {
        if (ta.hasValue(index)) {
            int resourceId = ta.getResourceId(index, 0);
            if (resourceId != 0) {
                return new TextAppearance(context, resourceId);
            }
        }
        return null;
    }

    /**
     * Lets a preferred attribute win over a default one only when the preferred one is set. For
     * example, the compat fontFamily is chosen over android:fontFamily.
     */
    public static int getAttrIndex(TypedArray ta, int prefIndex, int defIndex) {
        return ta.hasValue(prefIndex) ? prefIndex : defIndex;
    }

}
