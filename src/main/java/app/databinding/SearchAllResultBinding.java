/*
 * Declares the view fields, the bindable view-model and click-listener slots, and the inflate
 * entry points for the block_search_all_result_header layout. A concrete subclass supplies the
 * setters. Every inflate overload ends in ViewDataBinding.inflateInternal, using DataBindingUtil's
 * default component unless one is passed in.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnodor.app.search.result.all.SearchAllResultViewModel;

public abstract class SearchAllResultBinding extends ViewDataBinding {
    public final UserInfoBinding includedBinding;
    public final LinearLayout leftLayout;
    public final LinearLayout centerLayout;
    public final LinearLayout rightLayout;
    public final HorizontalScrollView scrollView;
    public final TextView titleText;
    @Bindable
    public SearchAllResultViewModel mViewModel;
    @Bindable
    public View.OnClickListener mClickListener;

    public SearchAllResultBinding(Object _bindingComponent, View _root, int _localFieldCount, UserInfoBinding includedBinding, LinearLayout leftLayout, LinearLayout centerLayout, LinearLayout rightLayout, HorizontalScrollView scrollView, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedBinding = includedBinding;
        // Marks this binding as the container of the included UserInfoBinding, which ties that
        // child binding to this one.
        this.setContainedBinding(this.includedBinding);
        this.leftLayout = leftLayout;
        this.centerLayout = centerLayout;
        this.rightLayout = rightLayout;
        this.scrollView = scrollView;
        this.titleText = titleText;
    }

    public abstract void setViewModel(SearchAllResultViewModel viewModel);

    public abstract void setClickListener(View.OnClickListener listener);

    public static SearchAllResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchAllResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast requires the layout to produce a SearchAllResultBinding subclass; any other
        // binding type throws ClassCastException.
        return (SearchAllResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.block_search_all_result_header, root, attachToRoot, component);
    }

    public static SearchAllResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchAllResultBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent and attachToRoot false, the view comes back detached and no parent
        // layout params are applied to its root.
        return (SearchAllResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.block_search_all_result_header, (ViewGroup)null, false, component);
    }
}
