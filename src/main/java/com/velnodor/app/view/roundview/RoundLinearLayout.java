/*
 * A LinearLayout clipped by a RoundViewHelper, which reads its settings from the XML attributes
 * once the superclass constructor has run. Clipping is applied both to the layout's own drawing
 * and to its children.
 */
package com.velnodor.app.view.roundview;

import app.round.RoundViewHelper;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class RoundLinearLayout extends LinearLayout {

    public RoundViewHelper roundViewHelper = new RoundViewHelper();

    public RoundLinearLayout(Context context) {
        this(context, null);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        roundViewHelper.init(context, attrs);
    }


    @Override
    public void dispatchDraw(Canvas canvas) {
        int saveCount = canvas.save();
        roundViewHelper.clip(this, canvas);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(saveCount);
    }


    @Override
    public void draw(Canvas canvas) {
        // Clips the background, and through the dispatchDraw() call inside super.draw() the
        // children are clipped once more.
        int saveCount = canvas.save();
        roundViewHelper.clip(this, canvas);
        super.draw(canvas);
        canvas.restoreToCount(saveCount);
    }

    public RoundViewHelper getRoundViewHelper() {
        return roundViewHelper;
    }
}
