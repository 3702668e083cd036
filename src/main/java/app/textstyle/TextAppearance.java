/*
 * Snapshots a text-appearance style's attributes into fields once, then applies them to a
 * TextPaint. Font loading either runs synchronously through loadFont when CompatFlags is enabled,
 * or asynchronously through loadFontAsync and a TextAppearanceFontCallback. The mutable typeface
 * and resolved fields are shared with that callback. resolveTypeface supplies a fallback: first
 * the fontFamily name, then the typeface index, then the default. applyFontToPaint fakes any bold
 * or italic the chosen typeface lacks.
 */
package app.textstyle;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.R;

public class TextAppearance {
    // Values of the android:typeface attribute
    private static final int SANS = 1;
    private static final int SERIF = 2;
    private static final int MONOSPACE = 3;

    public final float textSize;

    public final ColorStateList textColor;

    public final ColorStateList textColorHint;

    public final ColorStateList textColorLink;

    public final int textStyle;

    /**
     * Holds the raw android:typeface value. It is consulted only when neither a font resource nor
     * the family name yields a Typeface.
     */
    public final int typefaceIndex;

    public final boolean allCaps;

    public final ColorStateList shadowColor;

    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;

    public final String fontFamily;

    public final int fontFamilyResId;

    /**
     * Becomes true once a final typeface is known, whether loaded, fallen back or skipped for a
     * restricted context. After that, loadFont and loadFontAsync reuse typeface without requesting
     * the font again.
     */
    public boolean resolved = false;

    /**
     * Holds the cached result, which the callback also sets. It can hold an interim fallback while
     * an asynchronous load is pending.
     */
    public Typeface typeface;

    public TextAppearance(Context context, int id) {
        TypedArray a = context.obtainStyledAttributes(id, R.styleable.TextAppearance);
        textSize = a.getDimension(R.styleable.TextAppearance_android_textSize, 0);
        textColor = AttributeUtils.getColorStateList(context, a, R.styleable.TextAppearance_android_textColor);
        textColorHint = AttributeUtils.getColorStateList(
                context, a, R.styleable.TextAppearance_android_textColorHint);
        textColorLink = AttributeUtils.getColorStateList(
                context, a, R.styleable.TextAppearance_android_textColorLink);
        textStyle = a.getInt(R.styleable.TextAppearance_android_textStyle, Typeface.NORMAL);
        typefaceIndex = a.getInt(R.styleable.TextAppearance_android_typeface, SANS);
        // The compat fontFamily attribute takes precedence when present. fontFamilyResId is 0 when
        // the value is a plain family name rather than a font resource.
        int fontFamilyIndex = AttributeUtils.getAttrIndex(
                a, R.styleable.TextAppearance_fontFamily, R.styleable.TextAppearance_android_fontFamily);
        fontFamilyResId = a.getResourceId(fontFamilyIndex, 0);
        fontFamily = a.getString(fontFamilyIndex);
        allCaps = a.getBoolean(R.styleable.TextAppearance_textAllCaps, false);
        shadowColor = AttributeUtils.getColorStateList(context, a, R.styleable.TextAppearance_android_shadowColor);
        shadowDx = a.getFloat(R.styleable.TextAppearance_android_shadowDx, 0);
        shadowDy = a.getFloat(R.styleable.TextAppearance_android_shadowDy, 0);
        shadowRadius = a.getFloat(R.styleable.TextAppearance_android_shadowRadius, 0);
        // The TypedArray must be recycled only after every attribute has been read. Reading it
        // after recycle fails.
        a.recycle();
    }

    public void applyToPaint(Context context, TextPaint textPaint, ResourcesCompat.FontCallback callback) {
        applyFont(context, textPaint, callback);
        // Colours are picked for the paint's current drawable state. A missing text colour paints
        // black, and a missing shadow colour makes the shadow transparent.
        textPaint.setColor(textColor != null
                ? textColor.getColorForState(textPaint.drawableState, textColor.getDefaultColor())
                : Color.BLACK);
        textPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy,
                shadowColor != null
                        ? shadowColor.getColorForState(textPaint.drawableState, shadowColor.getDefaultColor())
                        : Color.TRANSPARENT);
    }

    public void applyFont(Context context, TextPaint textPaint, ResourcesCompat.FontCallback callback) {
        if (CompatFlags.isEnabled()) {
            applyFontToPaint(textPaint, loadFont(context));
        } else {
            loadFontAsync(context, textPaint, callback);
            // loadFontAsync has already stored a fallback typeface. If the real font has not
            // arrived, that fallback is applied now, so the paint is usable until the callback
            // applies the loaded font.
            if (!resolved) {
                applyFontToPaint(textPaint, typeface);
            }
        }
    }

    public Typeface loadFont(Context context) {
        if (resolved) {
            return typeface;
        }

        // A restricted context cannot load font resources, so the code goes straight to the
        // fallback chain. UnsupportedOperationException and NotFoundException are ignored without
        // logging, while other errors are logged.
        if (!context.isRestricted()) {
            try {
                typeface = ResourcesCompat.getFont(context, fontFamilyResId);
                if (typeface != null) {
                    // The loaded font is re-created with textStyle so bold and italic come from
                    // the font where it supports them.
                    typeface = Typeface.create(typeface, textStyle);
                }
            } catch (UnsupportedOperationException | Resources.NotFoundException e) {
            } catch (Exception e) {
                Log.d("TextAppearance", "Error loading font " + fontFamily, e);

            }
        }
        // This fills typeface from the family name or the typeface index whenever the resource
        // load produced nothing.
        resolveTypeface();
        resolved = true;
        return typeface;
    }

    public void loadFontAsync(Context context, final TextPaint textPaint, ResourcesCompat.FontCallback callback) {
        if (resolved) {
            applyFontToPaint(textPaint, typeface);
            return;
        }
        // The fallback is resolved before the request so typeface is never null while the
        // asynchronous load is in flight.
        resolveTypeface();
        if (context.isRestricted()) {
            resolved = true;
            applyFontToPaint(textPaint, typeface);
            return;
        }

        try {
            ResourcesCompat.getFont(context, fontFamilyResId,
                    new TextAppearanceFontCallback(this, textPaint, callback), null);
        } catch (UnsupportedOperationException | Resources.NotFoundException e) {
        } catch (Exception e) {
            Log.d("TextAppearance", "Error loading font " + fontFamily, e);
        }

    }

    /**
     * Runs only when typeface is still null. For example, a null family with typefaceIndex 2
     * yields Typeface.SERIF re-created with textStyle.
     */
    public final void resolveTypeface() {
        if (typeface == null) {
            typeface = Typeface.create(fontFamily, textStyle);
        }

        if (typeface == null) {
            switch (typefaceIndex) {
                case SANS:
                    typeface = Typeface.SANS_SERIF;
                    break;
                case SERIF:
                    typeface = Typeface.SERIF;
                    break;
                case MONOSPACE:
                    typeface = Typeface.MONOSPACE;
                    break;
                default:
                    typeface = Typeface.DEFAULT;
                    break;
            }

            if (typeface != null) {
                typeface = Typeface.create(typeface, textStyle);
            }
        }
    }

    public void applyFontToPaint(TextPaint textPaint, Typeface typeface) {
        textPaint.setTypeface(typeface);

        // Only the style bits the typeface lacks are synthesized. For example, textStyle
        // BOLD_ITALIC (3) on a bold typeface (1) gives 3 & ~1 = 2, so the text gets an italic skew
        // of -0.25 but no fake bold. A null typeface would throw here.
        int typefaceStyle = textStyle & ~ typeface.getStyle();
        textPaint.setFakeBoldText((typefaceStyle & Typeface.BOLD) != 0);
        textPaint.setTextSkewX((typefaceStyle & Typeface.ITALIC) != 0 ? -0.25f : 0);
        textPaint.setTextSize(textSize);
    }
}
