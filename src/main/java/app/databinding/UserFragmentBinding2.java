/*
 * Binds a user profile fragment. A UserFragmentViewModel drives the MultiStateLayout's loading,
 * empty and error display, the nickname text, the avatar URL and privacy flag, and the view model
 * of an included user_header binding. A separately set User drives the FollowView. Eleven observed
 * fields map to bits 0x1 through 0x400 of mDirtyFlags, the view model to 0x800 and a full
 * invalidation to 0x1000. Setters and change handlers set bits under the lock. executeBindings
 * takes the mask, re-reads and re-registers only what changed, updates the views and finally runs
 * the included binding.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.velnodor.app.user.view.followview.FollowView;
import com.velnodor.app.user.viewmodel.UserFragmentViewModel;
import com.velnodor.base.view.avatar.AvatarView;
import com.velnodor.base.view.stateview.MultiStateLayoutViewModel;
import com.velnodor.domain.user.model.User;

public class UserFragmentBinding2 extends UserFragmentBinding {

    /**
     * Declares one include: inside slot 1, the CollapsingToolbarLayout, the user_header layout
     * becomes slot 6, which the constructor passes to the superclass as the UserFragmentBinding3
     * argument.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Slot 1; kept so its tag can be cleared, and it is the parent of the included header.
     */
    public final CollapsingToolbarLayout mboundView1;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x1000.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"user_header"},
            new int[] {6},
            new int[] {R.layout.user_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296580, 7);
        sViewsWithIds.put(2131296591, 8);
        sViewsWithIds.put(2131296898, 9);
        sViewsWithIds.put(2131297027, 10);
        sViewsWithIds.put(2131296541, 11);
        sViewsWithIds.put(2131296583, 12);
        sViewsWithIds.put(2131296574, 13);
        sViewsWithIds.put(2131296570, 14);
        sViewsWithIds.put(2131297016, 15);
        sViewsWithIds.put(2131297029, 16);
        sViewsWithIds.put(R.id.other_user_layout, 17);
    }

    public UserFragmentBinding2(DataBindingComponent bindingComponent, View root) {
        // The array size of 18 must cover every index used in sIncludes and sViewsWithIds; the
        // highest is 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public UserFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 observed local fields, ids 0 to 10, matching the cases in onFieldChange. The casts
        // pick views by slot, so the slot numbers here must agree with sViewsWithIds and
        // sIncludes, for example slot 17 for other_user_layout and slot 6 for the header.
        super(bindingComponent, root, 11
            , (com.velnodor.base.view.avatar.AvatarView) bindings[2]
            , (com.velnodor.app.user.view.followview.FollowView) bindings[4]
            , (UserFragmentBinding3) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (com.velnodor.base.view.stateview.MultiStateLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.velnodor.base.view.component.PagerSlidingTabStrip) bindings[15]
            , (android.view.View) bindings[10]
            , (androidx.viewpager.widget.ViewPager) bindings[16]
            , (android.view.View) bindings[17]
            );
        // The views whose tags mapBindings read, slots 0 to 5, have those tags cleared; setRootTag
        // then records this binding on the root view.
        this.avatarView.setTag(null);
        this.followView.setTag(null);
        this.mboundView1 = (CollapsingToolbarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.stateLayout.setTag(null);
        this.nameView.setTag(null);
        this.bioView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x1000 appears in every mask in executeBindings, so the next pass rebinds every
                // view; the header keeps its own flags and is invalidated separately.
                mDirtyFlags = 4096L;
        }
        titleBarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts too, since executeBindings finishes by running it.
        if (titleBarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the view model and 53 the user, the same ids passed to
        // notifyPropertyChanged; other ids return false.
        if (1 == variableId) {
            setViewModel((UserFragmentViewModel) variable);
        }
        else if (53 == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(UserFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x800 is in every view-model mask, so a new view model re-reads all its fields and
            // moves the observers from the old model's fields to the new one's.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setUser(User User) {
        // Registers the User itself as observed field 5, so a whole-object change on it sets 0x20
        // through onUserChanged; passing null removes the previous registration.
        updateRegistration(5, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included header observes with the same lifecycle owner as this binding.
        titleBarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler sets bit 1 << localFieldId when fieldId is 0. The observed objects come
        // from the updateRegistration calls: 1 loadingImage, 2 errorMsg, 3 errorRetryClick, 4
        // nickName, 5 the User from setUser, 6 viewState, 7 avatarUrl, 8 emptyMsg, 9
        // errorRetryBtnMsg, 10 privacyState.
        switch (localFieldId) {
            case 0 :
                return onHeaderChanged((UserFragmentBinding3) object, fieldId);
            case 1 :
                return onAvatarChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onClickChanged((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 4 :
                return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onUserChanged((com.velnodor.domain.user.model.User) object, fieldId);
            case 6 :
                return onCountChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onTagChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onBioChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onStateChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onHeaderChanged(UserFragmentBinding3 Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAvatarChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> Avatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onNameChanged(androidx.databinding.ObservableField<java.lang.String> Name, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onClickChanged(androidx.databinding.ObservableField<android.view.View.OnClickListener> Click, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> Subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onUserChanged(com.velnodor.domain.user.model.User User, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCountChanged(androidx.databinding.ObservableInt Count, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTagChanged(androidx.databinding.ObservableField<java.lang.String> Tag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBioChanged(androidx.databinding.ObservableField<java.lang.String> Bio, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onStateChanged(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Read-and-clear under the lock, so changes arriving mid-pass set new bits and schedule
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserFragmentViewModel viewModel = mViewModel;
        User user = mUser;
        MultiStateLayoutViewModel stateViewModel = null;
        ObservableField<Drawable> loadingImage = null;
        ObservableField<String> errorMsg = null;
        ObservableField<View.OnClickListener> errorRetryClick = null;
        ObservableInt viewState = null;
        ObservableField<String> emptyMsg = null;
        ObservableField<String> errorRetryBtnMsg = null;
        ObservableField<String> nickName = null;
        ObservableField<String> avatarUrl = null;
        ObservableInt privacyState = null;
        Drawable loadingImageGet = null;
        String errorMsgGet = null;
        View.OnClickListener errorRetryClickGet = null;
        int viewStateGet = 0;
        String emptyMsgGet = null;
        String errorRetryBtnMsgGet = null;
        String nickNameGet = null;
        String avatarUrlGet = null;
        boolean privacy = false;

        // 0x1fde is the union of the view-model masks below and leaves out 0x20, so a change to
        // the User alone skips this block and only the FollowView step further down runs.
        if ((dirtyFlags & 0x1fdeL) != 0) {
            // 0x1b4e is invalidate 0x1000, view model 0x800 and the six state fields 0x200, 0x100,
            // 0x40, 0x8, 0x4 and 0x2; any one of them re-reads all six, since they feed a single
            // bindLayout call.
            if ((dirtyFlags & 0x1b4eL) != 0) {
                if (viewModel != null) {
                    // read viewModel.stateViewModel
                    stateViewModel = viewModel.stateViewModel;
                }
                // A null stateViewModel leaves all six locals null, so the registrations below
                // drop old observers and bindLayout receives nulls and a viewState of 0.
                if (stateViewModel != null) {
                    loadingImage = stateViewModel.loadingImage;
                    errorMsg = stateViewModel.errorMsg;
                    errorRetryClick = stateViewModel.errorRetryClick;
                    viewState = stateViewModel.viewState;
                    emptyMsg = stateViewModel.emptyMsg;
                    errorRetryBtnMsg = stateViewModel.errorRetryBtnMsg;
                }
                updateRegistration(1, loadingImage);
                updateRegistration(2, errorMsg);
                updateRegistration(3, errorRetryClick);
                updateRegistration(6, viewState);
                updateRegistration(8, emptyMsg);
                updateRegistration(9, errorRetryBtnMsg);
                if (loadingImage != null) {
                    loadingImageGet = loadingImage.get();
                }
                if (errorMsg != null) {
                    errorMsgGet = errorMsg.get();
                }
                if (errorRetryClick != null) {
                    errorRetryClickGet = errorRetryClick.get();
                }
                if (viewState != null) {
                    viewStateGet = viewState.get();
                }
                if (emptyMsg != null) {
                    emptyMsgGet = emptyMsg.get();
                }
                if (errorRetryBtnMsg != null) {
                    errorRetryBtnMsgGet = errorRetryBtnMsg.get();
                }
            }
            // 0x1810 is invalidate, view model and nickName's bit 0x10.
            if ((dirtyFlags & 0x1810L) != 0) {
                if (viewModel != null) {
                    // read viewModel.nickName
                    nickName = viewModel.nickName;
                }
                updateRegistration(4, nickName);
                if (nickName != null) {
                    nickNameGet = nickName.get();
                }
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                if (viewModel != null) {
                    // read viewModel.avatarUrl
                    avatarUrl = viewModel.avatarUrl;
                }
                updateRegistration(7, avatarUrl);
                if (avatarUrl != null) {
                    avatarUrlGet = avatarUrl.get();
                }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                if (viewModel != null) {
                    // read viewModel.privacyState
                    privacyState = viewModel.privacyState;
                }
                updateRegistration(10, privacyState);
                // privacy is true only when privacyState holds exactly 1; a null field reads as 0,
                // so for example 0 and 2 both give false.
                privacy = (privacyState != null ? privacyState.get() : 0) == 1;
            }
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            AvatarView.setPrivacy(this.avatarView, privacy);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            AvatarView.bindAvatarUrl(this.avatarView, avatarUrlGet);
        }
        // 0x1020 is invalidate plus the User bit; the view-model bit is absent, so replacing the
        // view model does not rebind the FollowView.
        if ((dirtyFlags & 0x1020L) != 0) {
            FollowView.bindFollowable(this.followView, user);
        }
        // The header receives the same view model when it is replaced or everything is
        // invalidated; changes to fields inside the model do not reach this step.
        if ((dirtyFlags & 0x1800L) != 0) {
            titleBarInclude.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x1b4eL) != 0) {
            // The nulls fill bindLayout parameters this layout leaves unset; only error text, view
            // state, empty text, retry label, loading image and retry click are bound.
            MultiStateLayoutViewModel.bindLayout(this.stateLayout, errorMsgGet, null, null, null, viewStateGet, emptyMsgGet,
                    errorRetryBtnMsgGet, null, null, loadingImageGet, errorRetryClickGet, null);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            // Both nameView and bioView receive the nickname value.
            TextViewBindingAdapter.setText(this.nameView, nickNameGet);
            TextViewBindingAdapter.setText(this.bioView, nickNameGet);
        }
        // Runs the header's pending bindings after this binding's own, so a view model handed to
        // it just above is applied in the same pass.
        executeBindingsOn(titleBarInclude);
    }
}
