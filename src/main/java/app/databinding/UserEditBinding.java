/*
 * Declares the view fields of the activity_user_editing layout, an avatar, an image, four panel
 * LinearLayouts and four TextViews, together with the bindable UserEditViewModel. A concrete
 * subclass such as UserEditInfoBinding fills these fields from its bindings array and supplies the
 * rebinding logic. The static inflate overloads create an instance from the layout through
 * ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnodor.app.user.viewmodel.UserEditViewModel;

public abstract class UserEditBinding extends ViewDataBinding {
    public final com.velnodor.base.view.avatar.AvatarView avatar;
    public final android.widget.ImageView image;
    public final android.widget.LinearLayout leftPanel;
    public final android.widget.LinearLayout rightPanel;
    public final android.widget.LinearLayout topPanel;
    public final android.widget.LinearLayout bottomPanel;
    public final android.widget.TextView nameText;
    public final android.widget.TextView bioText;
    public final android.widget.TextView countText;
    public final android.widget.TextView statusText;
    @Bindable
    public UserEditViewModel mViewModel;

    /**
     * Arguments are stored in declaration order; a subclass must pass them in exactly this order,
     * because several share the types LinearLayout and TextView and a swap would still compile.
     */
    public UserEditBinding(Object bindingComponent, View root, int localFieldCount
        , com.velnodor.base.view.avatar.AvatarView avatar
        , android.widget.ImageView image
        , android.widget.LinearLayout leftPanel
        , android.widget.LinearLayout rightPanel
        , android.widget.LinearLayout topPanel
        , android.widget.LinearLayout bottomPanel
        , android.widget.TextView nameText
        , android.widget.TextView bioText
        , android.widget.TextView countText
        , android.widget.TextView statusText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.image = image;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.topPanel = topPanel;
        this.bottomPanel = bottomPanel;
        this.nameText = nameText;
        this.bioText = bioText;
        this.countText = countText;
        this.statusText = statusText;
    }

    /**
     * Delegates with DataBindingUtil's default component.
     */
    public static UserEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the caller's own component object; the layout id is fixed, so every overload inflates
     * the same activity_user_editing layout.
     */
    @Deprecated
    public static UserEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<UserEditBinding>inflateInternal(inflater, R.layout.activity_user_editing, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the root view is neither attached nor given parent layout params.
     */
    public static UserEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserEditBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<UserEditBinding>inflateInternal(inflater, R.layout.activity_user_editing, null, false, component);
    }
}
