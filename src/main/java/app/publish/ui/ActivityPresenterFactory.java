package app.publish.ui;

import android.app.Activity;

public class ActivityPresenterFactory implements PresenterFactory {

    public Activity activity;

    public ActivityPresenterFactory(Activity activity) {
        this.activity = activity;
    }

    /**
     * Each call builds a new a_2 bound to the stored activity.
     */
    @Override
    public e.l_2.a_2 create() {
        return new e.l_2.a_2(activity);
    }
}
