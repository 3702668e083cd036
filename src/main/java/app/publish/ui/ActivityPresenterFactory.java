/*
 * Implements PresenterFactory by building a new AlertDialog.Builder for the stored activity on
 * each create call.
 */
package app.publish.ui;

import androidx.appcompat.app.AlertDialog;

import android.app.Activity;

public class ActivityPresenterFactory implements PresenterFactory {

    public Activity activity;

    public ActivityPresenterFactory(Activity activity) {
        this.activity = activity;
    }

    @Override
    public AlertDialog.Builder create() {
        return new AlertDialog.Builder(activity);
    }
}
