/*
 * Fills a film header from one product info object, set through setProductInfo or through
 * setVariable with id 1. That object supplies the cover URL, type, name, score and publication
 * date, which executeBindings writes into the header's image and text views. The setter marks bit
 * 0x1 and invalidateAll marks 0x2. Because mask 0x3 covers both bits, any pending change rewrites
 * all five views at once. A null product info leaves every value null, which clears the texts and
 * passes a null URL to the image loader.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FilmHeaderBinding extends TopicDetailHeaderBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings finds all six views by binding tag, which is why every one
        // of them has its tag cleared in the constructor.
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView filmTypeText;

    /**
     * Starts fully set so the binding counts as pending until invalidateAll sets it to 0x2. Only
     * bits 0x1 and 0x2 are ever used.
     */
    public long mDirtyFlags = -1L;

    public FilmHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 6 views: [0] root, [1] cover, [2] filmTypeText, [3] titleText, [4]
        // dateText, [5] nameText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FilmHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.velnodor.app.view.roundview.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to locate each view. coverView, titleText,
        // nameText and dateText are inherited fields filled by the superclass call.
        this.coverView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.filmTypeText = (android.widget.TextView) bindings[2];
        this.filmTypeText.setTag(null);
        this.titleText.setTag(null);
        this.nameText.setTag(null);
        this.dateText.setTag(null);
        // Ties the binding to the root view, then schedules the first full pass once every view
        // field is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only id 1 is accepted. The cast is unchecked, so a value of another type fails here with
        // ClassCastException.
        if (1 == variableId) {
            setProductInfo((com.velnodor.app.topic.adapter.TopicDetailHeaderAdapter.TopicDetailProductInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductInfo(@Nullable com.velnodor.app.topic.adapter.TopicDetailHeaderAdapter.TopicDetailProductInfo ProductInfo) {
        // The object is stored before the bit is flagged, so the scheduled pass reads the new
        // object.
        this.mProductInfo = ProductInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (local field count 0), so a field change never requests a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the pending bits under the lock; a setter that runs during binding
            // leaves a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String score = null;
        java.lang.String productInfoFilmName = null;
        java.lang.String time = null;
        java.lang.String productInfoFilmType = null;
        java.lang.String productInfoCoverUrl = null;
        com.velnodor.app.topic.adapter.TopicDetailHeaderAdapter.TopicDetailProductInfo productInfo = mProductInfo;

        if ((dirtyFlags & 0x3L) != 0) {



                // All five values are read together. When productInfo is null they stay null and
                // the views are cleared.
                if (productInfo != null) {
                    // read productInfo.filmPubDate
                    time = productInfo.filmPubDate;
                    // read productInfo.filmName
                    productInfoFilmName = productInfo.filmName;
                    // read productInfo.filmScore
                    score = productInfo.filmScore;
                    // read productInfo.filmCoverUrl
                    productInfoCoverUrl = productInfo.filmCoverUrl;
                    // read productInfo.filmType
                    productInfoFilmType = productInfo.filmType;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the cover URL, possibly null, to loadImage along with fixed trailing
            // arguments.
            app.databinding.adapters.ViewBindingAdapters.loadImage(this.coverView, productInfoCoverUrl, 0, false, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filmTypeText, productInfoFilmType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, productInfoFilmName);
            // nameText receives the film score and dateText the publication date, as read from
            // productInfo.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, score);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, time);
        }
    }
    /* flag mapping
        flag 0 (0x1L): productInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
