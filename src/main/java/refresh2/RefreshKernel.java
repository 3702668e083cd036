/*
 * Gives access to the layout's ViewGroup; its setters return the kernel, so calls chain.
 */
package refresh2;

import android.view.ViewGroup;

public interface RefreshKernel {
    ViewGroup getLayout();

    RefreshKernel setHeaderHeight(int height);

    RefreshKernel setLoadMoreEnabled(boolean enable);
}
