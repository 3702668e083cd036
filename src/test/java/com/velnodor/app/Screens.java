package com.velnodor.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import api.AccountApi;
import app.di.ServiceContainer;
import app.session.UserSession;

import com.velnodor.app.login.ui.activity.LoginActivity;
import com.velnodor.domain.login.model.UserInfoVo;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** What the start command and the tests do with screens: open, follow, wait, read. */
public final class Screens {
    private Screens() {
    }

    /** Hands a deep link (a path such as /product/detail?productId=1) to WelcomeActivity and follows it. */
    public static Activity openRoute(String route) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WelcomeActivity.class);
        if (!route.isEmpty()) {
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(appLinkBase() + route));
        }
        return follow(Robolectric.buildActivity(WelcomeActivity.class, intent).setup());
    }

    /** Opens each screen that the last one started, until none is started; leaves a login screen with back. */
    public static Activity follow(ActivityController<? extends Activity> controller) throws Exception {
        for (int i = 0; i < 10; i++) {
            settle();
            if (controller.get().isFinishing()) {
                controller.pause().stop().destroy();
                settle();
            }
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) {
                if (controller.get() instanceof LoginActivity && !controller.get().isFinishing()) {
                    controller.get().onBackPressed();
                    continue;
                }
                return controller.get();
            }
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            controller = Robolectric.buildActivity(type, next).setup().visible();
        }
        return controller.get();
    }

    /** Runs the main looper while the app's background work (network, disk) finishes. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the visible text views under view, in layout order. */
    public static List<String> visibleTexts(View view) {
        return visibleTexts(view, new ArrayList<>());
    }

    private static List<String> visibleTexts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                visibleTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    /**
     * Signs in as the backend's seed user whose WeChat auth code is code (e.g. "seed-user-1"), the
     * way the login screen does once WeChat has answered: the server's sign-in, then the session.
     * For tests of jobs behind the login gate; the login job's own test goes through the screen.
     */
    public static UserInfoVo signIn(String code) {
        UserInfoVo info = ServiceContainer.get(AccountApi.class).login(code).blockingFirst();
        UserSession.getInstance().saveLogin(info);
        return info;
    }

    /** The app's own link base, scheme://authority, from its resources. */
    public static String appLinkBase() {
        return RuntimeEnvironment.getApplication().getString(R.string.app_scheme) + "://"
                + RuntimeEnvironment.getApplication().getString(R.string.app_authority);
    }
}
