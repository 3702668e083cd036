/*
 * Describes one filter entry: a display name, an icon id, and a source drawable id, where 0 means
 * getFilterBitmap decodes nothing. It also carries two mutable float values.
 */
package com.velnodor.app.publish.steps.record;

import java.io.Serializable;

public class FilterInfo implements Serializable {
    public final String name;
    public final int iconResId;
    public final int sourceResId;
    public float tmpValue;
    public float specialRatio;

    public FilterInfo(String name, int iconResId, int resId) {
        this.name = name;
        this.iconResId = iconResId;
        this.sourceResId = resId;
    }
}
