/*
 * Lists found films in one row layout, binding each row's CommentViewModel to the layout's user
 * variable.
 */
package com.velnodor.app.publish.bottomsearch.adapter;

import app.R;
import app.databinding.UserInfoBinding;
import app.recycler.DataBindingListAdapter;
import app.recycler.DataBindingViewHolder;

import searchproduct.CommentViewModel;

/**
 * Rows of found films, one CommentViewModel each.
 */
public class FilmItemAdapter extends DataBindingListAdapter<CommentViewModel, UserInfoBinding> {

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_search_product_result;
    }

    @Override
    public void bindItem(DataBindingViewHolder<UserInfoBinding> holder, int position) {
        // The item at this position becomes the binding's user variable, which the row's views
        // read from.
        holder.binding.setUser(getItem(position));
    }
}
