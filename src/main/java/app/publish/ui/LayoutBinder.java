/*
 * Contract for binding a layout resource id and returning its generated data binding.
 */
package app.publish.ui;

import androidx.annotation.LayoutRes;
import androidx.databinding.ViewDataBinding;

public interface LayoutBinder {

    <T extends ViewDataBinding> T bindLayout(@LayoutRes int layoutId);
}
