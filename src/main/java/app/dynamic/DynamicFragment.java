/*
 * Fragment that only narrows LazyBindingFragment's view model type to DynamicFragmentViewModel; it
 * adds no behaviour of its own.
 */
package app.dynamic;

import androidx.databinding.ViewDataBinding;

import app.view.base.LazyBindingFragment;

import com.velnodor.app.product.dynamic.DynamicFragmentViewModel;

public class DynamicFragment<VDB extends ViewDataBinding, VM extends DynamicFragmentViewModel> extends LazyBindingFragment<VDB, VM> {

}
