// Stand-in for the maker's page-watch SDK, kept obfuscated as Gf.* by the first commit (its
// com.velnodor.dubhe.watcher.pagename.NoSuchPageNameException is in src/main/java). Written from
// BaseApplication's calls: c() gives the watcher's set-up, a(Application) hands it the application
// and a(scope) the fragment classes that count as pages; from then on it records the page on screen.
package Gf;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public final class a_2 implements Application.ActivityLifecycleCallbacks {
    private static final a_2 instance = new a_2();

    public Application application;
    public c_2 scope;
    /**
     * Class name of the activity or in-scope fragment last resumed.
     */
    public String currentPage;

    public static a_2 c() {
        return instance;
    }

    public a_2 a(Application application) {
        this.application = application;
        return this;
    }

    public a_2 a(c_2 scope) {
        if (this.scope == null) {
            application.registerActivityLifecycleCallbacks(this);
        }
        this.scope = scope;
        return this;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(
                    new FragmentManager.FragmentLifecycleCallbacks() {
                        @Override
                        public void onFragmentResumed(FragmentManager fm, Fragment f) {
                            if (scope.contains(f.getClass())) {
                                currentPage = f.getClass().getName();
                            }
                        }
                    }, true);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentPage = activity.getClass().getName();
    }

    @Override
    public void onActivityStarted(Activity activity) {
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
    }
}
