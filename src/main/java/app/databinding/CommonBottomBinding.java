/*
 * Holds typed references to the three counter text views of the common_bottom layout, plus slots
 * for a bindable item, a click listener and a view model. Subclasses supply the setters and the
 * binding logic. The static inflate overloads are the entry points; the shorter ones fill in
 * DataBindingUtil's default component before delegating to ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.model.BottomActionModel;
import com.velnodor.app.dynamic.model.CommonBottomViewModel;

public abstract class CommonBottomBinding extends ViewDataBinding {
    public final TextView likeText;
    public final TextView commentText;
    public final TextView shareText;
    @Bindable
    public BottomActionModel mBindableItem;
    @Bindable
    public View.OnClickListener mClickListener;
    @Bindable
    public CommonBottomViewModel mViewModel;

    /**
     * The view parameters arrive as like, share, comment, which is not the field order, so callers
     * must pass shareText before commentText.
     */
    public CommonBottomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView likeText
        , TextView shareText
        , TextView commentText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.likeText = likeText;
        this.commentText = commentText;
        this.shareText = shareText;
    }
    public abstract void setBindableItem(BottomActionModel BindableItem);
    public abstract void setClickListener(View.OnClickListener ClickListener);
    public static CommonBottomBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommonBottomBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<CommonBottomBinding>inflateInternal(inflater
            , com.velnodor.app.R.layout.common_bottom
            , root
            , attachToRoot, component);
    }
    public static CommonBottomBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommonBottomBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<CommonBottomBinding>inflateInternal(inflater
            , com.velnodor.app.R.layout.common_bottom
            , null
            , false, component);
    }

}
