/*
 * Binds one TopicDetailHeaderAdapter.TopicDetailProductInfo into a topic-detail product row: the
 * cover image, several texts, the score colour and a visibility flag for contentLayout.
 * setProductInfo stores the info, ORs in bit 0x1 and requests a rebind, while invalidateAll sets
 * bit 0x2. executeBindings takes and clears the bits under the object's lock and rewrites every
 * view when either bit is set. No observable fields are tracked, so edits inside a stored info
 * object reach the views only after setProductInfo or invalidateAll.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.adapters.ViewBindingAdapters;

import com.velnodor.app.topic.adapter.TopicDetailHeaderAdapter;

public class TopicDetailProductBinding extends TopicDetailHeaderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // With no id map, every bound view is found through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    public final RelativeLayout rootLayout;
    public final TextView filmTypeText2;
    public final TextView scoreText2;

    public TopicDetailProductBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills nine slots. Slot 0 becomes rootLayout, slots 2 and 5 become the two
        // extra text views declared here, and the rest go to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public TopicDetailProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.velnodor.app.view.roundview.RoundImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.velnodor.app.view.ScoreTextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the binding tags once the views are mapped. setRootTag links the root view to
        // this binding, and invalidateAll queues the first full bind.
        this.filmCover.setTag(null);
        this.contentLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.filmTypeText2 = (android.widget.TextView) bindings[2];
        this.filmTypeText2.setTag(null);
        this.scoreText2 = (android.widget.TextView) bindings[5];
        this.scoreText2.setTag(null);
        this.filmNameText.setTag(null);
        this.filmTypeText.setTag(null);
        this.scoreText.setTag(null);
        this.extraText.setTag(null);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted; any other id returns false.
        if (1 == variableId) {
            setProductInfo((TopicDetailHeaderAdapter.TopicDetailProductInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductInfo(TopicDetailHeaderAdapter.TopicDetailProductInfo ProductInfo) {
        this.mProductInfo = ProductInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because a local field count of 0 means no observable is registered.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets a setter called during this pass
            // schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TopicDetailHeaderAdapter.TopicDetailProductInfo productInfo = mProductInfo;
        java.lang.String productInfoFilmType = null;
        java.lang.String productInfoFilmName = null;
        java.lang.String productInfoFilmScore = null;
        java.lang.String productInfoFilmScoreDesp = null;
        java.lang.String productInfoFilmActors = null;
        java.lang.String productInfoFilmPubDate = null;
        java.lang.String productInfoFilmCoverUrl = null;
        int productInfoFilmScoreColor = 0;
        boolean productInfoFilmScoreNotEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null info leaves every string null and the colour 0.
                if (productInfo != null) {
                        productInfoFilmPubDate = productInfo.filmPubDate;
                        productInfoFilmType = productInfo.filmType;
                        productInfoFilmScoreColor = productInfo.filmScoreColor;
                        productInfoFilmName = productInfo.filmName;
                        productInfoFilmScore = productInfo.filmScore;
                        productInfoFilmActors = productInfo.filmActors;
                        productInfoFilmScoreDesp = productInfo.filmScoreDesp;
                        productInfoFilmCoverUrl = productInfo.filmCoverUrl;
                }

                // TextUtils.isEmpty is true for both null and "", so the flag passed for
                // contentLayout is false when there is no info or no score. For example, filmScore
                // "8.5" gives true.
                productInfoFilmScoreNotEmpty = !TextUtils.isEmpty(productInfoFilmScore);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Several views receive fields stored under other names: filmNameText gets filmActors,
            // filmTypeText gets filmName, filmTypeText2 gets filmType and extraText gets
            // filmPubDate.
            ViewBindingAdapters.loadImage(this.filmCover, productInfoFilmCoverUrl, 0, false, 0, 0);
            ViewBindingAdapters.setVisibility(this.contentLayout, productInfoFilmScoreNotEmpty);
            TextViewBindingAdapter.setText(this.filmTypeText2, productInfoFilmType);
            TextViewBindingAdapter.setText(this.scoreText2, productInfoFilmScoreDesp);
            // scoreText2 shows filmScoreDesp and scoreText shows filmScore, and both take the same
            // filmScoreColor.
            this.scoreText2.setTextColor(productInfoFilmScoreColor);
            TextViewBindingAdapter.setText(this.filmNameText, productInfoFilmActors);
            TextViewBindingAdapter.setText(this.filmTypeText, productInfoFilmName);
            TextViewBindingAdapter.setText(this.scoreText, productInfoFilmScore);
            this.scoreText.setTextColor(productInfoFilmScoreColor);
            TextViewBindingAdapter.setText(this.extraText, productInfoFilmPubDate);
        }
    }
    // bit flags marking which bindings must be re-evaluated
    public long mDirtyFlags = 0xffffffffffffffffL;
}
