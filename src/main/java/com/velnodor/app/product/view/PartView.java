package com.velnodor.app.product.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * One side of the good/bad verdict on the product detail (看好 / 看不好). It shows as selected
 * while the user's verdict is its side; the detail screen animates it when a vote is sent.
 */
public class PartView extends RelativeLayout {

    public PartView(Context context) {
        super(context);
    }

    public PartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
