/*
 * Adapts product summaries into banner cells, copying each cover and the product type's name from
 * ProductTypes into a small model bound to list_item_product_banner.
 */
package com.velnodor.app.product.adapter;

import app.databinding.ProductBannerBinding2;
import app.product.ProductTypes;
import app.recycler.DataBindingListAdapter;
import app.recycler.DataBindingViewHolder;

import androidx.annotation.Keep;

import com.velnodor.app.R;
import com.velnodor.domain.product.model.SimpleProductInfo;

public class ProductBannerAdapter extends DataBindingListAdapter<SimpleProductInfo, ProductBannerBinding2> {

  @Override public void bindItem(DataBindingViewHolder<ProductBannerBinding2> holder, int position) {
    super.bindItem(holder, position);
    SimpleProductInfo product = getItem(position);
    // Null items leave the binding untouched.
    if (product != null) {
      BannerProductModel model = new BannerProductModel();
      model.coverUrl = product.cover;
      model.productType = ProductTypes.getName(product.productType);
      holder.binding.setProduct(model);
    }
  }

  @Override
  public int getLayoutId(int viewType) {
    return R.layout.list_item_product_banner;
  }

  @Keep
  public static class BannerProductModel {
    public String coverUrl;
    public String productType;
  }
}
