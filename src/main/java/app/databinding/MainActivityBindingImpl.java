package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.databinding.adapters.ViewBindingAdapters;
import com.velnodor.app.R;

/**
 * Binds one click listener to five views and a number to tabNumber. No fields are observed, so
 * only the setters cause a rebind.
 */
public class MainActivityBindingImpl extends MainActivityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 7 to 14 are views reached by id that carry no binding expression.
        sViewsWithIds.put(R.id.anim_publish_red, 7);
        sViewsWithIds.put(R.id.anim_approve_red, 8);
        sViewsWithIds.put(R.id.anim_message_unread, 9);
        sViewsWithIds.put(R.id.anim_discover_search, 10);
        sViewsWithIds.put(R.id.anim_mine_message, 11);
        sViewsWithIds.put(R.id.anim_home_logo, 12);
        sViewsWithIds.put(R.id.anim_square, 13);
        sViewsWithIds.put(R.id.icon_dianzan_click, 14);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public MainActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots, 0 to 14, matching the highest index cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public MainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observed-field count 0, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[8]
            , (android.view.View) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView3.setTag(null);
        this.mboundView4.setTag(null);
        this.mboundView5.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tabNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks, so the first pass sets the listeners and the tab number.
                mDirtyFlags = 0x8L;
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
        // Each id must match the one its setter passes to notifyPropertyChanged. Unknown ids
        // return false.
        if (1 == variableId) {
            setViewModel((com.velnodor.app.main.viewmodel.MainActivityViewModel) variable);
        }
        else if (33 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (54 == variableId) {
            // The value must be a non-null Integer. A null fails on unboxing with
            // NullPointerException.
            setTabNumber(((java.lang.Integer) variable).intValue());
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.velnodor.app.main.viewmodel.MainActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setTabNumber(int TabNumber) {
        this.mTabNumber = TabNumber;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        int tabNumber = mTabNumber;

        // 0xa is the click listener or a full invalidation. The same listener goes to all five
        // views, so it must tell them apart by the clicked view.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView1.setOnClickListener(clickListener);
            this.mboundView2.setOnClickListener(clickListener);
            this.mboundView3.setOnClickListener(clickListener);
            this.mboundView4.setOnClickListener(clickListener);
            this.mboundView5.setOnClickListener(clickListener);
        }
        // 0xc is the tab number or a full invalidation. setTabNumber does not compare values, so
        // setting the same number still rebinds.
        if ((dirtyFlags & 0xcL) != 0) {

            ViewBindingAdapters.setTextOrNull(this.tabNumber, tabNumber);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): TabNumber
        flag 3 (0x8L): null
    flag mapping end*/
}
