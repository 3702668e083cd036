/*
 * Implements LayoutBinder by inflating a data-binding layout for the stored inflater and container
 * and returning the generated binding of whatever type the caller expects.
 */
package app.publish.edit;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.publish.ui.LayoutBinder;

public class BindingInflater implements LayoutBinder {

    public final RecordFragment owner;
    public final LayoutInflater inflater;
    public final ViewGroup container;

    public BindingInflater(RecordFragment owner, LayoutInflater inflater, ViewGroup container) {
        this.owner = owner;
        this.inflater = inflater;
        this.container = container;
    }

    @Override public <T extends ViewDataBinding> T bindLayout(int layoutId) {
        // Passing false for attachToParent means the container only supplies layout params, and
        // the caller must add the returned root view itself.
        return DataBindingUtil.inflate(inflater, layoutId, container, false);
    }
}
