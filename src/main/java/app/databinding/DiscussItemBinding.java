/*
 * Holds typed references to the three views of the discuss_item layout and a bindable
 * DiscussItemModel for one discussion row; a concrete subclass implements setItem. The static
 * inflate methods build an instance from R.layout.discuss_item, either under a parent or detached,
 * using the default binding component unless the caller passes one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnodor.app.R;

public abstract class DiscussItemBinding extends ViewDataBinding {
    public final com.velnodor.app.user.view.approveview.ApproveView approveView;
    public final android.widget.TextView contentView;
    public final android.widget.LinearLayout container;
    @Bindable
    public com.velnodor.domain.dynamic.model.DiscussItemModel mItem;

    /**
     * The views arrive already found in the inflated layout and are stored once; they stay fixed
     * for the life of the binding.
     */
    public DiscussItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.velnodor.app.user.view.approveview.ApproveView approveView
        , android.widget.TextView contentView
        , android.widget.LinearLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.approveView = approveView;
        this.contentView = contentView;
        this.container = container;
    }
    public abstract void setItem(com.velnodor.domain.dynamic.model.DiscussItemModel Item);

    public static DiscussItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DiscussItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds only while discuss_item resolves to a subclass of this type; otherwise
        // ClassCastException is thrown here.
        return (DiscussItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.discuss_item, root, attachToRoot, bindingComponent);
    }
    public static DiscussItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DiscussItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // A null parent and no attach: the row root gets no parent layout parameters here.
        return (DiscussItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.discuss_item, null, false, bindingComponent);
    }
}
