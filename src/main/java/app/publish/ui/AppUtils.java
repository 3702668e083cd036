/*
 * Static helpers for the publish screens: time formatting, app storage directories under a publish
 * folder, file size and URI parameter reads, status bar styling and view stub inflation. The
 * directory helpers chain through getDir and getPublishDir, which picks external app storage when
 * it is mounted and internal storage otherwise, creating folders on demand.
 */
package app.publish.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import java.io.File;
import java.io.FileInputStream;
import java.util.Formatter;
import java.util.Locale;

public class AppUtils {

    /**
     * The Formatter writes into this shared buffer, which formatTime clears before each use so the
     * result holds only that call's text.
     */
    public static final StringBuilder formatBuilder=new StringBuilder();
    public static final Formatter formatter=new Formatter(formatBuilder, Locale.getDefault());

    /**
     * Splits a duration into parts with integer division, e.g. 3725000 ms becomes 3725 s, hour 1,
     * minute 2, second 5, printed as 1:02:05, while 125 s prints 02:05 because the hour is zero.
     */
    public static String formatTime(int time,boolean isMillSec){
        if(isMillSec)time=time/1000;
        int sec = time % 60;
        int min = (time / 60) % 60;
        int hour = time / 3600;
        formatBuilder.setLength(0);
        if(hour>0){
            return formatter.format("%d:%02d:%02d",hour,min,sec).toString();
        }else {
            return formatter.format("%02d:%02d",min,sec).toString();
        }
    }

    public static String getSourcesDir(Context context) {
        return getDir(context, "sources");
    }

    public static String getTmpDir(Context context) {
        return getDir(context, "tmp");
    }

    /**
     * Each dynamic gets its own numeric folder, e.g. id 42 gives publish/dynamics/42.
     */
    public static String getDynamicsDir(Context context, long dynamicId) {
        return getDir(context, "dynamics" + File.separator + dynamicId);
    }

    /**
     * mkdirs runs only when the path is absent or not a directory, and the absolute path is
     * returned in either case.
     */
    public static String getDir(Context context, String subDir) {
        File dir = new File(getPublishDir(context), subDir);
        if (!dir.exists() || !dir.isDirectory()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    public static File getPublishDir(Context context) {
        return isExternalStorageMounted() ? new File(context.getExternalFilesDir(null), "publish") : new File(context.getFilesDir(), "publish");
    }

    public static boolean isExternalStorageMounted() {
        if ("mounted".equals(Environment.getExternalStorageState())) {
            return true;
        }
        return false;
    }

    /**
     * Reads the size through FileInputStream.available; an empty path, a missing file or any
     * exception yields 0.
     */
    public static long getFileSize(String path) {
        long size = 0;
        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);
            try {
                if (file.exists()) {
                    try (FileInputStream fis = new FileInputStream(file)) {
                        size = fis.available();
                    }
                }
            } catch (Exception e) {
            }
        }
        return size;
    }

    /**
     * Returns def for a null uri, an absent parameter or text that is not a long, since parseLong
     * throws on both null and bad input.
     */
    public static long getLongParam(Uri uri, String name, long def) {
        if (uri == null) {
            return def;
        }
        try {
            return Long.parseLong(uri.getQueryParameter(name));
        } catch (Exception e) {
            return def;
        }
    }

    @SuppressLint("ObsoleteSdkInt")
    public static void setStatusBarTransparent(Activity activity, boolean lightIcons) {
        if (activity != null) {
            int visibility;
            Window window = activity.getWindow();
            if (Build.VERSION.SDK_INT >= 23) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                if (lightIcons) {
                    visibility = 1280;
                } else {
                    visibility = 9472;
                }
                window.getDecorView().setSystemUiVisibility(visibility);
                window.addFlags(Integer.MIN_VALUE);
                window.setStatusBarColor(0);
                return;
            }
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @NonNull
    public static <V extends ViewDataBinding> V inflateStub(ViewStubProxy stub, int layout) {
        if (stub == null || stub.isInflated()) {
            throw new IllegalStateException("ViewStubProxy is null or inflated");
        }
        stub.getViewStub().setLayoutResource(layout);
        stub.getViewStub().inflate();
        return (V) stub.getBinding();
    }
}
