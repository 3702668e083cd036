/*
 * Frame view that inflates the search-all header layout into itself when constructed and exposes
 * the resulting binding. A static binding adapter fills a LinearLayout with one round avatar per
 * product item and, when there are many results, a "more" footer. The adapter rebuilds the
 * container's children from scratch on every call, so the container shows only the latest header
 * state.
 */
package com.velnodor.app.search.result.all;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;

import app.databinding.PopupBinding;
import app.databinding.RoundAvatarBinding;
import app.databinding.SearchAllResultBinding;
import com.velnodor.app.R;

import searchall.LayoutProductClickListener;
import searchall.SearchAllResultHeaderState;

import searchproduct.CommentViewModel;

public final class SearchAllResultHeaderBlock extends FrameLayout {
    public final SearchAllResultBinding binding;

    public SearchAllResultHeaderBlock(Context context) {
        this(context, null);
    }

    public SearchAllResultHeaderBlock(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchAllResultHeaderBlock(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing this view with attachToRoot true makes the inflated layout a child of the frame;
        // every constructor chains here, so the binding is ready when any of them returns.
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.block_search_all_result_header, this, true);
    }

    @BindingAdapter("productModel")
    public static void bindProductModel(LinearLayout view, SearchAllResultHeaderState value) {
        // Clearing first means a null state leaves an empty container, and rebinding never stacks
        // duplicate avatars.
        view.removeAllViews();
        if (value == null)
            return;
        LayoutInflater inflater = LayoutInflater.from(view.getContext());
        for (int n = 0; n < value.items.size(); n++) {
            // Inflated without attaching, so model and click handler are set before the view is
            // added explicitly below.
            RoundAvatarBinding binding = DataBindingUtil.inflate(inflater, R.layout.round_avatar, view, false);
            CommentViewModel model = value.items.get(n);
            binding.setViewModel(model);
            binding.setClickHandler(new LayoutProductClickListener(view, model));
            view.addView(binding.getRoot());
        }
        // more than 10 results: append a footer bound to the whole model
        if (value.count.get() > 10) {
            // The test uses count, not items.size(): a count of 25 with 10 items shows the footer,
            // while a count of exactly 10 does not.
            PopupBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_search_all_product_result_more, view, false);
            binding.setModel(value);
            view.addView(binding.getRoot());
        }
    }
}
