/*
 * Holder whose item view is the binding's root, with the binding kept in a public field.
 */
package app.recycler;

import androidx.databinding.ViewDataBinding;

public class DataBindingViewHolder<VDB extends ViewDataBinding> extends BaseViewHolder {

    public final VDB binding;

    public DataBindingViewHolder(VDB binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
