/*
 * View that forces its height to the status bar height whenever layout params are set, whatever
 * height those params request.
 */
package com.velnodor.app.publish.base;

import app.util.StatusBarUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class PStatusBar extends View {
    public PStatusBar(Context context) {
        super(context);
        init();
    }

    public PStatusBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PStatusBar(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public PStatusBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public final void init() {
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        if (params != null) {
            // Overrides any height from XML or code; null params are passed on unchanged.
            params.height = StatusBarUtils.getStatusBarHeight(getContext());
        }
        super.setLayoutParams(params);
    }
}
