/*
 * Gives the generic paged-list container a concrete TopicHotInfo element type.
 */
package com.velnodor.domain.topic.model;

import androidx.annotation.Keep;

import com.velnodor.base.view.listcompanion.model.SimplePagerListData;

@Keep
public class TopicHotInfoPagerListData extends SimplePagerListData<TopicHotInfo> {
}
