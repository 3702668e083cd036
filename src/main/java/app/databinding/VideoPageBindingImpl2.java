/*
 * Concrete binding for video_page_layout that maps three views into the fields of
 * VideoPageBinding3 and keeps the dirty-flag bookkeeping, while executeBindings writes nothing to
 * any view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;

/**
 * Binding for the video page layout with no expressions. Only the root layout is cleared of its
 * tag, and no observables are watched: the slot count is 0.
 */
public class VideoPageBindingImpl2 extends app.databinding.VideoPageBinding3 {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Ids that mapBindings looks up by view id; the root layout takes slot 0.
        sViewsWithIds.put(app.R.id.loading_bar, 1);
        sViewsWithIds.put(app.R.id.play_button, 2);
    }

    public VideoPageBindingImpl2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @Nullable View root) {
        // 3 is the number of view slots that mapBindings fills, indexed as the next constructor
        // reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public VideoPageBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[2]
            );
        // Only the root's binding tag is cleared; setRootTag then lets the root be traced back to
        // this binding.
        this.volumeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the single invalidation bit; executeBindings clears it without acting on
                // it.
                mDirtyFlags = 0x2L;
        }
        super.requestRebind();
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
        // Id 1 is the viewModel variable; any other id returns false.
        if (1 == variableId) {
            setViewModel((com.velnodor.app.awesome.ui.fragment.VideoPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velnodor.app.awesome.ui.fragment.VideoPageViewModel ViewModel) {
        // Only stores the view model: no dirty bit, notification or rebind follows, and
        // executeBindings never reads it.
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable slots, there is no field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the only effect, so hasPendingBindings turns false after the
            // first pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
