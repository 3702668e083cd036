/*
 * Binds a user profile header to a view model. It registers listeners on nine observable fields of
 * the model, turns their values into the avatar, gender badge, counter texts, address, signature
 * and follow state, and writes them to the views. Each observable has its own bit in mDirtyFlags,
 * alongside one bit for a new model and one for a full refresh. Setters and change callbacks set
 * bits and request a rebind; executeBindings reads and clears the mask under the lock, recomputes
 * only the values whose bits are set, then applies them. The observable slots 0 to 8 are fixed and
 * must match across onFieldChange, the per-field handlers and the updateRegistration calls.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.databinding.adapters.ViewBindingAdapters;
import app.push.TextFormatUtils;

import com.velnodor.app.R;
import com.velnodor.app.user.viewmodel.UserBaseViewModel;
import com.velnodor.app.user.viewmodel.UserFragmentViewModel;

public class UserFragmentBindingImpl extends UserFragmentBinding3  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // These six ids map to slots 12 to 17, which are located by id; slots 0 to 11 come from
    // binding tags in the layout.
    sViewsWithIds.put(R.id.status_layout, 12);
    sViewsWithIds.put(R.id.followers_text, 13);
    sViewsWithIds.put(R.id.following_text, 14);
    sViewsWithIds.put(R.id.favorites_text, 15);
    sViewsWithIds.put(R.id.followers_layout, 16);
    sViewsWithIds.put(R.id.edit_button, 17);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout container;

  /**
   * The three score and label pairs show, in order, the praise, fans and follow counters computed
   * in executeBindings.
   */
  @NonNull
  public final com.velnodor.app.view.ScoreTextView scoreOne;

  @NonNull
  public final android.widget.TextView labelOne;

  @NonNull
  public final com.velnodor.app.view.ScoreTextView scoreTwo;

  @NonNull
  public final android.widget.TextView labelTwo;

  @NonNull
  public final com.velnodor.app.view.ScoreTextView scoreThree;

  @NonNull
  public final android.widget.TextView labelThree;

  public UserFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 18 slots cover indices 0–17. Raise this number if a slot above 17 is added.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  /**
   * Local field count 9 reserves observable slots 0 to 8 for the registrations in executeBindings.
   * The slot numbers cast here must match the layout; for example, favoritesText comes from slot
   * 15 and statusLayout from slot 12, both located by id.
   */
  public UserFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 9
        , (com.velnodor.base.view.avatar.AvatarView) bindings[1]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[15]
        , (com.velnodor.app.user.view.UserFollowView) bindings[8]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.TextView) bindings[17]
        );
    // Tags are cleared only on slots 0 to 11; the id-located slots 12 to 17 keep their tags as
    // inflated.
    this.avatar.setTag(null);
    this.badge.setTag(null);
    this.container = (android.widget.LinearLayout) bindings[0];
    this.container.setTag(null);
    this.scoreOne = (com.velnodor.app.view.ScoreTextView) bindings[2];
    this.scoreOne.setTag(null);
    this.labelOne = (android.widget.TextView) bindings[3];
    this.labelOne.setTag(null);
    this.scoreTwo = (com.velnodor.app.view.ScoreTextView) bindings[4];
    this.scoreTwo.setTag(null);
    this.labelTwo = (android.widget.TextView) bindings[5];
    this.labelTwo.setTag(null);
    this.scoreThree = (com.velnodor.app.view.ScoreTextView) bindings[6];
    this.scoreThree.setTag(null);
    this.labelThree = (android.widget.TextView) bindings[7];
    this.labelThree.setTag(null);
    this.addressText.setTag(null);
    this.signatureText.setTag(null);
    this.followButton.setTag(null);
    // Marks the root so the binding can be recovered from it, then forces a first full bind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Every mask tested in executeBindings is 0x600 plus one field bit, so 0x400 is in all of
      // them and a full refresh recomputes and applies every value.
      mDirtyFlags = 0x400L;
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
    // Only id 1 is handled, the same id notified by setViewModel; any other id returns false and
    // stores nothing.
    if (1 == variableId) {
      setViewModel((UserFragmentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable UserFragmentViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // The library calls this when a registered observable changes. localFieldId is the slot given
    // to updateRegistration, so case 3 is the avatar URL registered in slot 3. Returning true asks
    // for a rebind; unknown slots return false.
    switch (localFieldId) {
      case 0 :
        return onFansNumChanged((androidx.databinding.ObservableInt) object, fieldId);
      case 1 :
        return onGenderChanged((androidx.databinding.ObservableInt) object, fieldId);
      case 2 :
        return onFollowBehaviorChanged((androidx.databinding.ObservableBoolean) object, fieldId);
      case 3 :
        return onAvatarUrlChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 4 :
        return onAuthStatusChanged((androidx.databinding.ObservableInt) object, fieldId);
      case 5 :
        return onPraiseNumChanged((androidx.databinding.ObservableInt) object, fieldId);
      case 6 :
        return onFollowNumChanged((androidx.databinding.ObservableInt) object, fieldId);
      case 7 :
        return onSignatureChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 8 :
        return onAddressChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  /**
   * Each handler reacts only to field id 0, the id that a simple observable such as ObservableInt
   * reports on set, and sets the bit for its slot (here 0x1 for slot 0). Any other field id is
   * ignored and returns false.
   */
  public final boolean onFansNumChanged(androidx.databinding.ObservableInt ViewModelFansNum, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x2 drives only the gender badge block and its drawable update.
   */
  public final boolean onGenderChanged(androidx.databinding.ObservableInt ViewModelGender, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onFollowBehaviorChanged(androidx.databinding.ObservableBoolean ViewModelFollowBehavior, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x8 re-reads only the avatar URL. The authentication state uses its own bit, 0x10, so
   * either can change without recomputing the other.
   */
  public final boolean onAvatarUrlChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatarUrl, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  public final boolean onAuthStatusChanged(androidx.databinding.ObservableInt ViewModelAuthStatus, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  public final boolean onPraiseNumChanged(androidx.databinding.ObservableInt ViewModelPraiseNum, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  public final boolean onFollowNumChanged(androidx.databinding.ObservableInt ViewModelFollowNum, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bits 0x80 and 0x100 each refresh one text view together with that view's visibility.
   */
  public final boolean onSignatureChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelSignature, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  public final boolean onAddressChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelAddress, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Snapshots and clears the mask under the lock, so bits set while this pass runs stay in
    // mDirtyFlags for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once into a local, so every block in this pass works on the same model even if
    // setViewModel runs meanwhile.
    UserBaseViewModel viewModel = mViewModel;
    // These locals keep their defaults unless their block runs. A default is only applied when the
    // matching apply block also runs, because both test the same mask.
    java.lang.String fansNumLabel = null;
    java.lang.String fansNumCount = null;
    android.graphics.drawable.Drawable badgeDrawable = null;
    boolean viewModelFollowBehaviorGet = false;
    java.lang.String viewModelAvatarUrlGet = null;
    boolean isAuthenticated = false;
    java.lang.String praiseNumLabel = null;
    java.lang.String praiseNumCount = null;
    java.lang.String followNumCount = null;
    java.lang.String followNumLabel = null;
    java.lang.String viewModelSignatureGet = null;
    boolean hasSignature = false;
    java.lang.String viewModelAddressGet = null;
    boolean hasAddress = false;

    // 0x7ff covers bits 0 to 10: every field bit plus the model and refresh bits.
    if ((dirtyFlags & 0x7ffL) != 0) {

      // Example: a change to the fans number sets 0x1, so 0x601 matches and only this block and
      // the scoreTwo and labelTwo update run. A new model (0x200) or a refresh (0x400) matches
      // every block.
      if ((dirtyFlags & 0x601L) != 0) {
        androidx.databinding.ObservableInt viewModelFansNum = null;
        if (viewModel != null) {
          // read viewModel.fansNum
          viewModelFansNum = viewModel.fansNum;
        }
        // Registers the current observable in slot 0, replacing any listener on the previous
        // model's field; null removes it.
        updateRegistration(0, viewModelFansNum);
        int viewModelFansNumGetInt = 0;
        if (viewModelFansNum != null) {
          viewModelFansNumGetInt = viewModelFansNum.get();
        }
        // The second argument differs per counter: 1 here, 0 for praise and 2 for follow. The same
        // count also feeds formatCount.
        fansNumLabel = TextFormatUtils.formatLikeLabel(viewModelFansNumGetInt, 1);
        fansNumCount = TextFormatUtils.formatCount(viewModelFansNumGetInt);
      }

      if ((dirtyFlags & 0x602L) != 0) {
        androidx.databinding.ObservableInt viewModelGender = null;
        if (viewModel != null) {
          // read viewModel.gender
          viewModelGender = viewModel.gender;
        }
        updateRegistration(1, viewModelGender);
        int viewModelGenderGetInt = 0;
        if (viewModelGender != null) {
          viewModelGenderGetInt = viewModelGender.get();
        }
        // A null model or a null observable leaves the value at 0, which is not 2.
        boolean isGenderTwo = viewModelGenderGetInt == 2;
        if ((dirtyFlags & 0x602L) != 0) {
          if (isGenderTwo) {
            dirtyFlags |= 0x1000L;
          }
          else {
            dirtyFlags |= 0x800L;
          }
        }
        // gender 2 shows one icon, any other value the other
        badgeDrawable = getDrawableFromResource(this.badge, isGenderTwo ? R.drawable.icon_gender_female : R.drawable.icon_gender_male);
      }

      if ((dirtyFlags & 0x604L) != 0) {
        androidx.databinding.ObservableBoolean viewModelFollowBehavior = null;
        if (viewModel != null) {
          // read viewModel.followBehavior
          viewModelFollowBehavior = viewModel.followBehavior;
        }
        updateRegistration(2, viewModelFollowBehavior);
        if (viewModelFollowBehavior != null) {
          viewModelFollowBehaviorGet = viewModelFollowBehavior.get();
        }
      }

      if ((dirtyFlags & 0x608L) != 0) {
        androidx.databinding.ObservableField<java.lang.String> viewModelAvatarUrl = null;
        if (viewModel != null) {
          // read viewModel.avatarUrl
          viewModelAvatarUrl = viewModel.avatarUrl;
        }
        updateRegistration(3, viewModelAvatarUrl);
        if (viewModelAvatarUrl != null) {
          viewModelAvatarUrlGet = viewModelAvatarUrl.get();
        }
      }

      if ((dirtyFlags & 0x610L) != 0) {
        androidx.databinding.ObservableInt viewModelAuthStatus = null;
        if (viewModel != null) {
          // read viewModel.authStatus
          viewModelAuthStatus = viewModel.authStatus;
        }
        updateRegistration(4, viewModelAuthStatus);
        int viewModelAuthStatusGetInt = 0;
        if (viewModelAuthStatus != null) {
          viewModelAuthStatusGetInt = viewModelAuthStatus.get();
        }
        // Only a status of exactly 1 counts; the 0 from a missing model, or any other value, gives
        // false.
        isAuthenticated = viewModelAuthStatusGetInt == 1;
      }

      if ((dirtyFlags & 0x620L) != 0) {
        androidx.databinding.ObservableInt viewModelPraiseNum = null;
        if (viewModel != null) {
          // read viewModel.praiseNum
          viewModelPraiseNum = viewModel.praiseNum;
        }
        updateRegistration(5, viewModelPraiseNum);
        int viewModelPraiseNumGetInt = 0;
        if (viewModelPraiseNum != null) {
          viewModelPraiseNumGetInt = viewModelPraiseNum.get();
        }
        praiseNumLabel = TextFormatUtils.formatLikeLabel(viewModelPraiseNumGetInt, 0);
        praiseNumCount = TextFormatUtils.formatCount(viewModelPraiseNumGetInt);
      }

      if ((dirtyFlags & 0x640L) != 0) {
        androidx.databinding.ObservableInt viewModelFollowNum = null;
        if (viewModel != null) {
          // read viewModel.followNum
          viewModelFollowNum = viewModel.followNum;
        }
        updateRegistration(6, viewModelFollowNum);
        int viewModelFollowNumGetInt = 0;
        if (viewModelFollowNum != null) {
          viewModelFollowNumGetInt = viewModelFollowNum.get();
        }
        followNumCount = TextFormatUtils.formatCount(viewModelFollowNumGetInt);
        followNumLabel = TextFormatUtils.formatLikeLabel(viewModelFollowNumGetInt, 2);
      }

      if ((dirtyFlags & 0x680L) != 0) {
        androidx.databinding.ObservableField<java.lang.String> viewModelSignature = null;
        if (viewModel != null) {
          // read viewModel.signature
          viewModelSignature = viewModel.signature;
        }
        updateRegistration(7, viewModelSignature);
        if (viewModelSignature != null) {
          viewModelSignatureGet = viewModelSignature.get();
        }
        // Both null and an empty string give false, while the text itself is still set exactly as
        // read.
        hasSignature = !android.text.TextUtils.isEmpty(viewModelSignatureGet);
      }

      if ((dirtyFlags & 0x700L) != 0) {
        androidx.databinding.ObservableField<java.lang.String> viewModelAddress = null;
        if (viewModel != null) {
          // read viewModel.address
          viewModelAddress = viewModel.address;
        }
        updateRegistration(8, viewModelAddress);
        if (viewModelAddress != null) {
          viewModelAddressGet = viewModelAddress.get();
        }
        hasAddress = !android.text.TextUtils.isEmpty(viewModelAddressGet);
      }
    }
    // When both bits are set, as after a 0x400 refresh, the avatar receives the authorized flag
    // first and the URL second.
    if ((dirtyFlags & 0x610L) != 0) {
          com.velnodor.base.view.avatar.AvatarView.bindAuthorized(this.avatar, isAuthenticated);
    }
    if ((dirtyFlags & 0x608L) != 0) {
          com.velnodor.base.view.avatar.AvatarView.bindAvatarUrl(this.avatar, viewModelAvatarUrlGet);
    }
    if ((dirtyFlags & 0x602L) != 0) {
          androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.badge, badgeDrawable);
    }
    if ((dirtyFlags & 0x620L) != 0) {
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreOne, praiseNumCount);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelOne, praiseNumLabel);
    }
    if ((dirtyFlags & 0x601L) != 0) {
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreTwo, fansNumCount);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelTwo, fansNumLabel);
    }
    if ((dirtyFlags & 0x640L) != 0) {
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreThree, followNumCount);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelThree, followNumLabel);
    }
    if ((dirtyFlags & 0x700L) != 0) {
          // The text and the visibility flag come from the same snapshot, so an empty address is
          // written together with a false flag.
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, viewModelAddressGet);
          ViewBindingAdapters.setVisibility(this.addressText, hasAddress);
    }
    if ((dirtyFlags & 0x680L) != 0) {
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signatureText, viewModelSignatureGet);
          ViewBindingAdapters.setVisibility(this.signatureText, hasSignature);
    }
    if ((dirtyFlags & 0x604L) != 0) {
          // Receives false when the model or the observable is missing.
          com.velnodor.app.user.view.UserFollowView.setFollowStatus(this.followButton, viewModelFollowBehaviorGet);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.fansNum
      flag 1 (0x2L): viewModel.gender
      flag 2 (0x4L): viewModel.followBehavior
      flag 3 (0x8L): viewModel.avatarUrl
      flag 4 (0x10L): viewModel.authStatus
      flag 5 (0x20L): viewModel.praiseNum
      flag 6 (0x40L): viewModel.followNum
      flag 7 (0x80L): viewModel.signature
      flag 8 (0x100L): viewModel.address
      flag 9 (0x200L): viewModel
      flag 10 (0x400L): invalidate all
      flag 11 (0x800L): viewModel.gender.get() != 2
      flag 12 (0x1000L): viewModel.gender.get() == 2
    flag mapping end*/
}
