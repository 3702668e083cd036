/*
 * Wires two click targets on the login layout to two LoginActionHandler variables. Each setter
 * stores its handler and sets a bit, but executeBindings acts only on the full-rebind bit,
 * attaching the two IndexedClickListener instances. onItemClick reads the handlers from their
 * fields at click time, so a replaced handler takes effect on the next click without rebinding any
 * view. No observables are tracked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velnodor.app.login.viewModel.LoginViewModel;
import listener.IndexedClickListener;
import login.LoginScreen.LoginActionHandler;

/**
 * Binds two click handlers and nothing else. Clicks reach onItemClick through
 * IndexedClickListener with source ids 1 and 2.
 */
public class LoginBindingImpl extends LoginBinding implements IndexedClickListener.ItemClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The id map fills slots 3 to 5. Slots 0 to 2 are found through binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    // bit 1: passwordState, bit 2: avatarState, bit 3: full rebind
    public long dirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    public final LinearLayout mboundView2;
    // click callbacks, dispatched by source id
    public final View.OnClickListener loginClickListener;
    public final View.OnClickListener registerClickListener;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296355, 3);
        sViewsWithIds.put(2131296521, 4);
        sViewsWithIds.put(2131296949, 5);
    }

    public LoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 is the bindings array size, covering slots 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public LoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observer slots are reserved, matching an onFieldChange that always returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.accountText.setTag(null);
        setRootTag(root);
        // Listeners are created once. Each source id must match its branch in
        // onItemClick.
        this.loginClickListener = new IndexedClickListener(this, 1);
        this.registerClickListener = new IndexedClickListener(this, 2);
        // This must follow listener creation, because the rebind it requests reads both listener
        // fields.
        invalidateAll();
    }

    public void setViewModel(LoginViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    public void setPasswordState(LoginActionHandler passwordState) {
        this.mPasswordState = passwordState;
        synchronized(this) {
            // Bit 0x2 is set, but executeBindings ignores it. The new handler is seen by
            // onItemClick directly.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void setAvatarState(LoginActionHandler avatarState) {
        this.mAvatarState = avatarState;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the only bit that executeBindings checks.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Ids 1, 46 and 19 go to the view model, passwordState and avatarState setters. Any
            // other id returns false.
            if (1 == variableId) {
                setViewModel((LoginViewModel) variable);
            }
            else if (46 == variableId) {
                setPasswordState((LoginActionHandler) variable);
            }
            else if (19 == variableId) {
                setAvatarState((LoginActionHandler) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LoginActionHandler passwordState = mPasswordState;
        LoginActionHandler avatarState = mAvatarState;
        // Listeners are attached only on a full rebind, that is, the constructor's invalidateAll
        // or a later invalidateAll call. Handler setters alone attach nothing.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView2.setOnClickListener(this.registerClickListener);
            this.accountText.setOnClickListener(this.loginClickListener);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Source 1 comes from accountText's listener and calls passwordState; source 2 comes from
        // mboundView2 and calls avatarState. A null handler ignores the click.
        if (sourceId == 1) {
            LoginActionHandler passwordState = mPasswordState;
            if (passwordState != null) {
                passwordState.onClick();
            }
        } else if (sourceId == 2) {
            LoginActionHandler avatarState = mAvatarState;
            if (avatarState != null) {
                avatarState.onClick();
            }
        }
    }
}
