/*
 * Contract for inflating a layout resource into a stub chosen by id and returning its binding.
 */
package app.publish.ui;

import androidx.annotation.LayoutRes;
import androidx.databinding.ViewDataBinding;

public interface StubInflater {

    <V extends ViewDataBinding> V inflateStub(int layoutId, @LayoutRes int resourceId);
}
