/*
 * Declares the binding for the discussion footer layout: it holds the approve, content, footer,
 * time and name views, keeps the bound model in mDiscussItem, and builds the concrete binding
 * through the static inflate methods for R.layout.discuss_item_footer.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnodor.app.R;
import com.velnodor.app.user.view.approveview.ApproveView;
import com.velnodor.domain.dynamic.model.DiscussItemModel;

public abstract class DiscussItemFooterBinding extends ViewDataBinding {

    @NonNull
    public final ApproveView approveView;

    @NonNull
    public final TextView contentView;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final TextView timeView;

    @NonNull
    public final TextView nameView;

    @Bindable
    public DiscussItemModel mDiscussItem;

    /**
     * Each view arrives already located and is stored once in a final field; only the model can
     * change after construction.
     */
    public DiscussItemFooterBinding(Object _bindingComponent, View _root, int _localFieldCount, ApproveView approveView,
        TextView contentView, LinearLayout footerLayout, TextView timeView, TextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.approveView = approveView;
        this.contentView = contentView;
        this.footerLayout = footerLayout;
        this.timeView = timeView;
        this.nameView = nameView;
    }

    /**
     * Abstract, so the concrete subclass defines how a new model reaches the views.
     */
    public abstract void setDiscussItem(@Nullable DiscussItemModel discussItem);

    @NonNull
    public static DiscussItemFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes the component from DataBindingUtil.getDefaultComponent, which is null unless one
        // has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static DiscussItemFooterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DiscussItemFooterBinding>inflateInternal(inflater, R.layout.discuss_item_footer, root, attachToRoot, component);
    }

    @NonNull
    public static DiscussItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller adds the root view to a
        // container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static DiscussItemFooterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DiscussItemFooterBinding>inflateInternal(inflater, R.layout.discuss_item_footer, null, false, component);
    }
}
