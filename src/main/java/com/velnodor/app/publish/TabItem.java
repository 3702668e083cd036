/*
 * Tab label whose text style and bottom indicator follow two flags, selected and highlighted.
 */
package com.velnodor.app.publish;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.velnodor.app.R;

public class TabItem extends AppCompatTextView {
    public boolean selected;
    public boolean highlighted;

    public TabItem(Context context) {
        super(context);
    }

    public TabItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TabItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Restyles only when a flag actually changes, so repeated calls with the same state do no
     * work.
     */
    public void setState(boolean selected, boolean highlighted) {
        if (this.selected != selected || this.highlighted != highlighted) {
            this.selected = selected;
            this.highlighted = highlighted;
            updateAppearance();
        }
    }

    public final void updateAppearance() {

        int type;
        // Picks one of four styles; for example, selected=true with highlighted=false gives
        // Tab_Selected.
        if (selected && highlighted) {
            type = R.style.Tab_Selected_Highlighted;
        } else if (selected) {
            type = R.style.Tab_Selected;
        } else if (highlighted) {
            type = R.style.Tab_Highlighted;
        } else {
            type = R.style.Tab_Normal;
        }
        setTextAppearance(getContext(), type);

        int drawable;
        // The bottom indicator appears only on a selected tab, in its highlighted variant when
        // highlighted is also set; 0 removes the indicator.
        if (!selected) {
            drawable = 0;
        } else if (highlighted) {
            drawable = R.drawable.bt_indicator_highlighted;
        } else {
            drawable = R.drawable.bt_indicator;
        }
        setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, drawable);
    }
}
