/*
 * Binds one follower row. The avatar and its authorized mark, nickname, gender icon, signature and
 * follow button come from Follower. The fans text comes from TitleProvider applied to the
 * follower's fans count. No observables are registered, so views change only when setFollower,
 * setUserStats or invalidateAll set dirty bits and executeBindings runs. Follower-driven values
 * are recomputed on bits 0x1 or 0x4, and the fans text on any bit, because it needs both
 * variables.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.adapters.ViewBindingAdapters;
import com.velnodor.app.user.view.followview.FollowView;
import com.velnodor.base.view.avatar.AvatarView;
import com.velnodor.domain.user.model.Follower;
import loadingstate.TitleProvider;

public class FollowItemBindingImpl extends FollowItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // bit 0: follower, bit 1: userStats, bit 2: full rebind
    public long dirtyFlags = -1L;
    public final LinearLayout mboundView0;
    public final AvatarView mboundView1;
    public final TextView mboundView2;
    public final ImageView mboundView3;
    public final TextView textView4;
    public final TextView mboundView5;

    static {
        sIncludes = null;
        // There is no id map, so mapBindings finds all seven slots through binding tags, including
        // followView at slot 6.
        sViewsWithIds = null;
    }

    public FollowItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public FollowItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observer slots are reserved, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (FollowView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AvatarView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.textView4 = (TextView) bindings[4];
        this.textView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.followView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Ids 42 and 24 match the ids that the two setters pass to notifyPropertyChanged. Any
            // other id returns false.
            if (42 == variableId) {
                setFollower((Follower) variable);
            }
            else if (24 == variableId) {
                setUserStats((TitleProvider) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFollower(Follower Follower) {
        this.mFollower = Follower;
        synchronized(this) {
            // Bit 0x1 reruns every follower-driven view as well as the fans text.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setUserStats(TitleProvider UserStats) {
        this.mUserStats = UserStats;
        synchronized(this) {
            // Bit 0x2 alone skips the follower block and only recomputes the fans text.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are taken and zeroed under the lock, so a setter called during this pass
        // schedules a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Follower follower = mFollower;
        TitleProvider userStats = mUserStats;
        String followerSignature = null;
        String followerAvatarUrl = null;
        String followerNickName = null;
        boolean followerAuthStatusInt1 = false;
        Drawable followerGenderDrawable = null;
        boolean followerSignatureNotEmpty = false;
        String userStatsFansToTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // 0x5 means follower or full rebind. With a null follower, auth status and gender fall
            // back to 0 and the text fields to null. The row then shows no name, no signature and
            // no authorized mark, and the gender == 1 test fails.
            if ((dirtyFlags & 0x5L) != 0) {
                int followerAuthStatus = 0;
                int followerGenderValue = 0;
                if (follower != null) {
                    followerAuthStatus = follower.authStatus;
                    followerGenderValue = follower.gender;
                    followerSignature = follower.signature;
                    followerAvatarUrl = follower.avatarUrl;
                    followerNickName = follower.nickName;
                }

                // Only auth status 1 counts as authorized. Every other value, including the
                // default 0, does not.
                followerAuthStatusInt1 = followerAuthStatus == 1;
                boolean followerGender = followerGenderValue == 1;
                boolean androidTextTextUtilsIsEmptyTextView5 = TextUtils.isEmpty(followerSignature);
                if ((dirtyFlags & 0x5L) != 0) {
                    if (followerGender) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // gender icon: one drawable for gender == 1, the other otherwise
                if (followerGender) {
                    followerGenderDrawable = ViewDataBinding.getDrawableFromResource(this.mboundView3, R.drawable.icon_gender_male);
                } else {
                    followerGenderDrawable = ViewDataBinding.getDrawableFromResource(this.mboundView3, R.drawable.icon_gender_female);
                }
                // TextUtils.isEmpty treats null and an empty string alike, so both give false
                // here.
                followerSignatureNotEmpty = !androidTextTextUtilsIsEmptyTextView5;
            }
            // This is computed outside the 0x5 branch because a userStats change alone must still
            // refresh the text. For example, fansNum 12 with a provider set gives getTitle(12), a
            // null provider gives null text, and a null follower gives getTitle(0).
            int followerFansNum = follower != null ? follower.fansNum : 0;
            userStatsFansToTitle = userStats != null ? userStats.getTitle(followerFansNum) : null;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            AvatarView.bindAuthorized(this.mboundView1, followerAuthStatusInt1);
            AvatarView.bindAvatarUrl(this.mboundView1, followerAvatarUrl);
            TextViewBindingAdapter.setText(this.mboundView2, followerNickName);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, followerGenderDrawable);
            TextViewBindingAdapter.setText(this.textView4, followerSignature);
            ViewBindingAdapters.setVisibility(this.textView4, followerSignatureNotEmpty);
            // FollowView receives the whole Follower object, which may be null.
            FollowView.bindFollowable(this.followView, follower);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // 0x7 repeats the outer mask, so this runs whenever any bit was set.
            TextViewBindingAdapter.setText(this.mboundView5, userStatsFansToTitle);
        }
    }
}
