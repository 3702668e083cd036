/*
 * Single tag chip. It inflates its layout into itself, caches the text and icon views, and binds a
 * hot-search item's content and badge through bindTag.
 */
package com.velnodor.app.search.taglayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnodor.app.R;

import hotsearch.HotSearchItem;

public class SearchTagItemView extends FrameLayout {
    public final TextView textView;
    public final ImageView iconView;

    public SearchTagItemView(Context context) {
        this(context, null);
    }

    public SearchTagItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchTagItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this view as the root attaches the layout, which is what lets the
        // findViewById calls below find its views.
        inflate(getContext(), R.layout.search_tag_item, this);
        textView = findViewById(R.id.content);
        iconView = findViewById(R.id.identificationIcon);
    }

    public SearchTagItemView bindTag(HotSearchItem data) {
        textView.setText(data.item.content);
        // Identification 1 shows the hot icon and 2 the new icon; any other value hides the icon
        // with GONE, so it takes no space in the chip.
        switch (data.item.identification) {
            case 1:
                iconView.setVisibility(VISIBLE);
                iconView.setImageResource(R.drawable.search_tag_icon_hot);
                break;
            case 2:
                iconView.setVisibility(VISIBLE);
                iconView.setImageResource(R.drawable.search_tag_icon_new);
                break;
            default:
                iconView.setVisibility(GONE);
                break;
        }
        // Returning this lets a chip be created and bound in one expression, as
        // SearchTagLayout.setData does.
        return this;
    }
}
