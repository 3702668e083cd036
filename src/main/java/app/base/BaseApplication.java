/*
 * Application base that keeps text size independent of the system font scale and stores itself in
 * a static field during onCreate. onCreate also runs a builder setup that is passed the
 * LazyLoadFragment class. On Android P or later, any process other than the main one gets its own
 * WebView data directory suffix.
 */
package app.base;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.webkit.WebView;

import androidx.multidex.MultiDexApplication;

import app.view.base.LazyLoadFragment;

import java.util.Collections;

public abstract class BaseApplication extends MultiDexApplication {

    //  region 字体大小不受系统影响

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        // Float.compare returns 0 only for exactly 1.0. A user scale such as 1.3 is reset to 1 and
        // the shared configuration is updated, so sp text renders at its unscaled size.
        if (java.lang.Float.compare(configuration.fontScale, 1f) != 0) {
            configuration.fontScale = 1;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    //  endregion 字体大小不受系统影响

    @Override
    public void onCreate() {
        super.onCreate();

        // Set first so that getInstance returns this object from here on; before onCreate runs it
        // returns null.
        instance = this;
        Gf.a_2 builder = Gf.a_2.c();
        builder.a(this);
        Gf.c_2.a_2 scope = Gf.c_2.c();
        scope.a(Collections.singleton(LazyLoadFragment.class)); // Fragment
        builder.a(scope.a());

        setupWebViewDataDirectory();
    }

    //  region Android P : 多进程 WebView 数据目录

    public final void setupWebViewDataDirectory() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getCurrentProcessName(this);
            // The main process keeps the default WebView directory; every other process uses its
            // own name as the suffix.
            if (!getPackageName().equals(processName)) { //判断不等于默认进程名称
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    public static String getCurrentProcessName(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            if (info.pid == android.os.Process.myPid()) {
                return info.processName;
            }
        }
        return "";
    }
    //  endregion Android P : 多进程 WebView 数据目录

    //  region 获取已有的公共的Application

    public static BaseApplication instance;

    public static Application getInstance() {
        return instance;
    }

    //  endregion 获取已有的公共的Application
}
