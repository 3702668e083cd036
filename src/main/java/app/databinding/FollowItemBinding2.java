/*
 * Binds a SearchUserItemViewModel to a user row with an avatar, a verified badge, a follow
 * control, three text lines and a gender icon. Six observable fields of the view model are
 * registered as local fields 0 to 5, and each change handler sets its own dirty bit, 0x1 through
 * 0x20. setViewModel sets 0x40 and invalidateAll sets 0x80. executeBindings reads and re-registers
 * only the observables whose bit is set and updates only the views those values feed. Because 0x40
 * and 0x80 lie in each of the masks 0xc0, 0xc1, 0xc2, 0xc4, 0xc8, 0xd0 and 0xe0, replacing the
 * model or invalidating rebinds everything.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.adapters.ViewBindingAdapters;
import app.search.user.SearchUserItemViewModel;

import com.velnodor.app.user.view.followview.FollowView;
import com.velnodor.base.view.avatar.AvatarView;

public class FollowItemBinding2 extends UserItemBinding2  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no views located by id alone, mapBindings fills all six slots from views the layout
     * marks for binding.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public final RelativeLayout rootLayout;

    public FollowItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FollowItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 passed up is the number of observable local fields this binding can register,
        // matching ids 0 to 5 used by updateRegistration in executeBindings.
        super(bindingComponent, root, 6
            , (AvatarView) bindings[1]
            , (TextView) bindings[5]
            , (FollowView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.avatarView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.followView.setTag(null);
        this.followerCountText.setTag(null);
        this.followingCountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only variable id 13 is handled, and other ids return false; a value that is not a
            // SearchUserItemViewModel fails with ClassCastException.
            if (13 == variableId) {
                setViewModel((SearchUserItemViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(SearchUserItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateRegistration, so case 0 is the signature
        // field, 1 avatarUrl, 2 verified, 3 gender, 4 fansText and 5 nickName.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onAvatarUrlChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onVerifiedChanged((ObservableBoolean) object, fieldId);
            case 3 :
                return onStatusChanged((ObservableInt) object, fieldId);
            case 4 :
                return onSubtitleChanged((ObservableField<String>) object, fieldId);
            case 5 :
                return onLabelChanged((ObservableField<String>) object, fieldId);
        }
        // Any other local id is ignored and requests no rebind.
        return false;
    }
    /**
     * Like the five handlers below, this marks the binding dirty only for fieldId 0, the id an
     * observable field reports when its whole value changes; returning true tells the caller to
     * schedule a rebind.
     */
    public final boolean onTitleChanged(ObservableField<String> ViewModelNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAvatarUrlChanged(ObservableField<String> ViewModelAvatarUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onVerifiedChanged(ObservableBoolean ViewModelVerified, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onStatusChanged(ObservableInt ViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSubtitleChanged(ObservableField<String> ViewModelCaption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLabelChanged(ObservableField<String> ViewModelResultType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelNickNameGet = null;
        boolean viewModelStatusEqual1 = false;
        int viewModelStatusGet = 0;
        String viewModelResultTypeGet = null;
        boolean viewModelVerifiedGet = false;
        boolean viewModelSubtitleContentNotEmpty = false;
        String viewModelSubtitleGet = null;
        String viewModelAvatarUrlGet = null;
        SearchUserItemViewModel viewModel = this.viewModel;

        // 0xff is the union of all eight change bits, so this block is skipped only when nothing
        // was marked.
        if ((dirtyFlags & 0xffL) != 0) {

            // Each sub-block pairs one field bit with 0xc0 and re-registers that field, so a new
            // model's observable replaces the old one under the same local id, while a null model
            // or field unregisters it and yields a null or false default.
            if ((dirtyFlags & 0xc1L) != 0) {
                    ObservableField<String> viewModelSignature = (viewModel != null) ? viewModel.signature : null;
                    updateRegistration(0, viewModelSignature);
                    viewModelSubtitleGet = (viewModelSignature != null) ? viewModelSignature.get() : null;
                    // Example: a null signature gives false, so the line below is hidden, while
                    // "Hello" gives true.
                    viewModelSubtitleContentNotEmpty = !TextUtils.isEmpty(viewModelSubtitleGet);
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    ObservableField<String> viewModelAvatarUrl = (viewModel != null) ? viewModel.avatarUrl : null;
                    updateRegistration(1, viewModelAvatarUrl);
                    viewModelAvatarUrlGet = (viewModelAvatarUrl != null) ? viewModelAvatarUrl.get() : null;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    ObservableBoolean viewModelVerified = (viewModel != null) ? viewModel.verified : null;
                    updateRegistration(2, viewModelVerified);
                    viewModelVerifiedGet = (viewModelVerified != null) ? viewModelVerified.get() : false;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    ObservableInt viewModelGender = (viewModel != null) ? viewModel.gender : null;
                    updateRegistration(3, viewModelGender);
                    viewModelStatusGet = (viewModelGender != null) ? viewModelGender.get() : 0;
                    // Gender 1 sets local bit 0x200 and any other value sets 0x100; only 0x100 is
                    // tested below, to decide whether to check for gender 2.
                    viewModelStatusEqual1 = (viewModelStatusGet) == (1);
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelStatusEqual1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    ObservableField<String> viewModelFansText = (viewModel != null) ? viewModel.fansText : null;
                    updateRegistration(4, viewModelFansText);
                    viewModelResultTypeGet = (viewModelFansText != null) ? viewModelFansText.get() : null;
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    ObservableField<String> viewModelNickName = (viewModel != null) ? viewModel.nickName : null;
                    updateRegistration(5, viewModelNickName);
                    viewModelNickNameGet = (viewModelNickName != null) ? viewModelNickName.get() : null;
            }
        }

        // gender 1 and 2 each pick a right drawable, any other value clears it
        Drawable genderDrawable = null;
        // Example: gender 2 sets 0x100 and loads the female drawable here, gender 1 skips this
        // block and gets the male drawable in the next one, and gender 0 sets 0x100 but leaves the
        // drawable null.
        if ((dirtyFlags & 0x100L) != 0) {
            boolean viewModelStatusEqual2 = (viewModelStatusGet) == (2);
            if((dirtyFlags & 0x100L) != 0) {
                if(viewModelStatusEqual2) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // The drawable is resolved through followerCountText, the same view that later shows
            // it on its right side.
            genderDrawable = viewModelStatusEqual2 ? getDrawableFromResource(followerCountText, R.drawable.search_user_gender_female) : null;
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            if (viewModelStatusEqual1) {
                genderDrawable = getDrawableFromResource(followerCountText, R.drawable.search_user_gender_male);
            }
        }
        else {
            genderDrawable = null;
        }

        if ((dirtyFlags & 0xc2L) != 0) {
            AvatarView.bindAvatarUrl(this.avatarView, viewModelAvatarUrlGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            AvatarView.bindAuthorized(this.avatarView, viewModelVerifiedGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // nameText shows the fansText value from local field 4.
            TextViewBindingAdapter.setText(this.nameText, viewModelResultTypeGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // FollowView gets the whole view model and is rebound only when the model is replaced
            // or invalidated, not when one of the model's observable fields changes.
            FollowView.bindFollowable(this.followView, viewModel);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.followerCountText, viewModelNickNameGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setDrawableRight(this.followerCountText, genderDrawable);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.followingCountText, viewModelSubtitleGet);
            // Visibility follows the same signature value, so an empty signature hides the line
            // and a non-empty one shows it.
            ViewBindingAdapters.setVisibility(this.followingCountText, viewModelSubtitleContentNotEmpty);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x80, which still
     * falls inside every field mask in executeBindings.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
