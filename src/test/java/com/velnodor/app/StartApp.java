package com.velnodor.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velnodor.app.login.ui.activity.LoginActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see README): under Robolectric, with the backend stand-in on 127.0.0.1, it
 * creates the App, launches WelcomeActivity and follows the screens it opens to MainActivity (the
 * login screen that a first launch shows is left with back), or, given -Droute=/path?query, hands
 * that deep link to WelcomeActivity and follows it to the routed screen. It prints the visible
 * texts of the last screen and writes target/start.png.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        String route = System.getProperty("route", "");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WelcomeActivity.class);
        if (!route.isEmpty()) {
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(appLinkBase() + route));
        }
        Activity screen = follow(Robolectric.buildActivity(WelcomeActivity.class, intent).setup());
        settle();
        System.out.println("screen: " + screen.getClass().getName());
        for (String text : visibleTexts(screen.getWindow().getDecorView(), new ArrayList<>())) {
            System.out.println("  " + text);
        }
        View decor = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("png: " + png.getAbsolutePath());
    }

    /** Opens each screen that the last one started, until none is started; leaves a login screen with back. */
    static Activity follow(ActivityController<? extends Activity> controller) throws Exception {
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
    static void settle() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static List<String> visibleTexts(View view, List<String> out) {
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

    /** The app's own link base, scheme://authority, from its resources. */
    static String appLinkBase() {
        return RuntimeEnvironment.getApplication().getString(R.string.app_scheme) + "://"
                + RuntimeEnvironment.getApplication().getString(R.string.app_authority);
    }
}
