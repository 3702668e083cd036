package com.velnodor.app.message;

import api.ApiCollection;
import app.di.ServiceContainer;
import app.message.ui.UnreadSubscriber;
import app.push.config.PushManagerHolder;
import app.rx.ValueHolder;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.velnodor.base.livedatabus.LiveDataBus;

import java.util.Locale;

/**
 * Unread counts of the four message kinds, the total posted on "message_red_dot" for the tab
 * badge, and the mark-as-read calls of the message screens.
 */
public final class MessageRedDotHelper {
    public enum MessageType { ALL, COMMENT, FANS, LIKE, INFORM }

    public interface RefreshCallback {
        void onRefresh();
    }

    public final ObservableInt fansCount = new ObservableInt();
    public final ObservableInt likeCount = new ObservableInt();
    public final ObservableInt informCount = new ObservableInt();
    public final ObservableInt commentCount = new ObservableInt();

    private static class Holder {
        static final MessageRedDotHelper INSTANCE = new MessageRedDotHelper();
    }

    public static MessageRedDotHelper getInstance() {
        return Holder.INSTANCE;
    }

    public int getTotalCount() {
        return fansCount.get() + likeCount.get() + informCount.get() + commentCount.get();
    }

    public void refresh() {
        refreshCounts(null);
    }

    /**
     * Counts belong to the signed-in user, so nothing is asked for without a session.
     */
    public void refreshCounts(RefreshCallback callback) {
        if (!PushManagerHolder.getInstance().getPushManager().isLogin()) return;
        ServiceContainer.get(ApiCollection.class).getUnreadCount()
                .compose(new ValueHolder<>())
                .subscribe(new UnreadSubscriber(this, callback));
    }

    public void markAsRead(MessageType type) {
        if (type == MessageType.ALL || type == MessageType.COMMENT) commentCount.set(0);
        if (type == MessageType.ALL || type == MessageType.FANS) fansCount.set(0);
        if (type == MessageType.ALL || type == MessageType.LIKE) likeCount.set(0);
        if (type == MessageType.ALL || type == MessageType.INFORM) informCount.set(0);
        postTotal();
        LiveDataBus.get().with("message_mark_read", MessageType.class).setValue(type);
        sendRead(type, 0L);
    }

    public void markOneAsRead(MessageType type, long msgId) {
        ObservableInt count = countOf(type);
        if (count != null && count.get() > 0) count.set(count.get() - 1);
        postTotal();
        sendRead(type, msgId);
    }

    public void clearAllCounts() {
        commentCount.set(0);
        fansCount.set(0);
        likeCount.set(0);
        informCount.set(0);
        postTotal();
    }

    public void observeRedDotCount(LifecycleOwner owner, Observer<Integer> observer) {
        LiveDataBus.get().with("message_red_dot", Integer.class).observe(owner, observer);
    }

    public void removeRedDotObservers(LifecycleOwner owner) {
        LiveDataBus.get().with("message_red_dot", Integer.class).removeObservers(owner);
    }

    public void observeMarkAsRead(LifecycleOwner owner, Observer<MessageType> observer) {
        LiveDataBus.get().with("message_mark_read", MessageType.class).observe(owner, observer);
    }

    public void removeMarkAsReadObservers(LifecycleOwner owner) {
        LiveDataBus.get().with("message_mark_read", MessageType.class).removeObservers(owner);
    }

    private ObservableInt countOf(MessageType type) {
        switch (type) {
            case COMMENT: return commentCount;
            case FANS: return fansCount;
            case LIKE: return likeCount;
            case INFORM: return informCount;
            default: return null;
        }
    }

    private void postTotal() {
        LiveDataBus.get().with("message_red_dot", Integer.class).setValue(getTotalCount());
    }

    /**
     * The local counts change at once; a failed request only means the next refresh shows them
     * again.
     */
    private void sendRead(MessageType type, long msgId) {
        if (!PushManagerHolder.getInstance().getPushManager().isLogin()) return;
        ServiceContainer.get(ApiCollection.class).markRead(type.name().toLowerCase(Locale.ROOT), msgId)
                .compose(new ValueHolder<>())
                .subscribe(result -> { }, error -> { });
    }
}
