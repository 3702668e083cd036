/*
 * One selectable sheet option. It has a fixed icon resource and label, and a selected flag that
 * can change after construction.
 */
package com.velnodor.app.publish.steps.record;

import androidx.annotation.Keep;

@Keep
public class SheetSource {
    public final int iconResId;
    public final String text;
    public boolean selected;

    public SheetSource(int iconResId, String text, boolean selected) {
        this.iconResId = iconResId;
        this.text = text;
        this.selected = selected;
    }
}
