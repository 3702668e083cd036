/*
 * Binds the video page's root frame, three views found by id and one included binding for the seek
 * bar. The dirty flags and the included binding are kept in step: invalidating, checking for
 * pending work and executing all pass on to seekbarContainer as well. The view model is stored
 * when set, but no binding step reads it, so setting it changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.velnodor.app.R;

/**
 * Binds the video page. The view model sets nothing on the views here; the fragment drives the
 * list and the refresh layout itself, so only the included volume bar is rebound with this one.
 */
public class VideoPageBindingImpl extends VideoPageBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The volume bar is included directly under the root, at slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Index 0 is the root view; the include is looked for among its children and its binding
        // is put into slot 4.
        sIncludes.setIncludes(0,
            new String[] {"layout_video_detail_seekbar_container"},
            new int[] {4},
            new int[] {R.layout.video_page_layout});
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 hold views found by id; with slot 0 for the root and slot 4 for the include
        // they fill all five slots.
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.back_image, 3);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public VideoPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public VideoPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no field is observed, so onFieldChange never has anything to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.velnodor.base.refreshlayout.ZFRefreshLayout) bindings[1]
            , (VideoPageBinding3) bindings[4]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2L) marks the whole binding dirty; the included binding is invalidated
                // too, so both rebind on the same pass.
                mDirtyFlags = 0x2L;
        }
        seekbarContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included bar counts as pending for this binding as well.
        return seekbarContainer.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted and passed to setViewModel; any other id returns false, so the
        // caller learns it is not a variable of this binding.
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
        // Only stores the view model; no dirty flag is set and no rebind is requested, since no
        // binding step reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding is given the same owner so that it follows the same lifecycle as
        // this one.
        seekbarContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, since no step depends on which flag was
            // set; the included bar then runs its own pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(seekbarContainer);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
