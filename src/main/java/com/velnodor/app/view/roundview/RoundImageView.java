/*
 * An ImageView whose drawing is clipped by a RoundViewHelper, which reads the view's XML
 * attributes after the superclass constructor runs. The helper is reachable both as a public field
 * and through getRoundViewHelper.
 */
package com.velnodor.app.view.roundview;

import app.round.RoundViewHelper;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RoundImageView extends AppCompatImageView {
    public RoundViewHelper roundViewHelper = new RoundViewHelper();

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        roundViewHelper.init(context, attrs);
    }

    @Override
    public void draw(Canvas canvas) {
        // The clip is set inside a save/restore pair so it stays with this view and does not
        // affect later drawing on the shared canvas.
        int saveCount = canvas.save();
        roundViewHelper.clip(this, canvas);
        super.draw(canvas);
        canvas.restoreToCount(saveCount);
    }

    public RoundViewHelper getRoundViewHelper() {
        return roundViewHelper;
    }
}
