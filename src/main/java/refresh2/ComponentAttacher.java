/*
 * Declares one hook that receives a Context and the RefreshKernel to attach to.
 */
package refresh2;

import android.content.Context;

public interface ComponentAttacher {
    void attach(Context context, RefreshKernel kernelFactory);
}
