/*
 * Counts live activities and handles deep-link URIs that arrive through the welcome screen. If the
 * welcome screen was brought to the front or other activities exist, the link opens right away and
 * the welcome screen closes. Otherwise the URI is kept and opened when the first activity other
 * than login or welcome starts. A login screen that is finishing is reported to the push manager.
 */
package app;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.velnodor.app.WelcomeActivity;
import com.velnodor.app.login.ui.activity.LoginActivity;

import app.push.config.PushManagerHolder;

import router.DeepLinkRouter;

public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    public static ActivityLifecycleTracker sInstance;
    /**
     * Goes up in onActivityCreated and down in onActivityDestroyed, so it counts activities that
     * have been created and not yet destroyed.
     */
    public int activityCount = 0;
    public String pendingUri;

    public static ActivityLifecycleTracker getInstance() {
        if (sInstance == null) {
            sInstance = new ActivityLifecycleTracker();
        }

        return sInstance;
    }

    public int getActivityCount() {
        return activityCount;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activityCount += 1;
        if (activity instanceof WelcomeActivity) {
            // If the app is already running, open the link right away; otherwise keep it until a screen starts.
            if (((activity.getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) > 0) || activityCount > 1) {
                DeepLinkRouter.route(activity.getIntent().getDataString()).open();
                activity.finish();
            } else {
                pendingUri = activity.getIntent().getDataString();
            }
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void onActivityStarted(Activity activity) {
        // Skipping the login and welcome screens keeps a stored link waiting until the user is
        // past them.
        if (!(activity instanceof LoginActivity) && !(activity instanceof WelcomeActivity)
                && !TextUtils.isEmpty(pendingUri)) {
            DeepLinkRouter.route(pendingUri).open();
            // Cleared after opening, so each stored link opens only once.
            pendingUri = null;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activityCount -= 1;
        // A closed login screen answers the actions that waited for it.
        if (activity instanceof LoginActivity && activity.isFinishing()) {
            PushManagerHolder.getInstance().getPushManager().onLoginClosed();
        }
    }
}
