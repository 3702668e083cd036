/*
 * Binds one draft list item. setDraft and setProduct store a draft and a text provider in
 * inherited fields, set a dirty bit and schedule a rebind. executeBindings later takes and clears
 * those bits to choose which views to refresh. The draft's productName sets the product name
 * view's text and visibility, while the provider turns the draft into the sequence text.
 * mapBindings must first gather the six views that the second constructor casts into place.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DraftItemBinding extends ItemDraftBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id rather than by binding tag. Each key goes to slot 3, 4 or 5
        // of the bindings array, which become the container, the cover image and the status text
        // passed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296622, 3);
        sViewsWithIds.put(2131296733, 4);
        sViewsWithIds.put(2131296981, 5);
    }
    @NonNull
    public final com.velnodor.base.view.swipedel.SwipeMenuLayout mboundView0;
    @NonNull
    public final TextView productNameView;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows it to 0x4. Bits are 0x1 for the draft, 0x2 for the provider and 0x4
     * for a full rebind; every read and write happens under this object's lock.
     */
    public long mDirtyFlags = -1L;

    public DraftItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public DraftItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 is the root, 1 the sequence text, 2 the product name, and 3 to 5 come from
        // sViewsWithIds. The local field count is 0 because no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (com.velnodor.app.view.roundview.RoundImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (com.velnodor.base.view.swipedel.SwipeMenuLayout) bindings[0];
        // Only the views located by binding tag (slots 0, 1 and 2) have their tag cleared; the
        // views found by id keep theirs.
        this.mboundView0.setTag(null);
        this.productNameView = (android.widget.TextView) bindings[2];
        this.productNameView.setTag(null);
        this.sequenceText.setTag(null);
        // Links this binding to the root view, then schedules the first full pass. This comes last
        // so that every view cast above exists when executeBindings runs.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 12 carries the draft and 41 the provider. Any other id changes nothing and returns
        // false, so the caller learns the value was not taken.
        if (12 == variableId) {
            setDraft((com.velnodor.app.publish.DraftDynamic) variable);
        }
        else if (41 == variableId) {
            setProduct((loadingstate.DraftTextProvider) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDraft(@Nullable com.velnodor.app.publish.DraftDynamic Draft) {
        // The field is written before the dirty bit is set, so the pass that requestRebind
        // schedules always sees the new draft.
        this.mDraft = Draft;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setProduct(@Nullable loadingstate.DraftTextProvider Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a setter that runs during binding
            // sets a fresh bit and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String draftProductName = null;
        com.velnodor.app.publish.DraftDynamic draft = mDraft;
        boolean draftProductNameNotEmpty = false;
        java.lang.CharSequence draftText = null;
        loadingstate.DraftTextProvider product = mProduct;

        if ((dirtyFlags & 0x7L) != 0) {



            // The product name is reread only when the draft changed or on a full rebind (mask
            // 0x5). Example: after only setProduct, dirtyFlags is 0x2, 0x2 & 0x5 is 0, so this
            // block and the name view update are both skipped.
            if ((dirtyFlags & 0x5L) != 0) {

                if (draft != null) {
                    // read draft.productName
                    draftProductName = draft.productName;
                }
                // read !TextUtils.isEmpty(draft.productName)
                draftProductNameNotEmpty = !android.text.TextUtils.isEmpty(draftProductName);
            }

                // The provider's text is recomputed on any dirty bit because it depends on both
                // the draft and the provider. A null provider leaves draftText null, which clears
                // the sequence text.
                if (product != null) {
                    // read product.getText(draft)
                    draftText = product.getText(draft);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productNameView, draftProductName);
            // Visibility follows emptiness: a null draft or an empty productName gives false.
            app.databinding.adapters.ViewBindingAdapters.setVisibility(this.productNameView, draftProductNameNotEmpty);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sequenceText, draftText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): draft
        flag 1 (0x2L): product
        flag 2 (0x4L): null
    flag mapping end*/
}
