/*
 * A process-wide singleton keeps per-page lists of DynamicInfo and relays page events over
 * LiveDataBus channels. Lists are stored by PageName in pageData, for example by
 * AwesomeDetailActivity.startDetailFromList before it launches the detail screen. Load-more is a
 * handshake: requestLoadMore raises awaitingLoadMore and broadcasts the page name. An observer
 * added with observeLoadMore fetches the data and answers through setLoadMoreResult or
 * postLoadMoreResult, which store it and notify observeLoadMoreReturn listeners. Removal, like and
 * selected-position notices follow the same observe, unobserve and notify pattern on their own
 * channels.
 */
package com.velnodor.app.awesome.ui;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import androidx.annotation.Keep;

import com.velnodor.app.awesome.ui.custom.VideoInfoWrapper;
import com.velnodor.base.livedatabus.LiveDataBus;
import com.velnodor.domain.dynamic.model.DynamicInfo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * 视频分发和存储类
 */
public class VideoDataManager {

    /**
     * Double-checked locking: the volatile read lets callers skip the lock once the instance
     * exists, and the second null check inside the lock stops two threads from each creating one.
     */
    public volatile static VideoDataManager instance;
    /**
     * True between requestLoadMore and the next setLoadMoreResult or postLoadMoreResult; a result
     * arriving while it is false is dropped.
     */
    public boolean awaitingLoadMore = false;
    /**
     * Plain HashMap with no locking; getPageData returns null for a page never stored or already
     * cleared.
     */
    public HashMap<PageName, List<DynamicInfo>> pageData = new HashMap<>();

    public static VideoDataManager getInstance() {
        if (instance == null) {
            synchronized (VideoDataManager.class) {
                if (instance == null) {
                    instance = new VideoDataManager();
                }
            }
        }
        return instance;
    }

    /**
     * Serializable so a constant can travel as an Intent extra (page_route_from); value holds a
     * lowercase text key for each constant.
     */
    @Keep
    public enum PageName implements Serializable {
        // 默认
        DEFAULT_PAGE("default_page"),

        // 发现
        FINDING_PAGE("finding_page"),

        // 关注
        ATTENTION_PAGE("attention_page"),

        // 玩梗
        PLAY_STEM_PAGE("play_stem_page"),

        // 产品相关Banner页
        PRODUCT_BANNER_PAGE("product_banner_page"),

        // 产品相关-全部动态
        PRODUCT_DYNAMIC_ALL_PAGE("product_dynamic_all_page"),

        // 产品相关-有趣动态
        PRODUCT_DYNAMIC_NICE_PAGE("product_dynamic_nice_page"),

        // 产品相关-无聊动态
        PRODUCT_DYNAMIC_BORING_PAGE("product_dynamic_boring_page"),

        // 产品相关-PK动态
        PRODUCT_DYNAMIC_PK_PAGE("product_dynamic_pk_page"),

        // 个人主页
        USER_PROFILE_PAGE("user_profile_page"),

        // 个人主页点赞
        USER_PROFILE_LIKE_PAGE("user_profile_like_page"),

        // 话题
        TOPIC_DYNAMIC_PAGE("topic_dynamic_page"),

        // 消息中心评论
        MESSAGE_COMMENT_PAGE("message_comment_page"),

        MESSAGE_LIKE_PAGE("message_like_page"),

        // 搜索所有结果
        SEARCH_ALL_RESULT_PAGE("search_all_result_page"),

        WEB_PAGE_NORMAL_PAGE("web_page_normal_page"),

        WEB_PAGE_PUSH_PAGE("web_page_push_page"),

        WEB_PAGE_COMMENT_PAGE("web_page_comment_page");

        public String value;

        PageName(String value) {
            this.value = value;
        }
    }

    /**
     * False for null and for every page other than the two message and three web constants.
     */
    public boolean isMessageOrWebPage(PageName pageName) {
        return pageName == PageName.MESSAGE_COMMENT_PAGE
                || pageName == PageName.MESSAGE_LIKE_PAGE
                || pageName == PageName.WEB_PAGE_NORMAL_PAGE
                || pageName == PageName.WEB_PAGE_PUSH_PAGE
                || pageName == PageName.WEB_PAGE_COMMENT_PAGE;
    }

    public boolean isProductDynamicPage(PageName pageName) {
        return pageName == PageName.PRODUCT_DYNAMIC_ALL_PAGE
                || pageName == PageName.PRODUCT_DYNAMIC_NICE_PAGE
                || pageName == PageName.PRODUCT_DYNAMIC_BORING_PAGE
                || pageName == PageName.PRODUCT_DYNAMIC_PK_PAGE;
    }

    /**
     * Defined by exclusion, so every constant not listed here, and also null, counts as a feed
     * page.
     */
    public boolean isFeedPage(PageName pageName) {
        return pageName != PageName.DEFAULT_PAGE
                && pageName != PageName.PRODUCT_BANNER_PAGE
                && pageName != PageName.MESSAGE_COMMENT_PAGE
                && pageName != PageName.MESSAGE_LIKE_PAGE
                && pageName != PageName.WEB_PAGE_NORMAL_PAGE
                && pageName != PageName.WEB_PAGE_PUSH_PAGE
                && pageName != PageName.WEB_PAGE_COMMENT_PAGE;
    }

    /**
     * Only the two message lists and the web comment page; WEB_PAGE_NORMAL_PAGE and
     * WEB_PAGE_PUSH_PAGE are web pages but not comment pages.
     */
    public boolean isCommentPage(PageName pageName) {
        return pageName == PageName.MESSAGE_COMMENT_PAGE || pageName == PageName.MESSAGE_LIKE_PAGE || pageName == PageName.WEB_PAGE_COMMENT_PAGE;
    }

    public List<DynamicInfo> getPageData(PageName pageName) {
        return pageData.get(pageName);
    }

    public void putPageData(PageName pageName, List<DynamicInfo> data) {
        pageData.put(pageName, data);
    }

    public void clearPageData(PageName pageName) {
        pageData.remove(pageName);
    }

    /**
     * observeForever keeps the observer active regardless of any lifecycle, so each call needs a
     * matching unobserveLoadMore with the same instance.
     */
    public VideoDataManager observeLoadMore(Observer<PageName> observer) {
        LiveDataBus.get().with("event_video_page_loadmore", PageName.class).observeForever(observer);
        return this;
    }

    public VideoDataManager unobserveLoadMore(Observer<PageName> observer) {
        LiveDataBus.get().with("event_video_page_loadmore", PageName.class).removeObserver(observer);
        return this;
    }

    /**
     * The flag is raised before broadcasting because setValue delivers to observers at once, so a
     * result they hand back synchronously is still accepted; call on the main thread.
     */
    public void requestLoadMore(PageName pageName) {
        awaitingLoadMore = true;
        LiveDataBus.get().with("event_video_page_loadmore").setValue(pageName);
    }

    /**
     * Bound to the owner's lifecycle, so unlike the other observe methods it needs no matching
     * removal.
     */
    public void observeLoadMoreReturn(LifecycleOwner owner, Observer<PageName> observer) {
        LiveDataBus.get().with("msg_video_page_loadmore_return", PageName.class).observe(owner, observer);
    }

    /**
     * Main-thread variant: the data is stored before the return event fires, so an observer
     * reading getPageData sees the new list; the flag is cleared whether or not the result was
     * accepted.
     */
    public void setLoadMoreResult(PageName pageName, List<DynamicInfo> data) {
        if (awaitingLoadMore) {
            putPageData(pageName, data);
            LiveDataBus.get().with("msg_video_page_loadmore_return").setValue(pageName);
        }
        awaitingLoadMore = false;
    }

    /**
     * Background-thread variant: postValue hands delivery to the main thread, and several posts
     * made before it runs may collapse into the last one.
     */
    public void postLoadMoreResult(PageName pageName, List<DynamicInfo> data) {
        if (awaitingLoadMore) {
            putPageData(pageName, data);
            LiveDataBus.get().with("msg_video_page_loadmore_return").postValue(pageName);
        }
        awaitingLoadMore = false;
    }

    public VideoDataManager observeRemove(Observer<VideoInfoWrapper> observer) {
        LiveDataBus.get().with("msg_notify_video_remove", VideoInfoWrapper.class).observeForever(observer);
        return this;
    }

    public VideoDataManager unobserveRemove(Observer<VideoInfoWrapper> observer) {
        LiveDataBus.get().with("msg_notify_video_remove", VideoInfoWrapper.class).removeObserver(observer);
        return this;
    }

    /**
     * Wraps the page and the index of the removed item; setValue means this must be called on the
     * main thread.
     */
    public void notifyVideoRemoved(PageName pageName, int position) {
        final VideoInfoWrapper wrapper = new VideoInfoWrapper(pageName, position);
        LiveDataBus.get().with("msg_notify_video_remove", VideoInfoWrapper.class).setValue(wrapper);
    }

    public VideoDataManager observeLike(Observer<VideoInfoWrapper> observer) {
        LiveDataBus.get().with("msg_notify_video_like", VideoInfoWrapper.class).observeForever(observer);
        return this;
    }

    public VideoDataManager unobserveLike(Observer<VideoInfoWrapper> observer) {
        LiveDataBus.get().with("msg_notify_video_like", VideoInfoWrapper.class).removeObserver(observer);
        return this;
    }

    public void notifyVideoLiked(PageName pageName, int position, boolean isLiked) {
        final VideoInfoWrapper wrapper = new VideoInfoWrapper(pageName, position, isLiked);
        LiveDataBus.get().with("msg_notify_video_like", VideoInfoWrapper.class).setValue(wrapper);
    }

    public VideoDataManager observePosition(Observer<Integer> observer) {
        LiveDataBus.get().with("msg_selected_item_position", Integer.class).observeForever(observer);
        return this;
    }

    public VideoDataManager unobservePosition(Observer<Integer> observer) {
        LiveDataBus.get().with("msg_selected_item_position", Integer.class).removeObserver(observer);
        return this;
    }

    /**
     * The position is boxed to Integer on the channel that observePosition listens to.
     */
    public void setSelectedPosition(int position) {
        LiveDataBus.get().with("msg_selected_item_position").setValue(position);
    }
}
