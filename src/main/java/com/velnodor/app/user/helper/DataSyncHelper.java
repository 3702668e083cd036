/*
 * Names four LiveDataBus channels in one place: review approval, follow state, product view count
 * and the settings red point. Each post method sets a value on a fixed key, and each observe
 * method registers a lifecycle-bound observer on the same key. This way senders and receivers
 * can't disagree on the key string. FollowData carries the follow flag together with whether the
 * change should be animated.
 */
package com.velnodor.app.user.helper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import androidx.annotation.Keep;

import com.velnodor.base.livedatabus.LiveDataBus;

/**
 * 数据同步模块
 */
public class DataSyncHelper {

    /**
     * 审核页面感兴趣点击审核
     *
     * @param approved 审核状态
     */
    public static void postApproveSync(boolean approved) {
        // Uses the same key as observeApproveSync, so a Boolean posted here reaches every observer
        // registered there.
        LiveDataBus.get().with("approve_sync").setValue(approved);
    }

    /**
     * 审核页面感兴趣点击审核
     *
     * @param owner    监听生命周期持有者
     * @param observer 审核状态观察者
     */
    public static void observeApproveSync(LifecycleOwner owner, Observer<? super Boolean> observer) {
        // The observer is tied to the owner's lifecycle through LiveData's observe(owner,
        // observer).
        LiveDataBus.get().with("approve_sync", Boolean.class).observe(owner, observer);
    }

    /**
     * 关注同步
     *
     * @param followData 关注数据
     */
    public static void postFollowSync(FollowData followData) {
        // Carries both flags in one object, so receivers see the follow state and the animation
        // choice together.
        LiveDataBus.get().with("follow_sync", FollowData.class).setValue(followData);
    }

    /**
     * 关注观察者
     *
     * @param owner    监听生命周期持有者
     * @param observer 关注观察者
     */
    public static void observeFollowSync(LifecycleOwner owner, Observer<? super FollowData> observer) {
        LiveDataBus.get().with("follow_sync", FollowData.class).observe(owner, observer);
    }

    /**
     * 浏览量同步
     *
     * @param viewCount 浏览量
     */
    public static void postProductViewSync(int viewCount) {
        // Paired with observeProductViewSync on the "product_view_sync" key.
        LiveDataBus.get().with("product_view_sync").setValue(viewCount);
    }

    /**
     * 浏览量观察者
     *
     * @param owner    监听生命周期持有者
     * @param observer 浏览量观察者
     */
    public static void observeProductViewSync(LifecycleOwner owner, Observer<? super Integer> observer) {
        LiveDataBus.get().with("product_view_sync", Integer.class).observe(owner, observer);
    }

    /**
     * 设置页面消除新消息红点同步
     *
     * @param showPoint 是否显示
     */
    public static void postRedPointSync(boolean showPoint) {
        // Used by the settings screens, which observe this key to show or hide their red point.
        LiveDataBus.get().with("setting_red_point_sync", Boolean.class).setValue(showPoint);
    }

    /**
     * 设置页消除新消息红点观察者
     *
     * @param owner    监听生命周期持有者
     * @param observer 是否显示红点观察者
     */
    public static void observeRedPointSync(LifecycleOwner owner, Observer<? super Boolean> observer) {
        LiveDataBus.get().with("setting_red_point_sync", Boolean.class).observe(owner, observer);
    }

    @Keep
    public static class FollowData {
        public boolean isFollow;
        public boolean isAnimate;

        public FollowData(boolean isFollow, boolean isAnimate) {
            this.isFollow = isFollow;
            this.isAnimate = isAnimate;
        }

        /**
         * Shortcut for a follow change without animation; isAnimate is set to false.
         */
        public FollowData(boolean isFollow) {
            this.isFollow = isFollow;
            this.isAnimate = false;
        }
    }
}
