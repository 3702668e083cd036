package com.velnodor.app.message;

import app.databinding.ThreeOptionBinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

/**
 * The fans / likes / notices header of the Messages tab: the three-option menu, with fans first,
 * likes second and notices third.
 */
public class MessageHeaderBlock extends LinearLayout {
    public final ThreeOptionBinding binding;

    public MessageHeaderBlock(Context context) {
        this(context, null);
    }

    public MessageHeaderBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ThreeOptionBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
