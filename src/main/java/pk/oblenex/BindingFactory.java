/*
 * Supplies data-binding inflation to the template fragment. It keeps the inflater and parent view
 * group it was built with and inflates any requested layout id into a typed binding.
 */
package pk.oblenex;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.publish.ui.LayoutBinder;

public class BindingFactory implements LayoutBinder {


    public final PkTemplateFragment owner;
    public final LayoutInflater inflater;
    public final ViewGroup parent;

    public BindingFactory(PkTemplateFragment fragment, LayoutInflater inflater, ViewGroup parent) {

        owner = fragment;

        this.inflater = inflater;
        this.parent = parent;
    }

    @Override
    public <T extends ViewDataBinding> T bindLayout(int layoutId) {
        // attachToParent is false, so the parent only supplies layout params and the caller
        // decides where the inflated root is added.
        return DataBindingUtil.inflate(inflater, layoutId, parent, false);
    }
}
