/*
 * A text view that puts a bundled font on itself at construction and drops the font padding;
 * setFont applies the same font to any TextView.
 */
package com.velnodor.app.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public class ScoreTextView extends AppCompatTextView {

    public static void setFont(TextView textView) {
        // Each call builds a new Typeface from the asset file, so the file must exist under fonts/
        // in the assets.
        Typeface tf = Typeface.createFromAsset(textView.getContext().getAssets(),"fonts/DINAlternateBold.ttf");
        textView.setTypeface(tf);
    }

    public ScoreTextView(Context context) {
        this(context, null);
    }

    public ScoreTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScoreTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFont(this);
        setIncludeFontPadding(false);
    }
}
