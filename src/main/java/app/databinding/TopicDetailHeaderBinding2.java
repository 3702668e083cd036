/*
 * Holds the cover image and three text views of the list_item_topic_detail_header_only_two layout,
 * together with a bindable TopicDetailProductInfo. The abstract setProductInfo is left for a
 * concrete subclass, which stores the info and writes it to the views. Every static inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnodor.app.topic.adapter.TopicDetailHeaderAdapter;
import com.velnodor.app.view.roundview.RoundImageView;

public abstract class TopicDetailHeaderBinding2 extends ViewDataBinding {
  public final RoundImageView coverView;

  public final TextView nameText;

  public final TextView titleText;

  public final TextView dateText;

  @Bindable
  public TopicDetailHeaderAdapter.TopicDetailProductInfo mProductInfo;

  /**
   * Only stores the four views; _localFieldCount is passed through to ViewDataBinding.
   */
  public TopicDetailHeaderBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView coverView, TextView nameText, TextView titleText, TextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverView = coverView;
    this.nameText = nameText;
    this.titleText = titleText;
    this.dateText = dateText;
  }

  /**
   * Implementations are expected to assign mProductInfo and schedule a rebind.
   */
  public abstract void setProductInfo(TopicDetailHeaderAdapter.TopicDetailProductInfo productInfo);

  /**
   * Uses DataBindingUtil's default component and attaches the root view to root only when
   * attachToRoot is true.
   */
  public static TopicDetailHeaderBinding2 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopicDetailHeaderBinding2 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<TopicDetailHeaderBinding2>inflateInternal(inflater, R.layout.list_item_topic_detail_header_only_two, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and without attaching, so the caller places the returned root
   * view.
   */
  public static TopicDetailHeaderBinding2 inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopicDetailHeaderBinding2 inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<TopicDetailHeaderBinding2>inflateInternal(inflater, R.layout.list_item_topic_detail_header_only_two, null, false, component);
  }
}
