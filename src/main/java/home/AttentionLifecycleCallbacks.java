/*
 * As activity lifecycle callbacks, it writes the most recently resumed AppCompatActivity into the
 * fragment's currentActivity and clears it when that same activity is destroyed; the other
 * callbacks do nothing.
 */
package home;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Tracks the activity in front, so the share sheet after a publish opens on whatever screen the
 * user is on.
 */
public class AttentionLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public final AttentionFragment fragment;

    public AttentionLifecycleCallbacks(AttentionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Other activity types leave the previous one in place, since the share sheet is shown
        // through a support fragment manager.
        if (activity instanceof AppCompatActivity) {
            fragment.currentActivity = (AppCompatActivity) activity;
        }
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
        // Only the tracked activity clears the field; destroying a background activity after
        // another one resumed keeps the newer one.
        if (fragment.currentActivity == activity) {
            fragment.currentActivity = null;
        }
    }
}
