/*
 * Declares typed view references and a bindable view model for the fragment_attention layout,
 * along with inflate helpers that return the binding. The concrete subclass fills the eleven final
 * view fields through this constructor and observes the view model. Callers inflate first, then
 * pass the view model through the subclass's setViewModel so that bindings run. All four inflate
 * overloads end in inflateInternal with the same layout. They differ only in the parent, the
 * attach choice and the binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velnodor.app.home.viewModel.AttentionFragmentViewModel;
import com.velnodor.app.view.roundview.RoundImageView;
import com.velnodor.base.refreshlayout.ZFRefreshLayout;

public abstract class AttentionFragmentBinding extends ViewDataBinding {

    /**
     * _localFieldCount tells the base class how many observer slots to reserve. The subclass
     * passes 5, one for each observed local field id from 0 to 4.
     */
    public AttentionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView coverImage, TextView titleView, RecyclerView recyclerView, LinearLayout emptyContainer, TextView countView, ZFRefreshLayout refreshLayout, ImageView backIcon, AppCompatSeekBar seekBar, RoundImageView avatarView, LinearLayout headerContainer, LinearLayout footerContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.titleView = titleView;
        this.recyclerView = recyclerView;
        this.emptyContainer = emptyContainer;
        this.countView = countView;
        this.refreshLayout = refreshLayout;
        this.backIcon = backIcon;
        this.seekBar = seekBar;
        this.avatarView = avatarView;
        this.headerContainer = headerContainer;
        this.footerContainer = footerContainer;
    }

    public final ImageView coverImage;

    public final TextView titleView;

    public final RecyclerView recyclerView;

    public final LinearLayout emptyContainer;

    public final TextView countView;

    public final ZFRefreshLayout refreshLayout;

    public final ImageView backIcon;

    public final AppCompatSeekBar seekBar;

    public final RoundImageView avatarView;

    public final LinearLayout headerContainer;

    public final LinearLayout footerContainer;

    /**
     * The subclass's setViewModel writes this field. Assigning it directly sets no dirty bit and
     * requests no rebind, so the views would not update.
     */
    @Bindable
    public AttentionFragmentViewModel mViewModel;

    /**
     * Uses DataBindingUtil's default component. With attachToRoot false, root only supplies layout
     * parameters, and the caller must add the returned view itself.
     */
    public static AttentionFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the returned view is not attached and gets no layout parameters
     * from a container.
     */
    public static AttentionFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AttentionFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (AttentionFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_attention, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static AttentionFragmentBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (AttentionFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_attention, null, false, bindingComponent);
    }
}
