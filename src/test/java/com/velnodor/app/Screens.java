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

    /** The screens opened since the last openRoute, newest last. */
    private static final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    /**
     * What a new process would start with, for the app's statics that outlive a test in
     * Robolectric's sandbox: called before each test by {@link AppTestRunner}, and by a test that
     * starts the app anew.
     */
    public static void newProcess() throws Exception {
        opened.clear();
        app.ActivityLifecycleTracker.getInstance().activityCount = 0;
        app.push.config.PushManagerHolder.getInstance().getPushManager().pendingCallbacks.clear();
        java.lang.reflect.Field factory = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        app.publish.PublishManager.instance = null;
        if (com.velnodor.app.publish.local.PublishDatabase.instance != null) com.velnodor.app.publish.local.PublishDatabase.instance.close();
        com.velnodor.app.publish.local.PublishDatabase.instance = null;
    }

    /**
     * Closes the screens that earlier calls opened (the app is left), then hands a deep link (a path
     * such as /product/detail?productId=1; "" for none) to WelcomeActivity and follows it.
     */
    public static Activity openRoute(String route) throws Exception {
        for (int i = opened.size() - 1; i >= 0; i--) {
            if (!opened.get(i).get().isDestroyed()) opened.get(i).pause().stop().destroy();
        }
        opened.clear();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WelcomeActivity.class);
        if (!route.isEmpty()) {
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(appLinkBase() + route));
        }
        return follow(Robolectric.buildActivity(WelcomeActivity.class, intent).setup());
    }

    /** Opens each screen that the last one started, until none is started; leaves a login screen with back. */
    public static Activity follow(ActivityController<? extends Activity> controller) throws Exception {
        opened.add(controller);
        for (int i = 0; i < 10; i++) {
            settle();
            if (controller.get().isFinishing() && !controller.get().isDestroyed()) {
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
            opened.add(controller);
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

    /** The visible view under root that shows text (the first, in layout order). */
    public static View text(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = text(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Clicks the view showing text, or the nearest clickable parent of it, then lets the app work. */
    public static void click(Activity screen, String text) throws Exception {
        click(screen.getWindow().getDecorView(), text);
    }

    public static void click(View root, String text) throws Exception {
        View view = text(root, text);
        if (view == null) throw new AssertionError("no \"" + text + "\" in " + visibleTexts(root));
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        settle();
    }

    /** Opens the screen that the app started last, and follows it. */
    public static Activity next() throws Exception {
        settle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) throw new AssertionError("no screen was started");
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return follow(Robolectric.buildActivity(type, intent).setup().visible());
    }

    /** Installs WeChat on the device, signed as the opensdk checks it. */
    public static void installWeChat() throws Exception {
        java.lang.reflect.Field sig = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        sig.setAccessible(true);
        android.content.pm.PackageInfo info = new android.content.pm.PackageInfo();
        info.packageName = "com.tencent.mm";
        info.signatures = new android.content.pm.Signature[] {new android.content.pm.Signature((String) sig.get(null))};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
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
