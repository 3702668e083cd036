/*
 * Binds a screen whose root LinearLayout holds an ImageView and an included
 * template_refresh_state_list layout. The view model supplies a list provider, which goes to the
 * included binding listHeader, and a title bar click listener, which goes on the ImageView.
 * Invalidation, pending-binding checks and the lifecycle owner are passed down to listHeader, and
 * every executeBindings pass ends by running listHeader's own bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.databinding.generated.RefreshStateListBinding;
import topic.TopicListAdapter;

import com.velnodor.app.topic.viewmodel.TopicListActivityViewModel;
import com.velnodor.app.viewmodel.TitleBarViewModel;
import com.velnodor.base.view.listcompanion.RefreshStateListProvider;

public class TopicListActivityBindingImpl extends TopicListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include sits inside view 0 and its binding lands in bindings[2], which the
        // constructor passes up as a RefreshStateListBinding.
        sIncludes.setIncludes(0, 
            new String[] {"template_refresh_state_list"},
            new int[] {2},
            new int[] {R.layout.template_refresh_state_list});
        sViewsWithIds = null;
    }
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final ImageView mboundView1;

    public TopicListActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public TopicListActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is used, slot 0, which onFieldChange maps to the included binding
        // and bit 0x1.
        super(bindingComponent, root, 1
            , (RefreshStateListBinding) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full rebind also refreshes the included layout.
        listHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because it is executed from
        // this binding's executeBindings.
        if (listHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((TopicListActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable TopicListActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is inside mask 0x6, so a new view model resets the list provider and the
            // click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so both bindings use the same lifecycle owner.
        listHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedBinding((RefreshStateListBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIncludedBinding(RefreshStateListBinding IncludedBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // No mask in executeBindings tests bit 0x1, so a change in the included
                    // binding leads only to the executeBindingsOn call at the end of the pass.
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
        TopicListActivityViewModel viewModel = mViewModel;
        View.OnClickListener titleBarViewModelClickListener = null;
        TitleBarViewModel viewModelTitleBarViewModel = null;
        RefreshStateListProvider<TopicListAdapter> viewModelListProvider = null;

        // 0x6 matches a new view model (0x2) or a full invalidation (0x4), while 0x1 alone skips
        // both reading and setting.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.listProvider
                    viewModelListProvider = viewModel.listProvider;
                    // read viewModel.titleBarViewModel
                    viewModelTitleBarViewModel = viewModel.titleBarViewModel;
                }


                if (viewModelTitleBarViewModel != null) {
                    // read viewModel.titleBarViewModel.clickListener
                    titleBarViewModelClickListener = viewModelTitleBarViewModel.clickListener;
                }
        }
        // A null view model passes a null list provider and clears the ImageView's click listener.
        if ((dirtyFlags & 0x6L) != 0) {

            this.listHeader.setListProvider(viewModelListProvider);
            this.mboundView1.setOnClickListener(titleBarViewModelClickListener);
        }
        // Runs on every pass so the included binding handles its own dirty flags here, after its
        // list provider has been set.
        executeBindingsOn(listHeader);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listHeader
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
