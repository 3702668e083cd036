/*
 * Implements UserCardInfoBinding for a five-view layout: a RelativeLayout root, the avatar, title
 * and subtitle, and a description TextView kept only in this class. Each setter saves its string,
 * sets one dirty bit and asks for a rebind. executeBindings then updates only the views whose bit,
 * or the full-invalidation bit 0x10, is set. No observables are registered, so values change only
 * through the setters or setVariable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.adapters.ViewBindingAdapters;

import com.velnodor.app.view.roundview.RoundImageView;

public class UserCardInfoBindingImpl extends UserCardInfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView descriptionView;

    public UserCardInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five entries: index 0 is the root layout, 1 the avatar, 2 the subtitle, 3 the title and
        // 4 the description, as the casts below show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public UserCardInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (RoundImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.avatarView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descriptionView = (TextView) bindings[4];
        this.descriptionView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x10 so the first pass sets all four views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable ids match the ids given to notifyPropertyChanged: 47 title, 32 subtitle, 8
        // description, 10 avatarUrl. An unknown id returns false, and a value that is not a String
        // throws ClassCastException.
        if (47 == variableId) {
            setTitle((String) variable);
        }
        else if (32 == variableId) {
            setSubtitle((String) variable);
        }
        else if (8 == variableId) {
            setDescription((String) variable);
        }
        else if (10 == variableId) {
            setAvatarUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTitle(@Nullable String TitleVar) {
        this.mTitle = TitleVar;
        synchronized(this) {
            // Example: setTitle("A") sets 0x1. In executeBindings only mask 0x11 matches, so
            // titleView alone gets new text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String SubtitleVar) {
        this.mSubtitle = SubtitleVar;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable String DescriptionVar) {
        this.mDescription = DescriptionVar;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setAvatarUrl(@Nullable String AvatarUrlVar) {
        this.mAvatarUrl = AvatarUrlVar;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied after the flags are taken, so a setter called after this point sets
        // new bits for the next pass.
        String title = mTitle;
        String subtitle = mSubtitle;
        String description = mDescription;
        String avatarUrl = mAvatarUrl;

        // 0x18 is the avatarUrl bit 0x8 or the full invalidation 0x10. loadImage gets the URL,
        // possibly null, together with fixed remaining arguments.
        if ((dirtyFlags & 0x18L) != 0) {

            ViewBindingAdapters.loadImage(this.avatarView, avatarUrl, 0, false, 0, 0);
        }
        // Each text mask pairs one variable bit with 0x10: 0x14 for description, 0x11 for title
        // and 0x12 for subtitle.
        if ((dirtyFlags & 0x14L) != 0) {

            TextViewBindingAdapter.setText(this.descriptionView, description);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): subtitle
        flag 2 (0x4L): description
        flag 3 (0x8L): avatarUrl
        flag 4 (0x10L): null
    flag mapping end*/
}
