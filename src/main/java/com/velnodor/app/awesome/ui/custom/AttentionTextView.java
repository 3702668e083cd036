/*
 * Text view that registers itself as its own click listener from the constructor, which also marks
 * the view clickable, so every tap is routed to its onClick.
 */
package com.velnodor.app.awesome.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public class AttentionTextView extends AppCompatTextView implements View.OnClickListener {
    public AttentionTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initClickListener();
    }

    public void initClickListener() {
        setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {

    }

}
