/*
 * Abstract binding for the topic_hot_info layout. It holds the cover image, rank text and title
 * text views and the bindable TopicHotInfo, and leaves setTopicHotInfo to a subclass. Every
 * inflate overload ends in inflateInternal with that layout id. The short overloads use the
 * default binding component, and the overloads without a parent inflate detached with attachToRoot
 * false.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnodor.domain.topic.model.TopicHotInfo;

public abstract class TopicHotInfoBinding extends ViewDataBinding {
    public final ImageView coverImage;

    public final TextView rankText;

    public final TextView titleText;

    @Bindable
    public TopicHotInfo mTopicHotInfo;

    public TopicHotInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ImageView coverImage, TextView rankText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.rankText = rankText;
        this.titleText = titleText;
    }

    /**
     * The subclass shown stores the item, marks its dirty bit and requests a rebind.
     */
    public abstract void setTopicHotInfo(TopicHotInfo topicHotInfo);

    public static TopicHotInfoBinding inflate(LayoutInflater inflater, ViewGroup root,
                                              boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TopicHotInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TopicHotInfoBinding inflate(LayoutInflater inflater, ViewGroup root,
                                              boolean attachToRoot, Object bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root before the binding is
        // returned.
        return ViewDataBinding.<TopicHotInfoBinding>inflateInternal(inflater, R.layout.topic_hot_info, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static TopicHotInfoBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return ViewDataBinding.<TopicHotInfoBinding>inflateInternal(inflater, R.layout.topic_hot_info, null, false, bindingComponent);
    }
}
