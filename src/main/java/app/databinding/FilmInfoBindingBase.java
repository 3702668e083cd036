/*
 * Abstract binding for the list_item_topic_detail_header_more layout, exposing its RoundImageView
 * avatar and a bindable product info field. Static inflate overloads build that layout through the
 * default or a given binding component and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnodor.app.topic.adapter.TopicDetailHeaderAdapter;
import com.velnodor.app.view.roundview.RoundImageView;

public abstract class FilmInfoBindingBase extends ViewDataBinding {
    public final RoundImageView avatar;
    @Bindable
    public TopicDetailHeaderAdapter.TopicDetailProductInfo productInfo;

    public FilmInfoBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , RoundImageView avatar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
    }
    /**
     * Subclasses implement this to store the product info that the header row binds to.
     */
    public abstract void setProductInfo(TopicDetailHeaderAdapter.TopicDetailProductInfo productInfo);

    public static FilmInfoBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FilmInfoBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds only because inflateInternal is given this class's own layout id; passing
        // another layout here would fail at the cast.
        return (FilmInfoBindingBase)inflateInternal(inflater, R.layout.list_item_topic_detail_header_more, root, attachToRoot, bindingComponent);
    }
    public static FilmInfoBindingBase inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FilmInfoBindingBase inflate(LayoutInflater inflater, Object bindingComponent) {
        return (FilmInfoBindingBase)inflateInternal(inflater, R.layout.list_item_topic_detail_header_more, null, false, bindingComponent);
    }
}
