/*
 * Binds a film search list: a MultiStateLayout (bindings[0]) and a RecyclerView (bindings[1]), fed
 * from a SearchFilmViewModel. A new view model, or a change in any of eleven observed state
 * fields, sets a bit in mDirtyFlags and requests a rebind. executeBindings takes and clears the
 * bits, rereads all of the view model's stateViewModel observables and pushes them to the state
 * layout. The list's adapter and layout manager are refreshed only when the view model itself
 * changes or everything is invalidated.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velnodor.app.publish.bottomsearch.viewmodel.SearchFilmViewModel;
import com.velnodor.base.view.listcompanion.RefreshStateListProvider;
import com.velnodor.base.view.stateview.MultiStateLayout;
import com.velnodor.base.view.stateview.MultiStateLayoutViewModel;
import com.velnodor.app.publish.bottomsearch.adapter.FilmItemAdapter;
import app.databinding.adapters.ViewBindingAdapters;

public class SearchFilmBinding extends AbstractSearchFilmBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both are null because the layout has no included layouts and no id-only views.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public SearchFilmBinding(DataBindingComponent bindingComponent, View root) {
        // The array holds the two bound views: index 0 the state layout and index 1 the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public SearchFilmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable slots, ids 0 to 10, one per state view model field.
        super(bindingComponent, root, 11
            , (RecyclerView) bindings[1]
            , (MultiStateLayout) bindings[0]
            );
        // Each tag is cleared once mapBindings has used it to find its view.
        this.listView.setTag(null);
        this.stateLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass fills both views before any field has changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is the invalidate-all bit, above the eleven field bits 0x1 to 0x400 and
                // the 0x800 view model bit; both masks in executeBindings include it.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 is the view model variable, also sent by notifyPropertyChanged; other ids return
        // false, and a wrong object type for id 1 throws ClassCastException.
        if (1 == variableId) {
            setViewModel((SearchFilmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(SearchFilmViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x800 passes both the 0x1fff and 0x1800 masks, so the adapter, the layout manager
            // and every state field are reread.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers here differ from FragmentUserProductBinding's (errorImage is slot 0 here).
        // Each case must match the updateRegistration slot and handler bit used in
        // executeBindings, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onErrorImageChanged((ObservableField<Drawable>) object, fieldId);
            case 1 :
                return onLoadingImageChanged((ObservableField<Drawable>) object, fieldId);
            case 2 :
                return onErrorMsgChanged((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onErrorRetryClickChanged((ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 4 :
                return onEmptyMsg2Changed((ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onEmptyActionClickChanged((ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 6 :
                return onViewStateChanged((ObservableInt) object, fieldId);
            case 7 :
                return onErrorRetryBtnMsgChanged((ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onEmptyActionMsgChanged((ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onEmptyMsgChanged((ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onEmptyImageChanged((ObservableField<Drawable>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets bit 1 << slot, for example slot 6 viewState sets 0x40. It does so only for
     * fieldId 0, the whole-value change sent by the observable's set; other ids return false and
     * request no rebind.
     */
    public final boolean onErrorImageChanged(ObservableField<Drawable> MultiStateLayoutViewModelerrorImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLoadingImageChanged(ObservableField<Drawable> MultiStateLayoutViewModelloadingImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onErrorMsgChanged(ObservableField<java.lang.String> MultiStateLayoutViewModelerrorMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onErrorRetryClickChanged(ObservableField<android.view.View.OnClickListener> MultiStateLayoutViewModelerrorRetryClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEmptyMsg2Changed(ObservableField<java.lang.String> MultiStateLayoutViewModelemptyMsg2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEmptyActionClickChanged(ObservableField<android.view.View.OnClickListener> MultiStateLayoutViewModelemptyActionClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onViewStateChanged(ObservableInt MultiStateLayoutViewModelviewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onErrorRetryBtnMsgChanged(ObservableField<java.lang.String> MultiStateLayoutViewModelerrorRetryBtnMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEmptyActionMsgChanged(ObservableField<java.lang.String> MultiStateLayoutViewModelemptyActionMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEmptyMsgChanged(ObservableField<java.lang.String> MultiStateLayoutViewModelemptyMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEmptyImageChanged(ObservableField<Drawable> MultiStateLayoutViewModelemptyImage, int fieldId) {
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
        // Copying and clearing the flags under the lock means a change arriving during the pass
        // sets a fresh bit and schedules another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the state layout when the view model, its state view model or a
        // single observable is null.
        java.lang.String viewModelErrorMsg = null;
        android.view.View.OnClickListener viewModelErrorRetryClick = null;
        int viewModelViewState = 0;
        java.lang.String viewModelEmptyActionMsg = null;
        java.lang.String viewModelEmptyMsg2 = null;
        java.lang.String viewModelErrorRetryBtnMsg = null;
        // Reading the field once into a local gives this whole pass the same view model object.
        RefreshStateListProvider viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelEmptyImage = null;
        androidx.recyclerview.widget.RecyclerView.LayoutManager viewModelLayoutManager = null;
        android.graphics.drawable.Drawable viewModelErrorImage = null;
        MultiStateLayoutViewModel viewModel0 = null;
        FilmItemAdapter viewModelModel = null;
        android.view.View.OnClickListener viewModelEmptyActionClick = null;
        java.lang.String viewModelEmptyMsg = null;
        android.graphics.drawable.Drawable viewModelLoadingImage = null;

        // 0x1fff is every bit, so any change rereads the state view model and all eleven of its
        // fields; there are no per-field masks here.
        if ((dirtyFlags & 0x1fffL) != 0) {

                // A null view model leaves viewModel0 null, so every observable below stays null.
                if (viewModel != null) {
                    // read viewModel.stateViewModel
                    viewModel0 = viewModel.getStateViewModel();
                }

            // read viewModel.stateViewModel.errorMsg
            ObservableField<java.lang.String> viewModelErrorMsg0 = null;
            // read viewModel.stateViewModel.errorRetryClick
            ObservableField<android.view.View.OnClickListener> viewModelErrorRetryClick0 = null;
            // read viewModel.stateViewModel.emptyMsg2
            ObservableField<java.lang.String> viewModelEmptyMsg20 = null;
            // read viewModel.stateViewModel.emptyActionClick
            ObservableField<android.view.View.OnClickListener> viewModelEmptyActionClick0 = null;
            // read viewModel.stateViewModel.viewState
            ObservableInt viewModelViewState0 = null;
            // read viewModel.stateViewModel.errorRetryBtnMsg
            ObservableField<java.lang.String> viewModelErrorRetryBtnMsg0 = null;
            // read viewModel.stateViewModel.emptyActionMsg
            ObservableField<java.lang.String> viewModelEmptyActionMsg0 = null;
            // read viewModel.stateViewModel.emptyMsg
            ObservableField<java.lang.String> viewModelEmptyMsg0 = null;
            // read viewModel.stateViewModel.emptyImage
            ObservableField<android.graphics.drawable.Drawable> viewModelEmptyImage0 = null;
            // read viewModel.stateViewModel.errorImage
            ObservableField<android.graphics.drawable.Drawable> viewModelErrorImage0 = null;
            // read viewModel.stateViewModel.loadingImage
            ObservableField<android.graphics.drawable.Drawable> viewModelLoadingImage0 = null;
                // Without a state view model all eleven observables stay null, which unregisters
                // their slots below and leaves the default values.
                if (viewModel0 != null) {
                    // read viewModel.stateViewModel.errorMsg
                    viewModelErrorMsg0 = viewModel0.errorMsg;
                    // read viewModel.stateViewModel.errorRetryClick
                    viewModelErrorRetryClick0 = viewModel0.errorRetryClick;
                    // read viewModel.stateViewModel.emptyMsg2
                    viewModelEmptyMsg20 = viewModel0.emptyMsg2;
                    // read viewModel.stateViewModel.emptyActionClick
                    viewModelEmptyActionClick0 = viewModel0.emptyActionClick;
                    // read viewModel.stateViewModel.viewState
                    viewModelViewState0 = viewModel0.viewState;
                    // read viewModel.stateViewModel.errorRetryBtnMsg
                    viewModelErrorRetryBtnMsg0 = viewModel0.errorRetryBtnMsg;
                    // read viewModel.stateViewModel.emptyActionMsg
                    viewModelEmptyActionMsg0 = viewModel0.emptyActionMsg;
                    // read viewModel.stateViewModel.emptyMsg
                    viewModelEmptyMsg0 = viewModel0.emptyMsg;
                    // read viewModel.stateViewModel.emptyImage
                    viewModelEmptyImage0 = viewModel0.emptyImage;
                    // read viewModel.stateViewModel.errorImage
                    viewModelErrorImage0 = viewModel0.errorImage;
                    // read viewModel.stateViewModel.loadingImage
                    viewModelLoadingImage0 = viewModel0.loadingImage;
                }

                // Each slot number must match the onFieldChange case and handler bit for the same
                // field; passing null drops the listener left on the previous object.
                updateRegistration(0, viewModelErrorImage0);
                updateRegistration(1, viewModelLoadingImage0);
                updateRegistration(2, viewModelErrorMsg0);
                updateRegistration(3, viewModelErrorRetryClick0);
                updateRegistration(4, viewModelEmptyMsg20);
                updateRegistration(5, viewModelEmptyActionClick0);
                updateRegistration(6, viewModelViewState0);
                updateRegistration(7, viewModelErrorRetryBtnMsg0);
                updateRegistration(8, viewModelEmptyActionMsg0);
                updateRegistration(9, viewModelEmptyMsg0);
                updateRegistration(10, viewModelEmptyImage0);


                if (viewModelErrorImage0 != null) {
                    // read viewModel.stateViewModel.errorImage.get()
                    viewModelErrorImage = viewModelErrorImage0.get();
                }
                if (viewModelLoadingImage0 != null) {
                    // read viewModel.stateViewModel.loadingImage.get()
                    viewModelLoadingImage = viewModelLoadingImage0.get();
                }
                if (viewModelErrorMsg0 != null) {
                    // read viewModel.stateViewModel.errorMsg.get()
                    viewModelErrorMsg = viewModelErrorMsg0.get();
                }
                if (viewModelErrorRetryClick0 != null) {
                    // read viewModel.stateViewModel.errorRetryClick.get()
                    viewModelErrorRetryClick = viewModelErrorRetryClick0.get();
                }
                if (viewModelEmptyMsg20 != null) {
                    // read viewModel.stateViewModel.emptyMsg2.get()
                    viewModelEmptyMsg2 = viewModelEmptyMsg20.get();
                }
                if (viewModelEmptyActionClick0 != null) {
                    // read viewModel.stateViewModel.emptyActionClick.get()
                    viewModelEmptyActionClick = viewModelEmptyActionClick0.get();
                }
                // A null viewState leaves the state at 0.
                if (viewModelViewState0 != null) {
                    // read viewModel.stateViewModel.viewState.get()
                    viewModelViewState = viewModelViewState0.get();
                }
                if (viewModelErrorRetryBtnMsg0 != null) {
                    // read viewModel.stateViewModel.errorRetryBtnMsg.get()
                    viewModelErrorRetryBtnMsg = viewModelErrorRetryBtnMsg0.get();
                }
                if (viewModelEmptyActionMsg0 != null) {
                    // read viewModel.stateViewModel.emptyActionMsg.get()
                    viewModelEmptyActionMsg = viewModelEmptyActionMsg0.get();
                }
                if (viewModelEmptyMsg0 != null) {
                    // read viewModel.stateViewModel.emptyMsg.get()
                    viewModelEmptyMsg = viewModelEmptyMsg0.get();
                }
                if (viewModelEmptyImage0 != null) {
                    // read viewModel.stateViewModel.emptyImage.get()
                    viewModelEmptyImage = viewModelEmptyImage0.get();
                }

                // 0x1800 is the view model bit plus the invalidate-all bit; only then are the
                // layout manager and the model reread. The model is cast to FilmItemAdapter, which
                // throws ClassCastException if the provider holds another adapter type.
                if ((dirtyFlags & 0x1800L) != 0 && viewModel != null) {
                    // read viewModel.layoutManager
                    viewModelLayoutManager = viewModel.getLayoutManager();
                    // read viewModel.model
                    viewModelModel = (FilmItemAdapter) viewModel.getModel();
                }
        }
        // Example: emptyMsg changed, so dirtyFlags is 0x200. Masking with 0x1fff is nonzero, so
        // bindLayout runs; masking with 0x1800 is zero, so the list adapter and layout manager are
        // left as they are.
        if ((dirtyFlags & 0x1800L) != 0) {
            ViewBindingAdapters.setAdapterAndLayoutManager(this.listView, viewModelModel, viewModelLayoutManager);
        }
        if ((dirtyFlags & 0x1fffL) != 0) {
            // The eleven state values go to bindLayout in its parameter order, with null as the
            // third argument.
            MultiStateLayoutViewModel.bindLayout(this.stateLayout, viewModelErrorMsg, viewModelEmptyActionMsg, null, viewModelEmptyMsg2, viewModelViewState, viewModelErrorRetryBtnMsg, viewModelEmptyMsg, viewModelErrorImage, viewModelEmptyImage, viewModelLoadingImage, viewModelErrorRetryClick, viewModelEmptyActionClick);
        }
    }
    // dirty flag: one bit per observed field, then the view model bit and the invalidate-all bit
    public long mDirtyFlags = 0xffffffffffffffffL;
}
