/*
 * Binds a comment view model to a card. The url becomes the avatar image, the title goes into
 * nameView and the subtitle into subtitleView. The content goes into countView, and its visibility
 * follows whether the content has text. A click handler is set on the root layout. The four
 * ObservableField<String>s are registered as local fields 0 to 3. A change ORs one dirty bit
 * through onFieldChange, and executeBindings reruns only the matching read and view update.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velnodor.app.view.roundview.RoundImageView;

import app.databinding.adapters.ViewBindingAdapters;
import searchproduct.CommentViewModel;

public class UserCardBinding extends RoundAvatarBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    /**
     * With no id map, all five bound views are found through their tags.
     */
    @Nullable
    public static final SparseIntArray sparseViewIds = null;
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    // dirty flags, see the flag mapping at the end of the class
    public long dirtyFlags = -1L;

    // constructor
    public UserCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, sparseViewIds));
    }

    public UserCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // 4 is the number of observable slots, ids 0 to 3, matching both onFieldChange and the
        // updateRegistration calls.
        super(bindingComponent, root, 4
                , (RoundImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
        );
        this.avatarView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView.setTag(null);
        this.subtitleView.setTag(null);
        this.countView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x40 is in every mask executeBindings tests (0x5f, 0x51, 0x52, 0x54, 0x58,
            // 0x60), so it forces every read and view update.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 13 is taken as the view model and id 3 as the click handler; any other id returns
        // false.
        if (13 == variableId) {
            setViewModel((CommentViewModel) variable);
        } else if (3 == variableId) {
            setClickHandler((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CommentViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x10 is in the four read masks but not in 0x60, so a new view model re-registers
            // and rereads all four fields without setting the root listener again.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable View.OnClickListener clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized (this) {
            // Bit 0x20 appears only in 0x60: a new handler re-sets the root listener and skips
            // every view-model read.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case ORs bit 1 << localFieldId, and the slots are registered as 0 url, 1 content, 2
        // title and 3 subtitle.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelName((ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelContent((ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelTitle((ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelSubtitle((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelName(ObservableField<java.lang.String> ViewModelName, int fieldId) {
        // fieldId 0 is reported when the field's value is set; other ids are ignored and request
        // no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelContent(ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelTitle(ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelSubtitle(ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock keeps bits set during this pass for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CommentViewModel viewModel = this.mViewModel;
        View.OnClickListener clickHandler = this.mClickHandler;
        java.lang.String viewModelTitle1 = null;
        java.lang.String viewModelSubtitle1 = null;
        java.lang.String viewModelName = null;
        boolean viewModelContentEmptyFlag = false;
        java.lang.String viewModelContent = null;
        ObservableField<java.lang.String> viewModelName1 = null;
        ObservableField<java.lang.String> viewModelContent1 = null;
        ObservableField<java.lang.String> viewModelTitle = null;
        ObservableField<java.lang.String> viewModelSubtitle = null;
        boolean viewModelContentEmpty = false;

        // 0x5f covers bits 0 to 4 and 6, everything except the click handler.
        if ((dirtyFlags & 0x5fL) != 0) {


            if ((dirtyFlags & 0x51L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.url
                        viewModelName1 = viewModel.url;
                    }
                    // Registering slot 0 before reading keeps later url changes flowing to
                    // onChangeViewModelName; a null view model passes null and drops the old
                    // registration.
                    updateRegistration(0, viewModelName1);


                    if (viewModelName1 != null) {
                        // read viewModel.url.get()
                        viewModelName = viewModelName1.get();
                    }
            }
            // The visibility flag is the inverse of TextUtils.isEmpty. Content null or "" gives
            // false, and content "3" gives true.
            if ((dirtyFlags & 0x52L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent1 = viewModel.content;
                    }
                    updateRegistration(1, viewModelContent1);


                    if (viewModelContent1 != null) {
                        // read viewModel.content.get()
                        viewModelContent = viewModelContent1.get();
                    }


                    // read (viewModel.content.get()).empty
                    viewModelContentEmptyFlag = TextUtils.isEmpty(viewModelContent);
                    // read viewModel.content.empty? false : true
                    viewModelContentEmpty = !viewModelContentEmptyFlag;
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateRegistration(2, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitle1 = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x58L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.subtitle;
                    }
                    updateRegistration(3, viewModelSubtitle);


                    if (viewModelSubtitle != null) {
                        // read viewModel.subtitle.get()
                        viewModelSubtitle1 = viewModelSubtitle.get();
                    }
            }
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // Only the url varies between calls; a null view model or url passes null.
            ViewBindingAdapters.loadImage(this.avatarView, viewModelName, 0, false, 0, 0);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Bits 5 and 6: runs for a new handler or a full rebind.
            this.rootLayout.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            TextViewBindingAdapter.setText(this.nameView, viewModelTitle1);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleView, viewModelSubtitle1);
        }
        // Example: content set to "5" ORs 0x2. 0x2 & 0x52 is nonzero while 0x51, 0x54, 0x58 and
        // 0x60 give 0, so only this block runs. countView gets "5" and setVisibility gets true.
        if ((dirtyFlags & 0x52L) != 0) {

            TextViewBindingAdapter.setText(this.countView, viewModelContent);
            ViewBindingAdapters.setVisibility(this.countView, viewModelContentEmpty);
        }
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.url
        flag 1 (0x2L): viewModel.content
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.subtitle
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): clickHandler
        flag 6 (0x40L): null
    flag mapping end*/
}
