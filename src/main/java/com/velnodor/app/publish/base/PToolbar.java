/*
 * Constraint layout that moves itself below the status bar by setting its top margin to the status
 * bar height whenever margin-capable layout params are applied.
 */
package com.velnodor.app.publish.base;

import app.util.StatusBarUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

public class PToolbar extends ConstraintLayout {
    public int statusBarOffset = 0;
    public PToolbar(Context context) {
        super(context);
        init();
    }

    public PToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init(){
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Null params, or params without margins, are applied as given, so no offset is added.
        if (params != null && params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).topMargin = StatusBarUtils.getStatusBarHeight(getContext());
        }
        super.setLayoutParams(params);
    }


}
