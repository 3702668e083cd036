/*
 * Keeps the like, share and comment labels in step with a BottomActionModel and a click listener.
 * Each setter records its input as a bit in mDirtyFlags and requests a rebind; executeBindings
 * later takes and clears those bits under the lock and updates only the views whose inputs
 * changed. The item's selected ObservableBoolean is observed in slot 0, so flipping it later
 * reaches onFieldChange and redraws only shareText's visibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.BottomActionModel;

import com.velnodor.app.dynamic.model.CommonBottomViewModel;

/**
 * Binds the three labels of a BottomActionModel, one click listener shared by all three views, and
 * the visibility of shareView.
 */
public class BottomViewBinding extends CommonBottomBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = null;

  public final LinearLayout mboundView0;

  public BottomViewBinding(DataBindingComponent bindingComponent, View root) {
    // The layout has four tagged views, the root and three labels, so bindings holds indices 0 to
    // 3; there are no included layouts or id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public BottomViewBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves the single observer slot, used for the item's selected
    // flag.
    super(bindingComponent, root, 1
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    // Clears the tags mapBindings used to find each view before the first full bind that
    // invalidateAll schedules.
    this.likeText.setTag(null);
    this.shareText.setTag(null);
    this.commentText.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces all pending bits, including the all-ones start value, with 0x10, which every
        // mask in executeBindings contains, so the next pass redraws everything.
        mDirtyFlags = 0x10L;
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
    // Returns false for any id this layout does not declare, so callers can tell the variable was
    // not taken.
    if (13 == variableId) {
      setBindableItem((BottomActionModel) variable);
    }
    else if (1 == variableId) {
      setBottomViewModel((CommonBottomViewModel) variable);
    }
    else if (4 == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBindableItem(BottomActionModel bindableItem) {
    this.mBindableItem = bindableItem;
    synchronized(this) {
      // Bit 0x2 makes executeBindings re-read all three labels and the selected flag of the new
      // item.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }
  public void setBottomViewModel(CommonBottomViewModel bottomViewModel) {
      // Only stored: executeBindings never reads mViewModel, so no dirty bit or rebind is needed.
      this.mViewModel = bottomViewModel;
  }
  @Override
  public void setClickListener(View.OnClickListener clickListener) {
    this.mClickListener = clickListener;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onSelectedChanged((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  public final boolean onSelectedChanged(ObservableBoolean BindableItemSelected, int fieldId) {
    // fieldId 0 is the whole-value change ObservableBoolean reports on set; returning true tells
    // the library to schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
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
    String bindableItemShareText = null;
    String bindableItemCommentText = null;
    int bindableItemSelectedInt0VIEWGONEInt1VIEWVISIBLE = 0;
    BottomActionModel bindableItem = mBindableItem;
    ObservableBoolean bindableItemSelected = null;
    View.OnClickListener clickListener = mClickListener;
    String bindableItemLikeText = null;
    boolean bindableItemSelectedGet = false;

    // 0x13 covers a selected flip, a new item or a full invalidation. Example: only the flag
    // flipped, so dirtyFlags is 0x1; this block runs, the 0x12 block below is skipped, and only
    // shareText's visibility changes.
    if ((dirtyFlags & 0x13L) != 0) {
            if (((dirtyFlags & 0x12L) != 0)) {

                    if (bindableItem != null) {
                        // read bindableItem.commentText
                        bindableItemCommentText = bindableItem.getCommentText();
                        // read bindableItem.shareText
                        bindableItemShareText = bindableItem.getShareText();
                        // read bindableItem.likeText
                        bindableItemLikeText = bindableItem.getLikeText();
                    }
            }


            if (bindableItem != null) {
                // read bindableItem.selected
                bindableItemSelected = bindableItem.selected;
            }
            // Moves the observer onto the current item's selected field, so flips on a replaced
            // item's field no longer trigger rebinds.
            updateRegistration(0, bindableItemSelected);


            if (bindableItemSelected != null) {
                // read bindableItem.selected.get()
                bindableItemSelectedGet = bindableItemSelected.get();
            }
        if ((dirtyFlags & 0x13L) != 0) {
            if(bindableItemSelectedGet) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
            // read bindableItem.selected.get() ? View.VISIBLE : View.GONE
        bindableItemSelectedInt0VIEWGONEInt1VIEWVISIBLE = ((bindableItemSelectedGet) ? (View.VISIBLE) : (View.GONE));
    }
    // Runs for a new listener (0x8) or full invalidation (0x10); a null listener detaches clicks
    // from all three labels.
    if ((dirtyFlags & 0x18L) != 0) {
        this.likeText.setOnClickListener(clickListener);
        this.shareText.setOnClickListener(clickListener);
        this.commentText.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x12L) != 0) {
        // With a null item all three labels get null text and show empty.
        TextViewBindingAdapter.setText(this.likeText, bindableItemLikeText);
        TextViewBindingAdapter.setText(this.shareText, bindableItemShareText);
        TextViewBindingAdapter.setText(this.commentText, bindableItemCommentText);
    }
    if ((dirtyFlags & 0x13L) != 0) {
        this.shareText.setVisibility(bindableItemSelectedInt0VIEWGONEInt1VIEWVISIBLE);
    }
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
}
