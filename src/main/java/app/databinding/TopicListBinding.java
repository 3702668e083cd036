/*
 * Declares the abstract binding for the topic list activity layout, holding an included
 * refresh-state list binding and a bindable TopicListActivityViewModel slot. Every static inflate
 * overload reaches inflateInternal with the same layout, using the default binding component
 * unless one is passed in.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.generated.RefreshStateListBinding;
import com.velnodor.app.topic.viewmodel.TopicListActivityViewModel;

public abstract class TopicListBinding extends ViewDataBinding {
    @NonNull
    public final RefreshStateListBinding listHeader;
    @Bindable
    public TopicListActivityViewModel mViewModel;
    public TopicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               RefreshStateListBinding listHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listHeader = listHeader;
        // Registering the included binding as contained makes it part of this binding, so its
        // pending bindings are executed along with this one's.
        setContainedBinding(this.listHeader);
    }
    @NonNull
    public static TopicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TopicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TopicListBinding>inflateInternal(inflater, R.layout.activity_topic_list, root, attachToRoot, component);
    }
    @NonNull
    public static TopicListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TopicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the layout is inflated detached and left for the caller to attach.
        return ViewDataBinding.<TopicListBinding>inflateInternal(inflater, R.layout.activity_topic_list, null, false, component);
    }
}
