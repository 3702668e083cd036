/*
 * Shows post covers with formatted like counts in a banner row, capping how many cells appear, and
 * installs ProductBannerClickListener for taps on its items.
 */
package com.velnodor.app.product.adapter;

import app.databinding.BannerDynamicBinding;
import app.product.list.ProductBannerClickListener;
import app.recycler.DataBindingListAdapter;
import app.recycler.DataBindingViewHolder;
import app.util.NumberFormatter;

import androidx.annotation.Keep;

import com.velnodor.app.R;
import com.velnodor.domain.dynamic.model.DynamicInfo;

public class ProductBannerDynamicAdapter
    extends DataBindingListAdapter<DynamicInfo, BannerDynamicBinding> {

  public ProductBannerDynamicAdapter() {
    setOnItemClickListener(new ProductBannerClickListener(this));
  }

  @Override public int getItemCount() {
    int count = super.getItemCount();
    // Once more than ten posts are loaded the row shows exactly eleven cells; with ten or fewer it
    // keeps the parent's count. For example, 25 posts give 11 cells, while 7 posts give whatever
    // the parent reports.
    if (getDataCount() > 10) {
      count = 11;
    }
    return count;
  }

  @Override public void bindItem(DataBindingViewHolder<BannerDynamicBinding> holder, int position) {
    super.bindItem(holder, position);
    DynamicInfo dynamicInfo = getItem(position);
    BannerDynamicModel bannerModel = new BannerDynamicModel();
    if (dynamicInfo == null) {
      return;
    }
    bannerModel.coverUrl = dynamicInfo.video.cover;
    // The count goes through NumberFormatter with the %sw pattern rather than being shown raw.
    bannerModel.likeNum = NumberFormatter.formatLargeNumber(dynamicInfo.likeNum, "%sw");
    holder.binding.setBannerModel(bannerModel);
  }

  @Override
  public int getLayoutId(int viewType) {
    return R.layout.list_item_product_banner_dynamic;
  }

  @Keep
  public static class BannerDynamicModel {
    public String coverUrl;
    public String likeNum;
  }
}
