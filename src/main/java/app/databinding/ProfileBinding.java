/*
 * Pushes the eleven observable fields of a SysMsgItem into the avatar_item views and keeps them
 * current. Each field is registered in its own observer slot; when one changes, onFieldChange
 * routes it to a handler that sets that slot's dirty bit, and the next executeBindings reads and
 * redraws only that field's views. Replacing the model or invalidating sets a bit that every
 * per-field mask contains, so all fields are re-read and their observers moved to the new object.
 * Dirty bits are only read or written inside blocks synchronized on the binding.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.adapters.ViewBindingAdapters;
import app.message.adapter.SysMsgItem;

import com.velnodor.app.view.roundview.RoundImageView;
import com.velnodor.base.view.avatar.AvatarView;

public class ProfileBinding extends AvatarItemBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = null;

  public final RelativeLayout root;

  // bits 0x1-0x400: observed model fields, 0x800: model, 0x1000: click listener, 0x2000: rebind all
  public long mDirtyFlags = 0xffffffffffffffffL;

  public ProfileBinding(DataBindingComponent bindingComponent, View root) {
    // Eleven tagged views, the root at index 0 and the ten handles at 1 to 10, are collected into
    // bindings.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  public ProfileBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // This 11 is the number of observer slots, one per observed model field, not the view count.
    super(bindingComponent, root, 11
        , (AvatarView) bindings[1]
        , (RoundImageView) bindings[3]
        , (ImageView) bindings[4]
        , (ImageView) bindings[10]
        , (View) bindings[2]
        , (TextView) bindings[8]
        , (TextView) bindings[5]
        , (TextView) bindings[9]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        );
    this.avatar.setTag(null);
    this.roundImage.setTag(null);
    this.icon.setTag(null);
    this.playIcon.setTag(null);
    this.root = (RelativeLayout) bindings[0];
    this.root.setTag(null);
    this.divider.setTag(null);
    this.nameView.setTag(null);
    this.timeView.setTag(null);
    this.contentView.setTag(null);
    this.countView.setTag(null);
    this.tagView.setTag(null);
    // Links the root view back to this binding so the binding can be looked up from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2000 is in every mask of executeBindings, so the first pass binds all views; with a
        // null model that means null texts, hidden roundImage, icon, playIcon and contentView, and
        // a visible divider.
        mDirtyFlags = 0x2000L;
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
    // Ids 13 and 48 are the same ids setModel and setClickListener pass to notifyPropertyChanged;
    // any other id returns false.
    if (13 == variableId) {
      setModel((SysMsgItem) variable);
    }
    else if (48 == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(SysMsgItem Model) {
    this.mModel = Model;
    synchronized(this) {
      // 0x800 is part of every per-field mask, so the next pass re-reads all eleven fields from
      // the new model and moves each observer onto them.
      mDirtyFlags |= 0x800L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  public void setClickListener(View.OnClickListener clickListener) {
    this.mClickListener = clickListener;
    synchronized(this) {
      // 0x1000 only reaches the 0x3000 block, which reattaches the listener to avatar and timeView
      // without reading the model.
      mDirtyFlags |= 0x1000L;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Dispatch is by slot number in the order executeBindings registers them: slots 0 to 10 are
    // cover, avatarUrl, showOperate, read, tipText, hasCover, reason, srcName, operateContent,
    // timeText and authPassed, and each handler only sets that slot's bit.
    switch (localFieldId) {
      case 0 :
        return onTitleChanged((ObservableField<String>) object, fieldId);
      case 1 :
        return onSubtitleChanged((ObservableField<String>) object, fieldId);
      case 2 :
        return onFollowChanged((ObservableBoolean) object, fieldId);
      case 3 :
        return onMuteChanged((ObservableBoolean) object, fieldId);
      case 4 :
        return onNameChanged((ObservableField<String>) object, fieldId);
      case 5 :
        return onExpandChanged((ObservableBoolean) object, fieldId);
      case 6 :
        return onBadgeChanged((ObservableField<String>) object, fieldId);
      case 7 :
        return onDescriptionChanged((ObservableField<String>) object, fieldId);
      case 8 :
        return onCountChanged((ObservableField<String>) object, fieldId);
      case 9 :
        return onTagChanged((ObservableField<String>) object, fieldId);
      case 10 :
        return onVisibleChanged((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  /**
   * Like every handler below, it reacts only to fieldId 0, the whole-value change ObservableField
   * and ObservableBoolean send on set, and sets one bit, from 0x1 for slot 0 up to 0x400 for slot
   * 10; returning true asks the library for a rebind.
   */
  public final boolean onTitleChanged(ObservableField<String> ModelCover, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onSubtitleChanged(ObservableField<String> ModelAvatarUrl, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onFollowChanged(ObservableBoolean ModelShowOperate, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onMuteChanged(ObservableBoolean ModelRead, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  public final boolean onNameChanged(ObservableField<String> ModelTipText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  public final boolean onExpandChanged(ObservableBoolean ModelHasCover, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  public final boolean onBadgeChanged(ObservableField<String> ModelReason, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  public final boolean onDescriptionChanged(ObservableField<String> ModelSrcName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  public final boolean onCountChanged(ObservableField<String> ModelOperateContent, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  public final boolean onTagChanged(ObservableField<String> ModelTimeText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  public final boolean onVisibleChanged(ObservableBoolean ModelAuthPassed, int fieldId) {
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
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Locals start as null, false or empty so that a null model or null field binds as empty text
    // or a hidden view.
    SysMsgItem Model = mModel;
    View.OnClickListener clickListener = mClickListener;
    ObservableField<String> modelCover = null;
    String modelCoverGet = null;
    boolean modelCoverNotEmpty = false;
    ObservableField<String> modelAvatarUrl = null;
    String modelAvatarUrlGet = null;
    ObservableBoolean modelShowOperate = null;
    boolean modelShowOperateGet = false;
    ObservableBoolean modelRead = null;
    boolean modelNotRead = false;
    ObservableField<String> modelTipText = null;
    String modelTipTextGet = null;
    ObservableBoolean modelHasCover = null;
    boolean modelHasCoverGet = false;
    ObservableField<String> modelReason = null;
    String modelReasonGet = null;
    ObservableField<String> modelSrcName = null;
    String modelSrcNameGet = null;
    ObservableField<String> modelOperateContent = null;
    String modelOperateContentGet = null;
    boolean modelOperateContentNotEmpty = false;
    ObservableField<String> modelTimeText = null;
    String modelTimeTextGet = null;
    ObservableBoolean modelAuthPassed = null;
    boolean modelAuthPassedGet = false;

    // 0x2fff is every bit except the listener's, so when only 0x1000 is set the model is not read
    // at all.
    if ((dirtyFlags & 0x2fffL) != 0) {
            // Each block tests 0x2800 plus its own bit. Example: the cover changes to a non-empty
            // URL, dirtyFlags is 0x1, only this block matches 0x2801, and only roundImage is shown
            // and reloaded.
            if ((dirtyFlags & 0x2801L) != 0) {
                    if (Model != null) {
                        modelCover = Model.cover;
                    }
                    // Registers even when Model is null, so the slot stops watching a replaced
                    // model's cover.
                    updateRegistration(0, modelCover);
                    if (modelCover != null) {
                        modelCoverGet = modelCover.get();
                    }
                    // TextUtils.isEmpty is true for both null and "", so roundImage is hidden in
                    // either case.
                    modelCoverNotEmpty = !TextUtils.isEmpty(modelCoverGet);
            }
            if ((dirtyFlags & 0x2802L) != 0) {
                    if (Model != null) {
                        modelAvatarUrl = Model.avatarUrl;
                    }
                    updateRegistration(1, modelAvatarUrl);
                    if (modelAvatarUrl != null) {
                        modelAvatarUrlGet = modelAvatarUrl.get();
                    }
            }
            if ((dirtyFlags & 0x2804L) != 0) {
                    if (Model != null) {
                        modelShowOperate = Model.showOperate;
                    }
                    updateRegistration(2, modelShowOperate);
                    if (modelShowOperate != null) {
                        modelShowOperateGet = modelShowOperate.get();
                    }
            }
            if ((dirtyFlags & 0x2808L) != 0) {
                    if (Model != null) {
                        modelRead = Model.read;
                    }
                    updateRegistration(3, modelRead);
                    // a missing field counts as unread
                    modelNotRead = modelRead == null || !modelRead.get();
            }
            if ((dirtyFlags & 0x2810L) != 0) {
                    if (Model != null) {
                        modelTipText = Model.tipText;
                    }
                    updateRegistration(4, modelTipText);
                    if (modelTipText != null) {
                        modelTipTextGet = modelTipText.get();
                    }
            }
            if ((dirtyFlags & 0x2820L) != 0) {
                    if (Model != null) {
                        modelHasCover = Model.hasCover;
                    }
                    updateRegistration(5, modelHasCover);
                    if (modelHasCover != null) {
                        modelHasCoverGet = modelHasCover.get();
                    }
            }
            if ((dirtyFlags & 0x2840L) != 0) {
                    if (Model != null) {
                        modelReason = Model.reason;
                    }
                    updateRegistration(6, modelReason);
                    if (modelReason != null) {
                        modelReasonGet = modelReason.get();
                    }
            }
            if ((dirtyFlags & 0x2880L) != 0) {
                    if (Model != null) {
                        modelSrcName = Model.srcName;
                    }
                    updateRegistration(7, modelSrcName);
                    if (modelSrcName != null) {
                        modelSrcNameGet = modelSrcName.get();
                    }
            }
            if ((dirtyFlags & 0x2900L) != 0) {
                    if (Model != null) {
                        modelOperateContent = Model.operateContent;
                    }
                    updateRegistration(8, modelOperateContent);
                    if (modelOperateContent != null) {
                        modelOperateContentGet = modelOperateContent.get();
                    }
                    // contentView follows the same rule: hidden when its text is null or empty.
                    modelOperateContentNotEmpty = !TextUtils.isEmpty(modelOperateContentGet);
            }
            if ((dirtyFlags & 0x2a00L) != 0) {
                    if (Model != null) {
                        modelTimeText = Model.timeText;
                    }
                    updateRegistration(9, modelTimeText);
                    if (modelTimeText != null) {
                        modelTimeTextGet = modelTimeText.get();
                    }
            }
            // authPassed feeds only AvatarView.bindAuthorized; a null model or field binds as
            // false.
            if ((dirtyFlags & 0x2c00L) != 0) {
                    if (Model != null) {
                        modelAuthPassed = Model.authPassed;
                    }
                    updateRegistration(10, modelAuthPassed);
                    if (modelAuthPassed != null) {
                        modelAuthPassedGet = modelAuthPassed.get();
                    }
            }
    }
    if ((dirtyFlags & 0x2802L) != 0) {
        // Only avatarUrl changes reach here; authPassed updates the same AvatarView separately
        // under 0x2c00, so neither redoes the other.
        AvatarView.bindAvatarUrl(this.avatar, modelAvatarUrlGet);
    }
    if ((dirtyFlags & 0x3000L) != 0) {
        // Only avatar and timeView get the listener; a null listener detaches clicks from both.
        this.avatar.setOnClickListener(clickListener);
        this.timeView.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x2c00L) != 0) {
        AvatarView.bindAuthorized(this.avatar, modelAuthPassedGet);
    }
    if ((dirtyFlags & 0x2801L) != 0) {
        ViewBindingAdapters.setVisibility(this.roundImage, modelCoverNotEmpty);
        // The cover string is loaded even when it is null or empty and the view has just been
        // hidden.
        ViewBindingAdapters.loadImage(this.roundImage, modelCoverGet, 0, false, 0, 0);
    }
    if ((dirtyFlags & 0x2820L) != 0) {
        ViewBindingAdapters.setVisibility(this.icon, modelHasCoverGet);
    }
    if ((dirtyFlags & 0x2804L) != 0) {
        ViewBindingAdapters.setVisibility(this.playIcon, modelShowOperateGet);
    }
    if ((dirtyFlags & 0x2808L) != 0) {
        // The divider shows while the item is unread and hides once read becomes true.
        ViewBindingAdapters.setVisibility(this.divider, modelNotRead);
    }
    if ((dirtyFlags & 0x2840L) != 0) {
        // Texts go by view, not by similar name: reason fills nameView, srcName fills timeView,
        // timeText fills countView and tipText fills tagView.
        TextViewBindingAdapter.setText(this.nameView, modelReasonGet);
    }
    if ((dirtyFlags & 0x2880L) != 0) {
        TextViewBindingAdapter.setText(this.timeView, modelSrcNameGet);
    }
    if ((dirtyFlags & 0x2900L) != 0) {
        ViewBindingAdapters.setVisibility(this.contentView, modelOperateContentNotEmpty);
        TextViewBindingAdapter.setText(this.contentView, modelOperateContentGet);
    }
    if ((dirtyFlags & 0x2a00L) != 0) {
        TextViewBindingAdapter.setText(this.countView, modelTimeTextGet);
    }
    if ((dirtyFlags & 0x2810L) != 0) {
        TextViewBindingAdapter.setText(this.tagView, modelTipTextGet);
    }
  }
}
