/*
 * Binds a UserEditViewModel's four observable strings to the profile editing views: nickname to
 * countText, signature to statusText, avatar URL to the avatar and address to bioText. When
 * signature or address is empty, the user_edit_unset string is shown instead. Change tracking runs
 * through the mDirtyFlags bit mask: setViewModel and the field handlers set bits under the object
 * lock. executeBindings takes and clears the mask, re-reads only the affected fields, re-registers
 * their observers and pushes the values into the views. The constructor locates views via
 * mapBindings and ends with invalidateAll, so the first pass binds everything.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velnodor.app.user.viewmodel.UserBaseViewModel;
import com.velnodor.app.user.viewmodel.UserEditViewModel;
import com.velnodor.base.view.avatar.AvatarView;

public class UserEditInfoBinding extends UserEditBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to their slot in the bindings array; slots 0 to 4 belong to the views
     * whose tags the constructor clears, so the ids listed here start at slot 5.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.item_nickname, 6);
        sViewsWithIds.put(R.id.item_signature, 7);
        sViewsWithIds.put(2131296943, 8);
        sViewsWithIds.put(R.id.item_gender, 9);
        sViewsWithIds.put(R.id.item_addr, 10);
    }
    public final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the mask to 0x20.
     */
    public long mDirtyFlags = -1L;

    public UserEditInfoBinding(DataBindingComponent bindingComponent, View root) {
        // 11 is the bindings array length, covering slots 0 to 10; 10 is the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public UserEditInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed fields, local ids 0 to 3, one per ObservableField read in executeBindings;
        // slot order differs from parameter order, for example slot 8 becomes nameText and slot 2
        // countText.
        super(bindingComponent, root, 4
            , (com.velnodor.base.view.avatar.AvatarView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Views found through their layout tags have those tags cleared; setRootTag then stores
        // this binding on the root view.
        this.avatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.bioText.setTag(null);
        this.countText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x20 is the flag listed as null in the mapping and is part of every mask in
                // executeBindings (0x31, 0x32, 0x34, 0x38), so every view is rebound on the next
                // pass.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 is the viewModel variable; any other id returns false so the caller can tell the
        // variable is not part of this layout.
        if (1 == variableId) {
            setViewModel((UserEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(UserEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every field mask, so a new view model re-reads all four fields and moves
            // the observers from the old model's fields to the new one's.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id n maps to dirty bit 1 << n; a true return asks the base class to schedule
        // a rebind.
        switch (localFieldId) {
            case 0 :
                return onNicknameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onSignatureChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onAccountChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onLocationChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onNicknameChanged(androidx.databinding.ObservableField<java.lang.String> Nickname, int fieldId) {
        // fieldId 0 is the id an ObservableField reports when its whole value is set; other
        // property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSignatureChanged(androidx.databinding.ObservableField<java.lang.String> Signature, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAccountChanged(androidx.databinding.ObservableField<java.lang.String> Account, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLocationChanged(androidx.databinding.ObservableField<java.lang.String> Location, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Reading and clearing the mask under the lock means a change arriving while views are
        // updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserBaseViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> nickname = null;
        androidx.databinding.ObservableField<java.lang.String> signature = null;
        androidx.databinding.ObservableField<java.lang.String> avatarUrl = null;
        androidx.databinding.ObservableField<java.lang.String> address = null;
        java.lang.String nicknameGet = null;
        java.lang.String signatureJavaLangObjectNull = null;
        java.lang.String avatarUrlGet = null;
        java.lang.String addressJavaLangObjectNull = null;
        boolean signatureEmpty = false;
        boolean addressEmpty = false;

        // 0x3f covers bits 0 to 5: any of the four fields, the view model or a full invalidation.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 is the nickname bit 0x1 plus view model 0x10 plus invalidate 0x20; the next
            // three masks follow the same pattern with bits 0x2, 0x4 and 0x8.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.nickName
                    nickname = viewModel.nickName;
                }
                // Called even when nickname is null, so an observer left on a previous view
                // model's field is removed.
                updateRegistration(0, nickname);
                if (nickname != null) {
                    nicknameGet = nickname.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.signature
                    signature = viewModel.signature;
                }
                updateRegistration(1, signature);
                if (signature != null) {
                    signatureJavaLangObjectNull = signature.get();
                }
                // TextUtils.isEmpty is true for null as well as "", so a missing view model or
                // field also yields the placeholder.
                signatureEmpty = TextUtils.isEmpty(signatureJavaLangObjectNull);
                dirtyFlags |= signatureEmpty ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.avatarUrl
                    avatarUrl = viewModel.avatarUrl;
                }
                updateRegistration(2, avatarUrl);
                if (avatarUrl != null) {
                    avatarUrlGet = avatarUrl.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.address
                    address = viewModel.address;
                }
                updateRegistration(3, address);
                if (address != null) {
                    addressJavaLangObjectNull = address.get();
                }
                addressEmpty = TextUtils.isEmpty(addressJavaLangObjectNull);
                dirtyFlags |= addressEmpty ? 0x80L : 0x40L;
            }
        }

        // empty values fall back to a placeholder string resource
        if ((dirtyFlags & 0x38L) != 0) {
            if (addressEmpty) {
                addressJavaLangObjectNull = this.bioText.getResources().getString(R.string.user_edit_unset);
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            if (signatureEmpty) {
                signatureJavaLangObjectNull = this.statusText.getResources().getString(R.string.user_edit_unset);
            }
        }

        if ((dirtyFlags & 0x34L) != 0) {
            AvatarView.bindAvatarUrl(this.avatar, avatarUrlGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // bioText shows the address, countText the nickname and statusText the signature, each
            // guarded by that field's own mask.
            TextViewBindingAdapter.setText(this.bioText, addressJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.countText, nicknameGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, signatureJavaLangObjectNull);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.nickName
        flag 1 (0x2L): viewModel.signature
        flag 2 (0x4L): viewModel.avatarUrl
        flag 3 (0x8L): viewModel.address
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
