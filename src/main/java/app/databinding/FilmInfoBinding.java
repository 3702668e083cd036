/*
 * Shows a product's cover image, name, score and type in a rounded layout. setProductInfo stores
 * the object, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2 instead.
 * When either bit is set, executeBindings reads the four strings from the stored object, pushes
 * them to the avatar and the three text views, and sets the score view's visibility from whether
 * the score is empty.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.adapters.ViewBindingAdapters;

import com.velnodor.app.topic.adapter.TopicDetailHeaderAdapter;
import com.velnodor.app.view.roundview.RoundImageView;
import com.velnodor.app.view.roundview.RoundRelativeLayout;

public class FilmInfoBinding extends FilmInfoBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // With no key map, the five slots come only from mapBindings' own indexing: 0 the root, 1
        // the avatar, and 2 to 4 the name, score and type texts.
        sViewsWithIds = null;
    }
    // views
    public final RoundRelativeLayout root;
    public final TextView filmNameView;
    public final TextView filmScoreView;
    public final TextView filmTypeView;

    public FilmInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FilmInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundImageView) bindings[1]
            );
        this.avatar.setTag(null);
        this.root = (RoundRelativeLayout) bindings[0];
        this.root.setTag(null);
        this.filmNameView = (TextView) bindings[2];
        this.filmNameView.setTag(null);
        this.filmScoreView = (TextView) bindings[3];
        this.filmScoreView.setTag(null);
        this.filmTypeView = (TextView) bindings[4];
        this.filmTypeView.setTag(null);
        setRootTag(root);
        // Runs last so the first binding pass sees every view field assigned; it replaces the
        // all-ones initial flags with just 0x2 and schedules that pass.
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
            // Stays true from any setter or invalidateAll call until executeBindings zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this binding accepts; any other id is left unset and reported
        // with false.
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
        this.productInfo = ProductInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies on property id 1, the same id setVariable accepts for this value.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock keeps bits set by a concurrent setter
            // for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewVisibility = false;
        String filmScore = null;
        String productInfoFilmCoverUrl = null;
        String productInfoFilmType = null;
        TopicDetailHeaderAdapter.TopicDetailProductInfo productInfo = this.productInfo;
        String filmName = null;

        // 0x3 covers both the setter bit and the invalidate bit, so either a new productInfo or a
        // full invalidate re-reads all four fields.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null productInfo leaves all four strings null, so the image and texts are
                // bound with null values.
                if (productInfo != null) {
                    // read productInfo.filmScore
                    filmScore = productInfo.filmScore;
                    // read productInfo.filmCoverUrl
                    productInfoFilmCoverUrl = productInfo.filmCoverUrl;
                    // read productInfo.filmType
                    productInfoFilmType = productInfo.filmType;
                    // read productInfo.filmName
                    filmName = productInfo.filmName;
                }

                // read !TextUtils.isEmpty(productInfo.filmScore)
                viewVisibility = !TextUtils.isEmpty(filmScore);
        }
        // For example, a filmScore of "" or null gives viewVisibility false, and "8.5" gives true;
        // that boolean is what ViewBindingAdapters.setVisibility receives for the score view.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapters.loadImage(this.avatar, productInfoFilmCoverUrl, 0, false, 0, 0);
            TextViewBindingAdapter.setText(this.filmNameView, filmName);
            TextViewBindingAdapter.setText(this.filmScoreView, filmScore);
            ViewBindingAdapters.setVisibility(this.filmScoreView, viewVisibility);
            TextViewBindingAdapter.setText(this.filmTypeView, productInfoFilmType);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
