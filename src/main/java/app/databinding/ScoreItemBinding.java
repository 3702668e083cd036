/*
 * Binds a user row layout to a CommentViewModel set through setUser, showing ten of its observable
 * fields as an avatar image, texts, a text size and two visibility flags. setUser and the
 * observable callbacks only set bits in mDirtyFlags under synchronized(this) and request a rebind.
 * executeBindings takes and clears those bits, rereads just the fields whose bits are set,
 * re-registers an observer on each under a fixed local id, and updates the matching views. The ids
 * used by updateRegistration must match the cases in onFieldChange and the bits their handlers
 * set.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.adapters.ViewBindingAdapters;
import searchproduct.CommentViewModel;

import com.velnodor.app.R;
import com.velnodor.app.view.ScoreTextView;
import com.velnodor.app.view.roundview.RoundImageView;

public class ScoreItemBinding extends UserInfoBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * header_layout has no binding expression, so mapBindings finds it by id and stores it in slot
     * 10.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 10);
    }

    /**
     * Bits 0x1 to 0x200 follow local field ids 0 to 9 as registered in executeBindings (0 avatar,
     * 1 remark, 2 count, 3 visible, 4 name, 5 desc, 6 size, 7 level, 8 scoreTotal, 9 score); 0x400
     * is the user variable and 0x800 a full invalidation. Accessed only under synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public ScoreItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots, 0 to 10, the last being the id-only header_layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ScoreItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 reserves local field ids 0 to 9; slot 0 is the root RelativeLayout, and the slot
        // order must match the superclass constructor's parameter order.
        super(bindingComponent, root, 10
            , (RoundImageView) bindings[1]
            , (LinearLayout) bindings[10]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (ScoreTextView) bindings[3]
            , (TextView) bindings[5]
            , (ScoreTextView) bindings[4]
            , (TextView) bindings[2]
            );
        // Clears the view tags that mapBindings used.
        this.avatarView.setTag(null);
        this.headerLayout.setTag(null);
        this.nameView.setTag(null);
        this.descView.setTag(null);
        this.countView.setTag(null);
        this.timeView.setTag(null);
        this.scoreView.setTag(null);
        this.levelView.setTag(null);
        this.scoreTotalView.setTag(null);
        this.remarkView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is in every mask executeBindings tests, so this one bit reruns every read
                // and update.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the only variable id this layout takes; others return false, and a
        // non-CommentViewModel makes the cast throw ClassCastException.
        if (13 == variableId) {
            setUser((CommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable CommentViewModel User) {
        this.mUser = User;
        synchronized(this) {
            // 0x400 is in every field mask, so a new user, or null, rereads all ten fields and
            // re-registers their observers.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases 0 to 9 are the ids used in updateRegistration; each handler sets the bit for its
        // id.
        switch (localFieldId) {
            case 0 :
                return onViewModelTitleChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onViewModelNameChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onViewModelCountChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onViewModelVisibleChanged((ObservableBoolean) object, fieldId);
            case 4 :
                return onViewModelLabelChanged((ObservableField<String>) object, fieldId);
            case 5 :
                return onViewModelSubtitleChanged((ObservableField<String>) object, fieldId);
            case 6 :
                return onViewModelSizeChanged((ObservableInt) object, fieldId);
            case 7 :
                return onViewModelAvatarChanged((ObservableField<String>) object, fieldId);
            case 8 :
                return onViewModelBodyChanged((ObservableField<String>) object, fieldId);
            case 9 :
                return onViewModelFooterChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onViewModelTitleChanged(ObservableField<String> ViewModelTitle, int fieldId) {
        // Only fieldId 0, the whole-value change these observables send on set, marks the bit and
        // returns true so a rebind follows; other ids are ignored. The nine handlers below differ
        // only in the bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onViewModelNameChanged(ObservableField<String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onViewModelCountChanged(ObservableField<String> ViewModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onViewModelVisibleChanged(ObservableBoolean ViewModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onViewModelLabelChanged(ObservableField<String> ViewModelLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onViewModelSubtitleChanged(ObservableField<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onViewModelSizeChanged(ObservableInt ViewModelSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onViewModelAvatarChanged(ObservableField<String> ViewModelAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onViewModelBodyChanged(ObservableField<String> ViewModelBody, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onViewModelFooterChanged(ObservableField<String> ViewModelFooter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock, so changes arriving mid-pass set new bits and trigger
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommentViewModel user = this.mUser;
        java.lang.String userScoreTotalGet = null;
        androidx.databinding.ObservableField<java.lang.String> userAvatar = null;
        int user2Size = 0;
        boolean viewModelCountIsEmpty = false;
        androidx.databinding.ObservableField<java.lang.String> userCount = null;
        java.lang.String userCountGet = null;
        java.lang.String userDescGet = null;
        androidx.databinding.ObservableField<java.lang.String> userDesc = null;
        java.lang.String userAvatarGet = null;
        androidx.databinding.ObservableField<java.lang.String> userScoreTotal = null;
        androidx.databinding.ObservableField<java.lang.String> userLevel = null;
        java.lang.String userLevelGet = null;
        androidx.databinding.ObservableInt user2Size1 = null;
        androidx.databinding.ObservableField<java.lang.String> userName = null;
        java.lang.String userNameGet = null;
        java.lang.String userScoreGet1 = null;
        androidx.databinding.ObservableField<java.lang.String> userRemark = null;
        androidx.databinding.ObservableField<java.lang.String> user2Score = null;
        androidx.databinding.ObservableBoolean userVisible = null;
        boolean userNotVisible = false;
        java.lang.String userRemarkGet1 = null;

        // 0xfff covers every bit, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each block's mask is its field bit plus 0xc00 (new user or full invalidation); here
            // 0xc01 is avatar.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (user != null) {
                        // read user.avatar
                        userAvatar = user.avatar;
                    }
                    // Registered even when null, so an old user's observable under id 0 stops
                    // being tracked.
                    updateRegistration(0, userAvatar);


                    if (userAvatar != null) {
                        // read user.avatar.get()
                        userAvatarGet = userAvatar.get();
                    }
            }
            // remark feeds both its text and a visibility flag. Example: "abc" gives true; "" or
            // null (no user or field) gives false, since TextUtils.isEmpty treats both as empty.
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (user != null) {
                        // read user.remark
                        userRemark = user.remark;
                    }
                    updateRegistration(1, userRemark);


                    if (userRemark != null) {
                        // read user.remark.get()
                        userRemarkGet1 = userRemark.get();
                    }


                    // read !TextUtils.isEmpty(user.remark.get())
                    viewModelCountIsEmpty = !TextUtils.isEmpty(userRemarkGet1);
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (user != null) {
                        // read user.count
                        userCount = user.count;
                    }
                    updateRegistration(2, userCount);


                    if (userCount != null) {
                        // read user.count.get()
                        userCountGet = userCount.get();
                    }
            }
            // The flag is inverted: visible true gives false, false gives true, and a missing user
            // or field also gives true.
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (user != null) {
                        // read user.visible
                        userVisible = user.visible;
                    }
                    updateRegistration(3, userVisible);


                    // read !user.visible.get(), true when there is no flag
                    userNotVisible = userVisible != null ? !userVisible.get() : true;
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (user != null) {
                        // read user.name
                        userName = user.name;
                    }
                    updateRegistration(4, userName);


                    if (userName != null) {
                        // read user.name.get()
                        userNameGet = userName.get();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (user != null) {
                        // read user.desc
                        userDesc = user.desc;
                    }
                    updateRegistration(5, userDesc);


                    if (userDesc != null) {
                        // read user.desc.get()
                        userDescGet = userDesc.get();
                    }
            }
            // A missing user or size field leaves 0, which is still passed to setTextSize.
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (user != null) {
                        // read user.size
                        user2Size1 = user.size;
                    }
                    updateRegistration(6, user2Size1);


                    if (user2Size1 != null) {
                        // read user.size.get()
                        user2Size = user2Size1.get();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (user != null) {
                        // read user.level
                        userLevel = user.level;
                    }
                    updateRegistration(7, userLevel);


                    if (userLevel != null) {
                        // read user.level.get()
                        userLevelGet = userLevel.get();
                    }
            }
            // 0xd00 is scoreTotal (0x100) and, below, 0xe00 is score (0x200), each plus 0xc00.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (user != null) {
                        // read user.scoreTotal
                        userScoreTotal = user.scoreTotal;
                    }
                    updateRegistration(8, userScoreTotal);


                    if (userScoreTotal != null) {
                        // read user.scoreTotal.get()
                        userScoreTotalGet = userScoreTotal.get();
                    }
            }
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (user != null) {
                        // read user.score
                        user2Score = user.score;
                    }
                    updateRegistration(9, user2Score);


                    if (user2Score != null) {
                        // read user.score.get()
                        userScoreGet1 = user2Score.get();
                    }
            }
        }
        // The image reloads only for an avatar change, a new user or full invalidation; a null
        // value is passed through unchanged.
        if ((dirtyFlags & 0xc01L) != 0) {

            ViewBindingAdapters.loadImage(this.avatarView, userAvatarGet, 0, false, 0, 0);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            TextViewBindingAdapter.setText(this.nameView, userNameGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            TextViewBindingAdapter.setText(this.descView, userDescGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            TextViewBindingAdapter.setText(this.countView, userCountGet);
        }
        // timeView gets the inverted visible flag computed above.
        if ((dirtyFlags & 0xc08L) != 0) {

            ViewBindingAdapters.setVisibility(this.timeView, userNotVisible);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            TextViewBindingAdapter.setText(this.scoreView, userScoreGet1);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            TextViewBindingAdapter.setText(this.levelView, userLevelGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            TextViewBindingAdapter.setText(this.scoreTotalView, userScoreTotalGet);
        }
        // Size and text of scoreTotalView use separate masks, so a size change alone (0x40) leaves
        // its text untouched; the int is widened to float.
        if ((dirtyFlags & 0xc40L) != 0) {

            TextViewBindingAdapter.setTextSize(this.scoreTotalView, user2Size);
        }
        // Text and visibility of remarkView share mask 0xc02, so both always come from the same
        // remark value.
        if ((dirtyFlags & 0xc02L) != 0) {

            TextViewBindingAdapter.setText(this.remarkView, userRemarkGet1);
            ViewBindingAdapters.setVisibility(this.remarkView, viewModelCountIsEmpty);
        }
    }
}
