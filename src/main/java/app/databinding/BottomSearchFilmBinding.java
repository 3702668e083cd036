/*
 * Binds the search fragment's views to an SFilmViewModel. It hands the view model's two list
 * providers to the included list bindings, hides the empty text while loading is true, and pushes
 * the multi-state layout's images, messages, click handlers and view state into the root
 * MultiStateLayout. Every input owns a bit in mDirtyFlags. Setters and the onXxxChanged callbacks
 * set bits, and executeBindings snapshots and clears them, then re-reads only the groups whose
 * mask overlaps. The view model's observables are re-registered on each pass, so their later
 * changes come back through onFieldChange.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.databinding.generated.RefreshStateListBinding;
import com.velnodor.app.publish.bottomsearch.model.FilmItem;

import com.velnodor.app.publish.bottomsearch.viewmodel.SFilmViewModel;
import com.velnodor.base.view.listcompanion.RefreshStateListProvider;
import com.velnodor.base.view.stateview.MultiStateLayout;
import com.velnodor.base.view.stateview.MultiStateLayoutViewModel;

public class BottomSearchFilmBinding extends BottomSearchBinding  {

    /**
     * Slot layout for mapBindings. The view in slot 1 holds two includes of
     * template_refresh_state_list, placed in slots 3 and 4, which the constructor passes on as
     * headerBinding and listBinding.
     */
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(1,
                new String[] {"template_refresh_state_list", "template_refresh_state_list"},
                new int[] {3, 4},
                new int[] {R.layout.template_refresh_state_list,
                 R.layout.template_refresh_state_list});
        // Maps view ids that carry no expression to their slots. For example, film_layout goes to
        // slot 6, which the constructor casts to LinearLayout and passes on as contentLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296768, 5);
        sViewsWithIds.put(R.id.film_layout, 6);
        sViewsWithIds.put(R.id.txt_film, 7);
        sViewsWithIds.put(R.id.btn_search, 8);
        sViewsWithIds.put(R.id.txt_title, 9);
    }
    // views
    public final MultiStateLayout mboundView0;
    /**
     * Slot 1, the parent of the two included layouts.
     */
    public final LinearLayout mboundView1;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public BottomSearchFilmBinding(DataBindingComponent bindingComponent, View root) {
        // Finds the views under root into a 10-slot array, using the include and id tables above,
        // then hands that array to the main constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public BottomSearchFilmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of local observable ids, 0 to 13, that onFieldChange dispatches on.
        super(bindingComponent, root, 14
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (RefreshStateListBinding) bindings[3]
            , (RefreshStateListBinding) bindings[4]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[7]
            , (NestedScrollView) bindings[5]
            );
        // Clears the tags that marked these views for mapBindings, now that the references are
        // held.
        this.emptyText.setTag(null);
        this.mboundView0 = (MultiStateLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches this binding to the root view, so it can be looked up again from that view.
        setRootTag(root);
        // Marks everything dirty, so the first pass binds all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10000 overlaps every mask in executeBindings (0x17ffc, 0x16ffc, 0x14000 and
                // 0x15000), so the next pass re-reads the whole view model.
                mDirtyFlags = 0x10000L;
        }
        // The included bindings keep their own flags, so they are invalidated separately.
        headerBinding.invalidateAll();
        listBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the same lock the writers use. A pending change in either
        // included binding also counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (listBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded to both includes, so they observe lifecycle-aware data with the same owner as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        listBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only ids 1 and 30 are accepted. Any other id returns false, which tells the caller the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (1 == variableId) {
            setFilmViewModel((SFilmViewModel) variable);
        }
        else if (30 == variableId) {
            setFilmTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4000, which lies inside all four masks. The next pass therefore re-reads the
     * providers, the loading flag and every multi-state field, and re-registers their observers.
     * notifyPropertyChanged(1) tells listeners on this binding that the variable changed.
     */
    public void setFilmViewModel(SFilmViewModel FilmViewModel) {
        this.mFilmViewModel = FilmViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Stores the title only. No bit is set, no rebind is requested, and executeBindings does not
     * read this value.
     */
    public void setFilmTitle(String FilmTitle) {
        this.mFilmTitle = FilmTitle;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onHeaderChanged((RefreshStateListBinding) object, fieldId);
            case 1 :
                return onListChanged((RefreshStateListBinding) object, fieldId);
            case 2 :
                return onIconChanged((ObservableField<Drawable>) object, fieldId);
            case 3 :
                return onBackgroundChanged((ObservableField<Drawable>) object, fieldId);
            case 4 :
                return onSubtitleChanged((ObservableField<String>) object, fieldId);
            case 5 :
                return onRetryClickChanged((ObservableField<View.OnClickListener>) object, fieldId);
            case 6 :
                return onEmptyMsg2Changed((ObservableField<String>) object, fieldId);
            case 7 :
                return onClickChanged((ObservableField<View.OnClickListener>) object, fieldId);
            case 8 :
                return onVisibilityChanged((ObservableInt) object, fieldId);
            case 9 :
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 10 :
                return onEmptyTextChanged((ObservableField<String>) object, fieldId);
            case 11 :
                return onFooterChanged((ObservableField<String>) object, fieldId);
            case 12 :
                return onLoadingChanged((ObservableBoolean) object, fieldId);
            case 13 :
                return onCoverChanged((ObservableField<Drawable>) object, fieldId);
        }
        return false;
    }
    /**
     * Local id n maps to bit 1 << n; for example, id 0 gives 0x1 here and id 12 gives 0x1000 for
     * loading. Only field id 0, the whole-object change notification, marks the bit. Any other id
     * returns false and schedules nothing.
     */
    public final boolean onHeaderChanged(RefreshStateListBinding HeaderBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onListChanged(RefreshStateListBinding ListBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Id 2, registered with multiStateLayout.errorImage in executeBindings, sets 0x4.
     */
    public final boolean onIconChanged(ObservableField<Drawable> FilmViewModelMultiStateLayoutIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onBackgroundChanged(ObservableField<Drawable> FilmViewModelMultiStateLayoutBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onSubtitleChanged(ObservableField<String> FilmViewModelMultiStateLayoutSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onRetryClickChanged(ObservableField<View.OnClickListener> FilmViewModelMultiStateLayoutRetryClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onEmptyMsg2Changed(ObservableField<String> FilmViewModelMultiStateLayoutEmptyMsg2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onClickChanged(ObservableField<View.OnClickListener> FilmViewModelMultiStateLayoutEmptyActionClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onVisibilityChanged(ObservableInt FilmViewModelMultiStateLayoutViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onTitleChanged(ObservableField<String> FilmViewModelMultiStateLayoutErrorRetryBtnMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onEmptyTextChanged(ObservableField<String> FilmViewModelMultiStateLayoutEmptyActionMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onFooterChanged(ObservableField<String> FilmViewModelMultiStateLayoutEmptyMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Id 12 is the loading flag. Its bit, 0x1000, lies in 0x15000 but not in 0x16ffc, so a loading
     * change alone updates only the empty text's visibility.
     */
    public final boolean onLoadingChanged(ObservableBoolean FilmViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Id 13, registered with multiStateLayout.emptyImage, sets 0x2000.
     */
    public final boolean onCoverChanged(ObservableField<Drawable> FilmViewModelMultiStateLayoutEmptyImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A change that lands while views are being updated
        // sets a fresh bit and triggers another pass, instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works against one view model even if the
        // setter runs meanwhile.
        SFilmViewModel filmViewModel = mFilmViewModel;
        RefreshStateListProvider<FilmItem> filmViewModelFilmListProvider = null;
        RefreshStateListProvider<FilmItem> filmViewModelHotListProvider = null;
        Drawable filmViewModelMultiStateLayoutIconGet = null;
        Drawable filmViewModelMultiStateLayoutBackgroundGet = null;
        Drawable filmViewModelMultiStateLayoutEmptyImageGet = null;
        String filmViewModelMultiStateLayoutSubtitleGet = null;
        String filmViewModelMultiStateLayoutEmptyMsg2Get = null;
        String filmViewModelMultiStateLayoutErrorRetryBtnMsgGet = null;
        String filmViewModelMultiStateLayoutEmptyActionMsgGet = null;
        String filmViewModelMultiStateLayoutEmptyMsgGet = null;
        View.OnClickListener filmViewModelMultiStateLayoutRetryClickGet = null;
        View.OnClickListener filmViewModelMultiStateLayoutEmptyActionClickGet = null;
        int filmViewModelMultiStateLayoutViewStateGet = 0;
        int filmViewModelLoadingGetViewGONEViewVISIBLE = 0;

        // 0x17ffc covers bits 2 to 14 plus 0x10000: every observable read below, the view model
        // and a full invalidate. A change reported only by an include (0x1 or 0x2) skips this
        // block.
        if ((dirtyFlags & 0x17ffcL) != 0) {
            // 0x16ffc is that set minus 0x1000. If only loading changed (flags 0x1000), the
            // multi-state fields are not re-read.
            if ((dirtyFlags & 0x16ffcL) != 0) {
                MultiStateLayoutViewModel filmViewModelMultiStateLayout = null;
                ObservableField<Drawable> filmViewModelMultiStateLayoutIcon = null;
                ObservableField<Drawable> filmViewModelMultiStateLayoutBackground = null;
                ObservableField<String> filmViewModelMultiStateLayoutSubtitle = null;
                ObservableField<View.OnClickListener> filmViewModelMultiStateLayoutRetryClick = null;
                ObservableField<String> filmViewModelMultiStateLayoutEmptyMsg2 = null;
                ObservableField<View.OnClickListener> filmViewModelMultiStateLayoutEmptyActionClick = null;
                ObservableInt filmViewModelMultiStateLayoutViewState = null;
                ObservableField<String> filmViewModelMultiStateLayoutErrorRetryBtnMsg = null;
                ObservableField<String> filmViewModelMultiStateLayoutEmptyActionMsg = null;
                ObservableField<String> filmViewModelMultiStateLayoutEmptyMsg = null;
                ObservableField<Drawable> filmViewModelMultiStateLayoutEmptyImage = null;

                if (filmViewModel != null) {
                    // read filmViewModel.multiStateLayout
                    filmViewModelMultiStateLayout = filmViewModel.multiStateLayout;
                }
                // With no view model, or a view model without a multi-state layout, every
                // observable here stays null. The registrations below then drop their old
                // listeners, and bindLayout receives nulls and view state 0.
                if (filmViewModelMultiStateLayout != null) {
                    filmViewModelMultiStateLayoutIcon = filmViewModelMultiStateLayout.errorImage;
                    filmViewModelMultiStateLayoutBackground = filmViewModelMultiStateLayout.loadingImage;
                    filmViewModelMultiStateLayoutSubtitle = filmViewModelMultiStateLayout.errorMsg;
                    filmViewModelMultiStateLayoutRetryClick = filmViewModelMultiStateLayout.errorRetryClick;
                    filmViewModelMultiStateLayoutEmptyMsg2 = filmViewModelMultiStateLayout.emptyMsg2;
                    filmViewModelMultiStateLayoutEmptyActionClick = filmViewModelMultiStateLayout.emptyActionClick;
                    filmViewModelMultiStateLayoutViewState = filmViewModelMultiStateLayout.viewState;
                    filmViewModelMultiStateLayoutErrorRetryBtnMsg = filmViewModelMultiStateLayout.errorRetryBtnMsg;
                    filmViewModelMultiStateLayoutEmptyActionMsg = filmViewModelMultiStateLayout.emptyActionMsg;
                    filmViewModelMultiStateLayoutEmptyMsg = filmViewModelMultiStateLayout.emptyMsg;
                    filmViewModelMultiStateLayoutEmptyImage = filmViewModelMultiStateLayout.emptyImage;
                }
                // Registers each observable under the local id that onFieldChange maps to its bit,
                // such as emptyImage under 13 for 0x2000. A null replaces and removes any earlier
                // registration. Id 12 is registered in the loading block, and ids 0 and 1 belong
                // to the includes.
                updateRegistration(2, filmViewModelMultiStateLayoutIcon);
                updateRegistration(3, filmViewModelMultiStateLayoutBackground);
                updateRegistration(4, filmViewModelMultiStateLayoutSubtitle);
                updateRegistration(5, filmViewModelMultiStateLayoutRetryClick);
                updateRegistration(6, filmViewModelMultiStateLayoutEmptyMsg2);
                updateRegistration(7, filmViewModelMultiStateLayoutEmptyActionClick);
                updateRegistration(8, filmViewModelMultiStateLayoutViewState);
                updateRegistration(9, filmViewModelMultiStateLayoutErrorRetryBtnMsg);
                updateRegistration(10, filmViewModelMultiStateLayoutEmptyActionMsg);
                updateRegistration(11, filmViewModelMultiStateLayoutEmptyMsg);
                updateRegistration(13, filmViewModelMultiStateLayoutEmptyImage);

                if (filmViewModelMultiStateLayoutIcon != null) {
                    filmViewModelMultiStateLayoutIconGet = filmViewModelMultiStateLayoutIcon.get();
                }
                if (filmViewModelMultiStateLayoutBackground != null) {
                    filmViewModelMultiStateLayoutBackgroundGet = filmViewModelMultiStateLayoutBackground.get();
                }
                if (filmViewModelMultiStateLayoutSubtitle != null) {
                    filmViewModelMultiStateLayoutSubtitleGet = filmViewModelMultiStateLayoutSubtitle.get();
                }
                if (filmViewModelMultiStateLayoutRetryClick != null) {
                    filmViewModelMultiStateLayoutRetryClickGet = filmViewModelMultiStateLayoutRetryClick.get();
                }
                if (filmViewModelMultiStateLayoutEmptyMsg2 != null) {
                    filmViewModelMultiStateLayoutEmptyMsg2Get = filmViewModelMultiStateLayoutEmptyMsg2.get();
                }
                if (filmViewModelMultiStateLayoutEmptyActionClick != null) {
                    filmViewModelMultiStateLayoutEmptyActionClickGet = filmViewModelMultiStateLayoutEmptyActionClick.get();
                }
                if (filmViewModelMultiStateLayoutViewState != null) {
                    filmViewModelMultiStateLayoutViewStateGet = filmViewModelMultiStateLayoutViewState.get();
                }
                if (filmViewModelMultiStateLayoutErrorRetryBtnMsg != null) {
                    filmViewModelMultiStateLayoutErrorRetryBtnMsgGet = filmViewModelMultiStateLayoutErrorRetryBtnMsg.get();
                }
                if (filmViewModelMultiStateLayoutEmptyActionMsg != null) {
                    filmViewModelMultiStateLayoutEmptyActionMsgGet = filmViewModelMultiStateLayoutEmptyActionMsg.get();
                }
                if (filmViewModelMultiStateLayoutEmptyMsg != null) {
                    filmViewModelMultiStateLayoutEmptyMsgGet = filmViewModelMultiStateLayoutEmptyMsg.get();
                }
                if (filmViewModelMultiStateLayoutEmptyImage != null) {
                    filmViewModelMultiStateLayoutEmptyImageGet = filmViewModelMultiStateLayoutEmptyImage.get();
                }
            }
            // The providers are plain fields, not observables, so they are re-read only when the
            // view model itself is set or on a full invalidate (0x14000).
            if ((dirtyFlags & 0x14000L) != 0 && filmViewModel != null) {
                // read filmViewModel.filmListProvider
                filmViewModelFilmListProvider = filmViewModel.filmListProvider;
                // read filmViewModel.hotListProvider
                filmViewModelHotListProvider = filmViewModel.hotListProvider;
            }
            // 0x15000 covers the loading flag, the view model and a full invalidate.
            if ((dirtyFlags & 0x15000L) != 0) {
                ObservableBoolean filmViewModelLoading = null;
                if (filmViewModel != null) {
                    // read filmViewModel.loading
                    filmViewModelLoading = filmViewModel.loading;
                }
                // Registered under id 12, so onLoadingChanged sets 0x1000 when the flag flips.
                updateRegistration(12, filmViewModelLoading);

                boolean filmViewModelLoadingGet = false;
                if (filmViewModelLoading != null) {
                    // read filmViewModel.loading.get()
                    filmViewModelLoadingGet = filmViewModelLoading.get();
                }
                if ((dirtyFlags & 0x15000L) != 0) {
                    if (filmViewModelLoadingGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                // read filmViewModel.loading.get() ? View.GONE : View.VISIBLE
                filmViewModelLoadingGetViewGONEViewVISIBLE = filmViewModelLoadingGet ? View.GONE : View.VISIBLE;
            }
        }
        // Both providers are pushed even if only one changed. With a null view model, both
        // includes receive null.
        if ((dirtyFlags & 0x14000L) != 0) {
            this.headerBinding.setListProvider(filmViewModelFilmListProvider);
            this.listBinding.setListProvider(filmViewModelHotListProvider);
        }
        if ((dirtyFlags & 0x15000L) != 0) {
            // For example, loading true gives View.GONE and the empty text hides. Loading false,
            // or no view model at all, gives View.VISIBLE.
            this.emptyText.setVisibility(filmViewModelLoadingGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x16ffcL) != 0) {
            // The third argument is passed as null. The other values come from the reads above, in
            // bindLayout's parameter order, and keep their null or 0 defaults when their
            // observable is absent.
            MultiStateLayoutViewModel.bindLayout(this.mboundView0, filmViewModelMultiStateLayoutSubtitleGet,
                    filmViewModelMultiStateLayoutEmptyActionMsgGet, null, filmViewModelMultiStateLayoutEmptyMsg2Get,
                    filmViewModelMultiStateLayoutViewStateGet, filmViewModelMultiStateLayoutErrorRetryBtnMsgGet,
                    filmViewModelMultiStateLayoutEmptyMsgGet, filmViewModelMultiStateLayoutIconGet,
                    filmViewModelMultiStateLayoutEmptyImageGet, filmViewModelMultiStateLayoutBackgroundGet,
                    filmViewModelMultiStateLayoutRetryClickGet, filmViewModelMultiStateLayoutEmptyActionClickGet);
        }
        // Runs the includes last, so they bind with the providers just set above.
        ViewDataBinding.executeBindingsOn(headerBinding);
        ViewDataBinding.executeBindingsOn(listBinding);
    }
}
