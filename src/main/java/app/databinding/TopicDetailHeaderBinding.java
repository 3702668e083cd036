/*
 * Declares a header binding's views: a rounded cover image, a content layout, and name, type,
 * score and extra texts. It adds a bindable product-info slot whose setter a subclass implements.
 * Every inflate overload reaches ViewDataBinding.inflateInternal with the
 * list_item_topic_detail_header_only_one layout and the default or given component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnodor.app.topic.adapter.TopicDetailHeaderAdapter;
import com.velnodor.app.view.ScoreTextView;
import com.velnodor.app.view.roundview.RoundImageView;

public abstract class TopicDetailHeaderBinding extends ViewDataBinding {
    public final RoundImageView filmCover;
    public final LinearLayout contentLayout;
    public final TextView filmNameText;
    public final TextView filmTypeText;
    public final ScoreTextView scoreText;
    public final TextView extraText;
    @Bindable
    public TopicDetailHeaderAdapter.TopicDetailProductInfo mProductInfo;

    public TopicDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundImageView filmCover, LinearLayout contentLayout, TextView filmNameText, TextView filmTypeText, ScoreTextView scoreText, TextView extraText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filmCover = filmCover;
        this.contentLayout = contentLayout;
        this.filmNameText = filmNameText;
        this.filmTypeText = filmTypeText;
        this.scoreText = scoreText;
        this.extraText = extraText;
    }

    public abstract void setProductInfo(TopicDetailHeaderAdapter.TopicDetailProductInfo productInfo);

    public static TopicDetailHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component, so callers need no component of their own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TopicDetailHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast assumes the layout yields a TopicDetailHeaderBinding subclass; any other
        // binding type throws ClassCastException.
        return (TopicDetailHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_topic_detail_header_only_one, root, attachToRoot, component);
    }

    public static TopicDetailHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TopicDetailHeaderBinding inflate(LayoutInflater inflater, Object component) {
        // With no parent and attachToRoot false, the root is returned detached, without parent
        // layout params.
        return (TopicDetailHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_topic_detail_header_only_one, (ViewGroup)null, false, component);
    }
}
