/*
 * Fills the user item binding: it maps five view slots from the inflated layout, keeps a dirty
 * bitmask, and on executeBindings copies the user's nick name, auth info and avatar URL into three
 * views. setUser and invalidateAll set a bit and request a rebind. The library later calls
 * executeBindings, which reads and clears the mask under the instance lock before writing the
 * views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velnodor.app.R;

public class HotUserItemBindingImpl extends HotUserItemBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Slot 4 is the only slot found by id rather than by binding tag. It is the view passed as
    // nameText, which is neither tagged nor bound here.
    sViewsWithIds.put(R.id.bottom, 4);
  }

  public HotUserItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots cover indices 0 to 4, and slot 0 holds the container.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public HotUserItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        , (com.velnodor.base.view.avatar.AvatarView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // mapBindings finds these views by the binding tags the layout processor writes, and the tags
    // are cleared once the views are held in fields.
    this.container.setTag(null);
    this.authInfoText.setTag(null);
    this.avatar.setTag(null);
    this.nickNameText.setTag(null);
    // Stores this binding on the root view so it can later be looked up from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 marks a full refresh; executeBindings tests 0x3, so this bit alone re-reads every
      // user field.
      mDirtyFlags = 0x2L;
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
    // Only id 28 is handled, the same id notified in setUser; any other id returns false and
    // stores nothing.
    if (28 == variableId) {
      setUser((com.velnodor.domain.home.model.HotUserVO) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUser(@Nullable com.velnodor.domain.home.model.HotUserVO User) {
    // The field is written before the bit is set. OR-ing keeps a pending refresh bit, so several
    // quick calls merge into one pass that reads the latest user.
    this.mUser = User;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String userAvatarUrl = null;
    com.velnodor.domain.home.model.HotUserVO user = mUser;
    java.lang.String userNickName = null;
    java.lang.String userAuthInfo = null;

    // Example: when only setUser(null) is pending, the mask is 0x1 and this block runs with all
    // three strings still null, so both text views get null text and the avatar gets a null URL.
    if ((dirtyFlags & 0x3L) != 0) {
      if (user != null) {
        userNickName = user.nickName;
        userAuthInfo = user.authInfo;
        userAvatarUrl = user.avatarUrl;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authInfoText, userAuthInfo);
          com.velnodor.base.view.avatar.AvatarView.bindAvatarUrl(this.avatar, userAvatarUrl);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameText, userNickName);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): user
    flag mapping end*/
}
