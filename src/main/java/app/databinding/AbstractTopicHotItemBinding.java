/*
 * Base binding for the topic list item: it exposes the cover image, title and subtitle views and
 * declares the TopicHotInfo variable that a subclass turns into view content. The static inflate
 * overloads without a component pass DataBindingUtil's default component on, and the deprecated
 * ones inflate list_item_topic through inflateInternal and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnodor.app.view.roundview.RoundImageView;
import com.velnodor.domain.topic.model.TopicHotInfo;

public abstract class AbstractTopicHotItemBinding extends ViewDataBinding {
    public final RoundImageView coverImage;
    public final TextView subtitleView;
    public final TextView titleView;
    /**
     * The three views arrive already located by the subclass. This class only stores them.
     */
    public AbstractTopicHotItemBinding(Object bindingComponent, View root, int localFieldCount
        , RoundImageView coverImage
        , TextView subtitleView
        , TextView titleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.coverImage = coverImage;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }
    /**
     * TopicHotItemBinding implements this by storing the value in mHotInfo, marking bit 0x1 and
     * requesting a rebind.
     */
    public abstract void setHotInfo(TopicHotInfo HotInfo);

    /**
     * executeBindings in TopicHotItemBinding reads this field. Assigning it directly marks nothing
     * dirty, so the views change only when a rebind is requested some other way.
     */
    @Bindable
    public TopicHotInfo mHotInfo;
    public static AbstractTopicHotItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * When attachToRoot is false, root only supplies layout parameters for the inflated item view.
     */
    @Deprecated
    public static AbstractTopicHotItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (AbstractTopicHotItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_topic, root, attachToRoot, bindingComponent);
    }
    public static AbstractTopicHotItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, so a list adapter or other caller must attach the root itself.
     */
    @Deprecated
    public static AbstractTopicHotItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (AbstractTopicHotItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_topic, null, false, bindingComponent);
    }
}
