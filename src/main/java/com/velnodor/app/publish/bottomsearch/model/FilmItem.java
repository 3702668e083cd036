package com.velnodor.app.publish.bottomsearch.model;

import app.R;
import app.recycler.DataBindingListAdapter;
import app.recycler.DataBindingViewHolder;

import com.velnodor.domain.product.model.ProductHotListInfo;

/**
 * Grid of films to mark (the hot list or the films marked before), one poster card each.
 */
public class FilmItem extends DataBindingListAdapter<ProductHotListInfo.ProductHotInfo, app.databinding.FilmItem> {

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.publish_search_item_product;
    }

    @Override
    public void bindItem(DataBindingViewHolder<app.databinding.FilmItem> holder, int position) {
        holder.binding.setProductHotInfo(getItem(position));
    }
}
