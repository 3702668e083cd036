/*
 * Implements LayoutBinder for an activity: bindLayout sets the given layout as the activity's
 * content view through DataBindingUtil and returns the generated binding.
 */
package app.publish.ui;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnodor.app.publish.base.PActivity;

public class ActivityBinder implements LayoutBinder {

    public final PActivity activity;

    public ActivityBinder(PActivity activity) {
        this.activity = activity;
    }

    @Override
    public <T extends ViewDataBinding> T bindLayout(@LayoutRes int layoutId) {
        return DataBindingUtil.setContentView(activity, layoutId);
    }
}
