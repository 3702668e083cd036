/*
 * Binds one follow-list row from a FollowItem whose properties are observables. setUser sets bit
 * 0x20, each observable sets its own bit through onFieldChange, and executeBindings refreshes only
 * the views whose bits are set. Five registration slots track the current user's srcName,
 * avatarUrl, readed, addTime and authenticated fields. Re-registering on each relevant pass moves
 * the listeners whenever the user object is replaced.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.adapters.ViewBindingAdapters;
import fans.FollowItem;
import com.velnodor.app.user.view.followview.FollowView;
import com.velnodor.base.view.avatar.AvatarView;

public class FollowUserBinding extends UserFollowBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only one view id goes into the id table, at index 6 of the 7-entry bindings array.
        sViewsWithIds.put(com.velnodor.app.R.id.divider, 6);
    }
    public final RelativeLayout rootLayout;

    public FollowUserBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FollowUserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, 0 to 4, that executeBindings registers.
        super(bindingComponent, root, 5
            , (AvatarView) bindings[1]
            , (View) bindings[2]
            , (FollowView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.avatar.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider.setTag(null);
        this.followButton.setTag(null);
        this.nameText.setTag(null);
        this.descText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone passes every mask in executeBindings, since each of them includes
                // 0x40.
                mDirtyFlags = 0x40L;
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
        // Only variable id 13 is accepted; any other id returns false.
        if (13 == variableId) {
            setUser((FollowItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(FollowItem User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot's handler sets the bit that executeBindings tests for that slot: 0 srcName
        // (0x1), 1 avatarUrl (0x2), 2 readed (0x4), 3 addTime (0x8), 4 authenticated (0x10).
        switch (localFieldId) {
            case 0 :
                return onPrimaryTextChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onSecondaryTextChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onFollowedChanged((ObservableBoolean) object, fieldId);
            case 3 :
                return onTertiaryTextChanged((ObservableField<String>) object, fieldId);
            case 4 :
                return onLoadingChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onPrimaryTextChanged(ObservableField<String> PrimaryText, int fieldId) {
        // Only fieldId 0, a change of the whole observable value, marks the bit; other property
        // ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSecondaryTextChanged(ObservableField<String> SecondaryText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFollowedChanged(ObservableBoolean Followed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTertiaryTextChanged(ObservableField<String> TertiaryText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLoadingChanged(ObservableBoolean Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
            // Snapshot and clear under the lock so that changes arriving during this pass mark the
            // next one.
            mDirtyFlags = 0;
        }
        FollowItem user = mUser;
        String userTertiaryTextGet = null;
        String userPrimaryTextGet = null;
        boolean userReadedGetBooleanFalse = false;
        boolean userAuthenticatedGet = false;
        String userAvatarUrlGet = null;

        // 0x7f covers the five field bits plus user change and full invalidation, so nothing is
        // read when no bit is set.
        if ((dirtyFlags & 0x7fL) != 0) {
                // Each mask is the field's own bit plus 0x60, e.g. 0x61 for the name. A new user
                // or a full invalidation re-reads every field, while a name change re-reads only
                // the name.
                if ((dirtyFlags & 0x61L) != 0) {
                        ObservableField<String> userPrimaryText = null;
                        if (user != null) {
                            userPrimaryText = user.srcName;
                        }
                        // Registering the possibly null observable moves slot 0's listener to the
                        // current user's field, or clears the slot when there is no user, so a
                        // replaced user's later changes no longer mark this binding dirty.
                        updateRegistration(0, userPrimaryText);
                        if (userPrimaryText != null) {
                            userPrimaryTextGet = userPrimaryText.get();
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {
                        ObservableField<String> userAvatarUrl = null;
                        if (user != null) {
                            userAvatarUrl = user.avatarUrl;
                        }
                        updateRegistration(1, userAvatarUrl);
                        if (userAvatarUrl != null) {
                            userAvatarUrlGet = userAvatarUrl.get();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                        ObservableBoolean userReaded = null;
                        if (user != null) {
                            userReaded = user.readed;
                        }
                        updateRegistration(2, userReaded);
                        // a missing flag counts as not read
                        userReadedGetBooleanFalse = userReaded == null || !userReaded.get();
                }
                if ((dirtyFlags & 0x68L) != 0) {
                        ObservableField<String> userTertiaryText = null;
                        if (user != null) {
                            userTertiaryText = user.addTime;
                        }
                        updateRegistration(3, userTertiaryText);
                        if (userTertiaryText != null) {
                            userTertiaryTextGet = userTertiaryText.get();
                        }
                }
                if ((dirtyFlags & 0x70L) != 0) {
                        ObservableBoolean userAuthenticated = null;
                        if (user != null) {
                            userAuthenticated = user.authenticated;
                        }
                        updateRegistration(4, userAuthenticated);
                        // A null observable leaves authenticated false, so the avatar is bound as
                        // not authorized.
                        if (userAuthenticated != null) {
                            userAuthenticatedGet = userAuthenticated.get();
                        }
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {
            AvatarView.bindAvatarUrl(this.avatar, userAvatarUrlGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            AvatarView.bindAuthorized(this.avatar, userAuthenticatedGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Receives true when readed is missing or false.
            ViewBindingAdapters.setVisibility(this.divider, userReadedGetBooleanFalse);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The follow button gets the whole FollowItem and is rebound only on 0x20 or 0x40, not
            // when one of the user's observables changes.
            FollowView.bindFollowable(this.followButton, user);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, userPrimaryTextGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.descText, userTertiaryTextGet);
        }
    }
    // 0x1..0x10: observable fields 0..4 changed, 0x20: user changed, 0x40: everything invalidated
    public long mDirtyFlags = 0xffffffffffffffffL;
}
