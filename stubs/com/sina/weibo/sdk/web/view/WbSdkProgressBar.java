// Stand-in for the old Weibo share SDK (WbSdkProgressBar): the busy indicator of the SDK's web page,
// a plain view that is shown while busy.
package com.sina.weibo.sdk.web.view;

import android.content.Context;
import android.view.View;

public class WbSdkProgressBar extends View {
    public WbSdkProgressBar(Context context) {
        super(context);
    }

    /** Shows or hides the indicator. */
    public static void a(WbSdkProgressBar bar, boolean busy) {
        bar.setVisibility(busy ? VISIBLE : GONE);
    }
}
