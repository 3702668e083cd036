/*
 * Declares a binding with a confirm button, a message text and a bindable TopicHotInfo slot. A
 * subclass implements the setter, and getTopicHotInfo returns whatever is currently stored. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with the
 * publish_search_list_item_toptic layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnodor.domain.topic.model.TopicHotInfo;

public abstract class TopicHotBinding extends ViewDataBinding {
    public final Button confirmButton;
    public final TextView messageText;
    @Bindable
    public TopicHotInfo mTopicHotInfo;

    public TopicHotBinding(Object _bindingComponent, View _root, int _localFieldCount, Button confirmButton, TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.messageText = messageText;
    }

    public abstract void setTopicHotInfo(TopicHotInfo topicHotInfo);

    public static TopicHotBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TopicHotBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Casting the inflateInternal result requires the layout to produce a TopicHotBinding
        // subclass.
        return (TopicHotBinding)ViewDataBinding.inflateInternal(inflater, R.layout.publish_search_list_item_toptic, root, attachToRoot, component);
    }

    public static TopicHotBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TopicHotBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent and attachToRoot false, the view comes back detached and no parent
        // layout params apply.
        return (TopicHotBinding)ViewDataBinding.inflateInternal(inflater, R.layout.publish_search_list_item_toptic, (ViewGroup)null, false, component);
    }

    public TopicHotInfo getTopicHotInfo() {
        // Returns the stored reference as is, which is null until something assigns the field.
        return this.mTopicHotInfo;
    }
}
