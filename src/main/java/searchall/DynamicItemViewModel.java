/*
 * Holds one dynamic item as observables, so data-binding layouts update when a value changes. The
 * ApproveSensible getters and setters expose the like count and like flag. The constructor creates
 * every observable and then calls bind. bind copies the id, cover, GIF cover, content, author
 * avatar, nickname, like count and like flag from a DynamicInfo and keeps that DynamicInfo in a
 * public field. Calling bind again refills the same instance from another DynamicInfo.
 */
package searchall;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;

import com.velnodor.base.view.approveview.ApproveSensible;
import com.velnodor.domain.dynamic.model.DynamicInfo;

public final class DynamicItemViewModel implements ApproveSensible {
    public final ObservableLong id;
    public final ObservableField<String> coverUrl;
    public final ObservableField<String> coverGifUrl;
    public final ObservableField<String> content;
    public final ObservableField<String> avatarUrl;
    public final ObservableField<String> nickName;
    public final ObservableInt approveCount;
    public final ObservableBoolean approve;

    public DynamicItemViewModel(DynamicInfo dynamicInfo) {
        this.id = new ObservableLong();
        this.coverUrl = new ObservableField<>();
        this.coverGifUrl = new ObservableField<>();
        this.content = new ObservableField<>();
        this.avatarUrl = new ObservableField<>();
        this.nickName = new ObservableField<>();
        this.approveCount = new ObservableInt();
        this.approve = new ObservableBoolean();
        // bind has to run after the observables exist, because it writes into each of them.
        bind(dynamicInfo);
    }

    /**
     * dynamicInfo must be non-null. A null video or user sets cover, GIF cover, avatar and
     * nickname to null, so a rebind clears the values left by the previous item.
     */
    public void bind(DynamicInfo dynamicInfo) {
        this.dynamicInfo = dynamicInfo;
        DynamicInfo.DynamicVideo video = null;
        this.id.set(dynamicInfo.id);
        ObservableField<String> observableField = this.coverUrl;
        DynamicInfo.DynamicVideo video2 = dynamicInfo.video;
        observableField.set(video2 != null ? video2.cover : null);
        ObservableField<String> observableField2 = this.coverGifUrl;
        if (dynamicInfo.video != null) {
            video = dynamicInfo.video;
        }
        observableField2.set(video != null ? video.coverGif : null);
        this.content.set(dynamicInfo.content);
        ObservableField<String> observableField3 = this.avatarUrl;
        DynamicInfo.DynamicUser dynamicUser = dynamicInfo.user;
        observableField3.set(dynamicUser != null ? dynamicUser.avatarUrl : null);
        ObservableField<String> observableField4 = this.nickName;
        DynamicInfo.DynamicUser dynamicUser2 = dynamicInfo.user;
        observableField4.set(dynamicUser2 != null ? dynamicUser2.nickName : null);
        this.approveCount.set(dynamicInfo.likeNum);
        this.approve.set(dynamicInfo.likeBehavior);
    }

    /**
     * SearchAllResultAdapter reads this object's video width and height to size the item's image.
     */
    public DynamicInfo dynamicInfo;

    public int getApproveCount() {
        return this.approveCount.get();
    }

    public long getId() {
        return this.id.get();
    }

    public boolean isApprove() {
        return this.approve.get();
    }

    /**
     * The setters change only the observables; dynamicInfo.likeNum and likeBehavior keep their
     * earlier values.
     */
    public void setApprove(boolean b) {
        this.approve.set(b);
    }

    public void setApproveCount(int n) {
        this.approveCount.set(n);
    }
}
