/*
 * Connects the main screen's tab bar to its host through three variables: setClickListener and
 * setTabIndex each set one bit in mDirtyFlags and request a rebind, and executeBindings updates
 * only the views whose bit is set. Fifteen views are collected once in the constructor: slot 0 is
 * the root, slots 1 to 6 carry bindings, and slots 7 to 14 are found by id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.databinding.adapters.ViewBindingAdapters;
import com.velnodor.app.R;

/**
 * Binds one click listener to the four tabs and the publish button, and the unread count to the
 * badge. No fields are observed, so only the setters cause a rebind.
 */
public class MainActivityBindingImpl extends MainActivityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views in this table have no binding expressions; mapBindings finds them by id and places
        // them in slots 7 to 14.
        sViewsWithIds.put(R.id.main_tab_divider, 7);
        sViewsWithIds.put(R.id.by_main_ui_container, 8);
        sViewsWithIds.put(R.id.main_tab_bar, 9);
        sViewsWithIds.put(R.id.lav_main_tab_home_icon, 10);
        sViewsWithIds.put(R.id.lav_main_tab_product_icon, 11);
        sViewsWithIds.put(R.id.lav_main_tab_message_icon, 12);
        sViewsWithIds.put(R.id.main_tab_indicator, 13);
        sViewsWithIds.put(R.id.lav_main_tab_mine_icon, 14);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public MainActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the array mapBindings fills: the root plus 6 bound views and 8 id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public MainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Only the root and the six bound views had binding tags to clear; the id-only views are
        // left as they are.
        this.tabHome.setTag(null);
        this.tabDiscover.setTag(null);
        this.publishIcon.setTag(null);
        this.tabMessage.setTag(null);
        this.badge.setTag(null);
        this.tabPublish.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls in both the 0xa and 0xc masks, so the first pass sets the listeners
                // and the badge.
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
        // Ids 1, 33 and 54 map to the view model, click listener and tab index; any other id
        // returns false. For id 54 a null value throws NullPointerException when unboxed.
        if (1 == variableId) {
            setViewModel((com.velnodor.app.main.viewmodel.MainActivityViewModel) variable);
        }
        else if (33 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (54 == variableId) {
            setTabIndex(((java.lang.Integer) variable).intValue());
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the view model: no bit is set, no rebind is requested, and executeBindings does
     * not read mViewModel.
     */
    public void setViewModel(@Nullable com.velnodor.app.main.viewmodel.MainActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Example: setting a listener gives 0x2, which matches 0xa but not 0xc, so only the
            // five click targets are updated.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setTabIndex(int TabIndex) {
        this.mTabIndex = TabIndex;
        synchronized(this) {
            // Example: setTabIndex(3) gives 0x4, which matches 0xc only, so setRedDot receives 3
            // and the listeners are left alone.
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
            // Bits are taken and cleared under the lock, so a setter called during this pass marks
            // new bits for a later one.
            mDirtyFlags = 0;
        }
        // Both values are read once into locals, so every view in one pass sees the same listener
        // and index.
        android.view.View.OnClickListener clickListener = mClickListener;
        int tabIndex = mTabIndex;

        // 0xa is the click listener or a full invalidation. The same listener goes to the four tabs
        // and the publish button, so it must tell them apart by the clicked view.
        if ((dirtyFlags & 0xaL) != 0) {

            this.tabHome.setOnClickListener(clickListener);
            this.tabDiscover.setOnClickListener(clickListener);
            this.publishIcon.setOnClickListener(clickListener);
            this.tabMessage.setOnClickListener(clickListener);
            this.tabPublish.setOnClickListener(clickListener);
        }
        // 0xc is the unread count or a full invalidation. setTabIndex does not compare values, so
        // setting the same number still rebinds.
        if ((dirtyFlags & 0xcL) != 0) {

            ViewBindingAdapters.setRedDot(this.badge, tabIndex);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): TabIndex
        flag 3 (0x8L): null
    flag mapping end*/
}
