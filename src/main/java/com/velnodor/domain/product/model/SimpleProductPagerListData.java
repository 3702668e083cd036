package com.velnodor.domain.product.model;

import androidx.annotation.Keep;

import com.velnodor.base.view.listcompanion.model.SimplePagerListData;

/**
 * 简单的列表
 *
 */
@Keep
public class SimpleProductPagerListData extends SimplePagerListData<SimpleProductInfo> {

}
