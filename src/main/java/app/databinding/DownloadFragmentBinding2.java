/*
 * Binds the download screen's video layer to the view model's download progress. setViewModel, or
 * a change of the observed progress, marks bits in mDirtyFlags and asks for a rebind.
 * executeBindings later reads and clears those bits and pushes the progress value into
 * VideoLayerView.setProgress. Registration slot 0 follows whichever ObservableFloat the current
 * view model holds, so progress updates alone trigger a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;

import com.velnodor.app.awesome.ui.custom.VideoLayerView;
import com.velnodor.app.awesome.viewmodel.DownLoadFragmentViewModel;

public class DownloadFragmentBinding2 extends DownloadFragmentBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views looked up by id land at these indices of the array that mapBindings fills; the
        // array has 5 entries, indices 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.velnodor.app.R.id.layout, 2);
        sViewsWithIds.put(com.velnodor.app.R.id.progress, 3);
        sViewsWithIds.put(com.velnodor.app.R.id.path, 4);
    }
    public final RelativeLayout rootLayout;

    public DownloadFragmentBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DownloadFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable registration slots, and slot 0 is the progress field;
        // the views go to the superclass as path, layout, video, progress.
        super(bindingComponent, root, 1
            , (TextView) bindings[4]
            , (ImageView) bindings[2]
            , (VideoLayerView) bindings[1]
            , (TextView) bindings[3]
            );
        // Clearing the tags that mapBindings used to find the video and root views leaves getTag
        // free for other code. setRootTag then makes the binding reachable from the root, and
        // invalidateAll schedules the first full bind.
        this.video.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone forces executeBindings to recompute
                // everything, since each check there masks with 0x7.
                mDirtyFlags = 0x4L;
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
        // Only variable id 1 is accepted; any other id returns false, so the caller knows this
        // layout has no such variable.
        if (1 == variableId) {
            setViewModel((DownLoadFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(DownLoadFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onProgressChanged((ObservableFloat) object, fieldId);
        }
        return false;
    }
    public final boolean onProgressChanged(ObservableFloat Progress, int fieldId) {
        // Only fieldId 0, a change of the whole float value, marks the progress bit; when this
        // returns true the base class requests the rebind.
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
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of losing them.
            mDirtyFlags = 0;
        }
        float viewModelProgressGet = 0f;
        DownLoadFragmentViewModel viewModel = mViewModel;
        ObservableFloat viewModelProgress = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    viewModelProgress = viewModel.downloadProgress;
                }
                // Re-pointing slot 0 on every pass drops the listener on a previous view model's
                // progress. With a null view model the slot is emptied and the video receives 0f.
                updateRegistration(0, viewModelProgress);

                if (viewModelProgress != null) {
                    viewModelProgressGet = viewModelProgress.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            VideoLayerView.setProgress(this.video, viewModelProgressGet);
        }
    }
    // 0x1: progress changed, 0x2: view model changed, 0x4: everything invalidated
    public long mDirtyFlags = 0xffffffffffffffffL;
}
