/*
 * LayoutBinder that sets a layout as the FilterActivity's content view through
 * DataBindingUtil.setContentView and returns the generated binding.
 */
package filter.listeners;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.publish.ui.LayoutBinder;

import com.velnodor.app.publish.steps.filters.FilterActivity;

public class BindingContentSetter implements LayoutBinder {
    public final FilterActivity activity;

    public BindingContentSetter(FilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public <T extends ViewDataBinding> T bindLayout(int id) {
        // T is chosen by the caller and is not checked here, so asking for the wrong binding class
        // fails at the caller's assignment.
        return DataBindingUtil.setContentView(activity, id);
    }
}
