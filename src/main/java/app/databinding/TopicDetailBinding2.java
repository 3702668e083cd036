/*
 * Binds the topic detail screen to a TopicDetailActivityViewModel, a TitleBarViewModel and a click
 * listener, and also observes thirteen observable fields reached through the view model.
 * Observables are tracked in local slots 0 to 12, each tied to one dirty bit from 0x1 to 0x1000.
 * The three variables use 0x2000, 0x4000 and 0x8000, and 0x10000 means rebind everything.
 * executeBindings first reads current values and re-registers observables for each set bit group,
 * then writes those values to the views, so a change to one observable touches only the views that
 * depend on it.
 */
package app.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import app.databinding.adapters.ViewBindingAdapters;
import com.velnodor.app.R;
import com.velnodor.app.topic.adapter.TopicDetailHeaderAdapter;
import com.velnodor.app.topic.viewmodel.TopicDetailActivityViewModel;
import com.velnodor.app.view.title.TitleBarLayout;
import com.velnodor.app.viewmodel.TitleBarViewModel;
import com.velnodor.base.view.stateview.MultiStateLayout;
import com.velnodor.base.view.stateview.MultiStateLayoutViewModel;

public class TopicDetailBinding2 extends TopicDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views at indices 12 to 16 carry no binding expressions and are found by id; indices 0 to
        // 11 come from views marked in the layout, giving the 17 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.drag_container, 12);
        sViewsWithIds.put(R.id.appbar, 13);
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.title_container, 15);
        sViewsWithIds.put(R.id.title_overlay, 16);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final TextView titleView;

    public TopicDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public TopicDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 passed to the base class is the number of observable slots, matching the local
        // field ids 0 to 12 used by onFieldChange and updateRegistration.
        super(bindingComponent, root, 13
            , (AppBarLayout) bindings[13]
            , (ImageView) bindings[8]
            , (ImageView) bindings[10]
            , (ImageView) bindings[2]
            , (MultiStateLayout) bindings[0]
            , (FrameLayout) bindings[16]
            , (View) bindings[12]
            , (RecyclerView) bindings[5]
            , (TitleBarLayout) bindings[15]
            , (Toolbar) bindings[14]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[3]
            );
        this.backImage.setTag(null);
        this.shareImage.setTag(null);
        this.avatarImage.setTag(null);
        this.stateLayout.setTag(null);
        // The coordinator layout and the title text view are kept as fields of this type rather
        // than handed to the base class; slot 0 holds the state layout.
        this.coordinatorLayout = (CoordinatorLayout) bindings[1];
        this.coordinatorLayout.setTag(null);
        this.titleView = (TextView) bindings[4];
        this.titleView.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.countText.setTag(null);
        this.rightText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10000 is part of every mask in executeBindings, so the first pass after
                // construction, or after any invalidateAll, reads every value and writes every
                // view.
                mDirtyFlags = 0x10000L;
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
            // An id other than 1, 52 or 3 returns false; each matching setter raises that same id
            // through notifyPropertyChanged.
            if (1 == variableId) {
                setViewModel((TopicDetailActivityViewModel) variable);
            }
            else if (52 == variableId) {
                setTitleBarViewModel((TitleBarViewModel) variable);
            }
            else if (3 == variableId) {
                setClickListener((View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(@Nullable TopicDetailActivityViewModel viewModel) {
        // Bit 0x2000 is in every mask that reads from the view model, so swapping the view model
        // re-reads all thirteen observables and moves each slot's registration from the old
        // model's fields to the new one's.
        this.mTopicDetailViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setTitleBarViewModel(@Nullable TitleBarViewModel titleBarViewModel) {
        // Bit 0x4000 drives only the back image's click listener.
        this.mTitleBarViewModel = titleBarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        // Bit 0x8000 drives the click listener shared by the share image, the divider view, the
        // subtitle text and the count text.
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The casts rely on each slot having been registered with the observable type handled
        // here, as executeBindings does; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCoverUrl((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeLoadingFlag((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelAuthor((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelTitleDescText((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeMultiStateListener((ObservableField<View.OnClickListener>) object, fieldId);
            case 6 :
                return onChangeMultiStateViewState((ObservableInt) object, fieldId);
            case 7 :
                return onChangeMultiStateMessage((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeMultiStateDrawable((ObservableField<Drawable>) object, fieldId);
            case 9 :
                return onChangeMultiStateText((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangePageIndex((ObservableInt) object, fieldId);
            case 12 :
                return onChangeMultiStateTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelCoverUrl(ObservableField<String> ViewModelCoverUrl, int fieldId) {
        // Only a change reported with field id 0, the id an observable sends when its whole value
        // changes, marks the bit. Returning true makes the base class schedule a rebind, while
        // false leaves the binding untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLoadingFlag(ObservableBoolean LoadingFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelAuthor(ObservableField<String> ViewModelAuthor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTitleDescText(ObservableField<String> ViewModelTitleDescText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMultiStateListener(ObservableField<View.OnClickListener> MultiStateListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMultiStateViewState(ObservableInt MultiStateViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMultiStateMessage(ObservableField<String> MultiStateMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMultiStateDrawable(ObservableField<Drawable> MultiStateDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMultiStateText(ObservableField<String> MultiStateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSubtitle(ObservableField<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePageIndex(ObservableInt PageIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMultiStateTitle(ObservableField<String> MultiStateTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are snapshotted and cleared under the lock, so any change during this pass
        // sets new bits and triggers another pass rather than being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TopicDetailActivityViewModel viewModel = this.mTopicDetailViewModel;
        TitleBarViewModel titleBarViewModel = this.mTitleBarViewModel;
        View.OnClickListener clickListener = this.mClickListener;
        // Every value defaults to null, false or zero, so a null view model or null field reaches
        // the views as those defaults rather than leaving the old values in place.
        String viewModelCoverUrl = null;
        TopicDetailHeaderAdapter viewModelAdapter = null;
        LinearLayoutManager viewModelLayoutManager = null;
        boolean viewModelLoadingFlag = false;
        String viewModelAuthor = null;
        boolean viewModelAuthorNotEmpty = false;
        String viewModelTitle = null;
        String viewModelTitleDescText = null;
        View.OnClickListener multiStateListener = null;
        int multiStateViewState = 0;
        String multiStateMessage = null;
        Drawable multiStateDrawable = null;
        String multiStateText = null;
        String multiStateTitle = null;
        String viewModelSubtitle = null;
        boolean viewModelSubtitleNotEmpty = false;
        String countString = null;
        View.OnClickListener titleBarViewModelClickAction = null;

        // 0x13fff joins the thirteen observable bits, the view model bit and the all bit. When
        // none of them is set, all view-model reads are skipped, as when only the title bar or the
        // click listener changed.
        if ((dirtyFlags & 0x13fffL) != 0) {
            if ((dirtyFlags & 0x12001L) != 0) {
                ObservableField<String> coverUrlField = viewModel != null ? viewModel.coverUrl : null;
                // Registering slot 0 routes future changes of this field to bit 0x1 via
                // onFieldChange; with a null view model the slot is registered with null, which
                // drops any earlier listener.
                updateRegistration(0, coverUrlField);
                if (coverUrlField != null) {
                    viewModelCoverUrl = coverUrlField.get();
                }
            }
            // The adapter and layout manager are plain fields, not observables, so they are read
            // only when the view model itself changes or everything is invalidated.
            if ((dirtyFlags & 0x12000L) != 0 && viewModel != null) {
                viewModelAdapter = viewModel.headerAdapter;
                viewModelLayoutManager = viewModel.layoutManager;
            }
            if ((dirtyFlags & 0x12002L) != 0) {
                ObservableBoolean loadingFlagField = viewModel != null ? viewModel.flagVisible : null;
                updateRegistration(1, loadingFlagField);
                if (loadingFlagField != null) {
                    viewModelLoadingFlag = loadingFlagField.get();
                }
            }
            if ((dirtyFlags & 0x12004L) != 0) {
                // The author value is read from viewCountText, and whether it is empty drives the
                // visibility of two views written later.
                ObservableField<String> authorField = viewModel != null ? viewModel.viewCountText : null;
                updateRegistration(2, authorField);
                if (authorField != null) {
                    viewModelAuthor = authorField.get();
                }
                // This is computed even when the field is null, so a missing author yields false.
                viewModelAuthorNotEmpty = !TextUtils.isEmpty(viewModelAuthor);
            }
            if ((dirtyFlags & 0x12008L) != 0) {
                ObservableField<String> titleField = viewModel != null ? viewModel.titleText : null;
                updateRegistration(3, titleField);
                if (titleField != null) {
                    viewModelTitle = titleField.get();
                }
            }
            if ((dirtyFlags & 0x12010L) != 0) {
                ObservableField<String> titleDescTextField = viewModel != null ? viewModel.titleDescText : null;
                updateRegistration(4, titleDescTextField);
                if (titleDescTextField != null) {
                    viewModelTitleDescText = titleDescTextField.get();
                }
            }
            // 0x133e0 joins the six state-layout bits 0x20, 0x40, 0x80, 0x100, 0x200 and 0x1000
            // with the view model and all bits. Because bindLayout takes all six values at once, a
            // change to any one of them re-reads and re-registers all six.
            if ((dirtyFlags & 0x133e0L) != 0) {
                MultiStateLayoutViewModel multiStateViewModel = viewModel != null ? viewModel.stateViewModel : null;
                ObservableField<View.OnClickListener> listenerField = null;
                ObservableInt viewStateField = null;
                ObservableField<String> messageField = null;
                ObservableField<Drawable> drawableField = null;
                ObservableField<String> textField = null;
                ObservableField<String> multiStateTitleField = null;
                // With a null stateViewModel all six fields stay null, so every slot is
                // unregistered and bindLayout receives null strings, a null listener and drawable,
                // and state 0.
                if (multiStateViewModel != null) {
                    listenerField = multiStateViewModel.errorRetryClick;
                    viewStateField = multiStateViewModel.viewState;
                    messageField = multiStateViewModel.loadingMsg;
                    drawableField = multiStateViewModel.loadingImage;
                    textField = multiStateViewModel.errorMsg;
                    multiStateTitleField = multiStateViewModel.errorRetryBtnMsg;
                }
                updateRegistration(5, listenerField);
                updateRegistration(6, viewStateField);
                updateRegistration(7, messageField);
                updateRegistration(8, drawableField);
                updateRegistration(9, textField);
                updateRegistration(12, multiStateTitleField);
                if (listenerField != null) {
                    multiStateListener = listenerField.get();
                }
                if (viewStateField != null) {
                    multiStateViewState = viewStateField.get();
                }
                if (messageField != null) {
                    multiStateMessage = messageField.get();
                }
                if (drawableField != null) {
                    multiStateDrawable = drawableField.get();
                }
                if (textField != null) {
                    multiStateText = textField.get();
                }
                if (multiStateTitleField != null) {
                    multiStateTitle = multiStateTitleField.get();
                }
            }
            if ((dirtyFlags & 0x12400L) != 0) {
                ObservableField<String> subtitleField = viewModel != null ? viewModel.shareNumText : null;
                updateRegistration(10, subtitleField);
                if (subtitleField != null) {
                    viewModelSubtitle = subtitleField.get();
                }
                // As with the author, an empty or missing subtitle gives false, which is passed to
                // subtitleText's visibility below.
                viewModelSubtitleNotEmpty = !TextUtils.isEmpty(viewModelSubtitle);
            }
            if ((dirtyFlags & 0x12800L) != 0) {
                ObservableInt pageIndexField = viewModel != null ? viewModel.shareCount : null;
                updateRegistration(11, pageIndexField);
                // A missing shareCount field counts as zero; for example, a count of 0 picks
                // sort_label_hot and a count of 3 picks sort_label_new.
                boolean pageIndexZero = (pageIndexField != null ? pageIndexField.get() : 0) == 0;
                dirtyFlags |= pageIndexZero ? 0x40000L : 0x20000L;
                // the count label's text depends on whether the page index is zero
                Resources resources = this.countText.getResources();
                countString = resources.getString(pageIndexZero ? R.string.sort_label_hot : R.string.sort_label_new);
            }
        }
        // Bit 0x4000 or 0x10000 re-reads the title bar's listener; a null title bar view model
        // leaves it null, and setting null on the back image removes its click handler.
        if ((dirtyFlags & 0x14000L) != 0 && titleBarViewModel != null) {
            titleBarViewModelClickAction = titleBarViewModel.clickListener;
        }

        // Writes begin here; each block uses the same mask as its read above, so a view is written
        // only when a value it shows may have changed.
        if ((dirtyFlags & 0x14000L) != 0) {
            this.backImage.setOnClickListener(titleBarViewModelClickAction);
        }
        if ((dirtyFlags & 0x18000L) != 0) {
            this.shareImage.setOnClickListener(clickListener);
            this.dividerView.setOnClickListener(clickListener);
            this.subtitleText.setOnClickListener(clickListener);
            this.countText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x12001L) != 0) {
            // The cover URL from slot 0 goes to avatarImage; the remaining fixed arguments are
            // passed unchanged on every write.
            ViewBindingAdapters.loadImage(this.avatarImage, viewModelCoverUrl, 0, false, 0, 0);
        }
        if ((dirtyFlags & 0x133e0L) != 0) {
            // The state layout receives the error message, view state, loading message, retry
            // button text, loading image and retry click from the state view model; the other
            // arguments are always null.
            MultiStateLayoutViewModel.bindLayout(this.stateLayout, multiStateText, null, null, null, multiStateViewState, multiStateMessage, multiStateTitle, null, null, multiStateDrawable, multiStateListener, null);
        }
        if ((dirtyFlags & 0x12008L) != 0) {
            // The same title string fills both titleView and rightText.
            TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
            TextViewBindingAdapter.setText(this.rightText, viewModelTitle);
        }
        if ((dirtyFlags & 0x12002L) != 0) {
            // The list's visibility follows the flagVisible value, which is false when the view
            // model or the field is null.
            ViewBindingAdapters.setVisibility(this.recyclerView, viewModelLoadingFlag);
        }
        if ((dirtyFlags & 0x12000L) != 0) {
            // The adapter and layout manager are set together; with a null view model both are
            // passed as null.
            ViewBindingAdapters.setAdapterAndLayoutManager(this.recyclerView, viewModelAdapter, viewModelLayoutManager);
        }
        if ((dirtyFlags & 0x12004L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelAuthor);
            ViewBindingAdapters.setVisibility(this.titleText, viewModelAuthorNotEmpty);
            ViewBindingAdapters.setVisibility(this.countText, viewModelAuthorNotEmpty);
        }
        if ((dirtyFlags & 0x12400L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitle);
            ViewBindingAdapters.setVisibility(this.subtitleText, viewModelSubtitleNotEmpty);
        }
        if ((dirtyFlags & 0x12800L) != 0) {
            // For example, when shareCount changes, onFieldChange sets 0x800, the read under mask
            // 0x12800 picks the label, and only this write runs among the view updates.
            TextViewBindingAdapter.setText(this.countText, countString);
        }
        if ((dirtyFlags & 0x12010L) != 0) {
            TextViewBindingAdapter.setText(this.actionText, viewModelTitleDescText);
        }
    }
}
