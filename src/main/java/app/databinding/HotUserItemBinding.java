/*
 * Declares the typed view handles and the bindable user for an item layout, and builds bindings
 * for it through the data binding library. Callers inflate with one of the static methods, all of
 * which end in inflateInternal with the same layout, and then call setUser. The concrete subclass
 * fills the view fields from its slot array and pushes the user's values into them on the next
 * rebind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnodor.base.view.avatar.AvatarView;
import com.velnodor.domain.home.model.HotUserVO;

public abstract class HotUserItemBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView nickNameText;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final TextView authInfoText;

  /**
   * Holds the last value passed to setUser, which the subclass reads during executeBindings; it
   * stays null until a user is set.
   */
  @Bindable
  public HotUserVO mUser;

  @NonNull
  public final TextView nameText;

  /**
   * The view arguments come from the subclass's slot array, so the subclass must pass them in this
   * exact order for each one to land in the right field.
   */
  public HotUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, LinearLayout container, TextView authInfoText, AvatarView avatar,
      TextView nickNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.container = container;
    this.authInfoText = authInfoText;
    this.avatar = avatar;
    this.nickNameText = nickNameText;
  }

  public abstract void setUser(@Nullable HotUserVO user);

  @NonNull
  public static HotUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent only supplies layout params unless attachToRoot is true, in which case the inflated
    // root is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HotUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HotUserItemBinding>inflateInternal(inflater, R.layout.fragment_attention_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static HotUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
    // view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HotUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HotUserItemBinding>inflateInternal(inflater, R.layout.fragment_attention_list_item, null, false, component);
  }
}
