// Stand-in for the old Weibo share SDK (LoadingBar): the progress line of the SDK's web page, a plain
// view that shows its progress as a filled width.
package com.sina.weibo.sdk.web.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

public class LoadingBar extends View {
    public int progress;
    public final Paint paint = new Paint();

    public LoadingBar(Context context) {
        super(context);
        paint.setColor(Color.rgb(255, 130, 0));
    }

    /** The current progress, 0..100. */
    public static int a(LoadingBar bar) {
        return bar.progress;
    }

    /** Moves the progress one step on, up to 100. */
    public static void b(LoadingBar bar) {
        bar.progress = Math.min(100, bar.progress + 1);
    }

    /** Shows the given progress. */
    public void a(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), paint);
    }
}
