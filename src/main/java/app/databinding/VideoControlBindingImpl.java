/*
 * Binds the video control layout: six views are found by id into slots 1 to 6, the
 * ConstraintLayout at slot 0, and all seven are handed to the superclass. No variables or observed
 * fields exist, so binding only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class VideoControlBindingImpl extends VideoControlBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each entry maps a view id to its slot in the seven-slot array sized at the constructor
    // below.
    sViewsWithIds.put(2131296418, 1);
    sViewsWithIds.put(2131296417, 2);
    sViewsWithIds.put(2131296416, 3);
    sViewsWithIds.put(2131296415, 4);
    sViewsWithIds.put(2131296885, 5);
    sViewsWithIds.put(2131296787, 6);
  }

  public VideoControlBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public VideoControlBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in the superclass's parameter order, not slot order (4, 3, 2, 1, 0, 6, 5);
    // a wrong index fails the cast or swaps views.
    super(bindingComponent, root, 0
        , (View) bindings[4]
        , (View) bindings[3]
        , (View) bindings[2]
        , (FrameLayout) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (SeekBar) bindings[6]
        , (RecyclerView) bindings[5]
        );
    this.controlLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single pending flag so the next pass runs.
        mDirtyFlags = 0x1L;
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
        // Every id is accepted and ignored.
        return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Only clears the flags; nothing is bound.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
}
