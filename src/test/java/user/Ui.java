package user;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.velnodor.app.Screens;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** What the user area's tests do on a screen: long-press, type, answer a dialog, wait, open the screen started last. */
final class Ui {
    private Ui() {
    }

    /** Long-presses the view showing text, or the nearest parent that answers a long press. */
    static void longClick(Activity screen, String text) throws Exception {
        View view = Screens.text(screen.getWindow().getDecorView(), text);
        if (view == null) throw new AssertionError("no \"" + text + "\" in " + texts(screen));
        while (!view.isLongClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performLongClick();
        Screens.settle();
    }

    /** Types text into the edit field whose hint is hint. */
    static void type(Activity screen, String hint, String text) {
        View field = find(screen.getWindow().getDecorView(), hint);
        if (field == null) throw new AssertionError("no field \"" + hint + "\"");
        ((EditText) field).setText(text);
    }

    private static View find(View root, String hint) {
        if (root instanceof EditText && hint.contentEquals(((EditText) root).getHint())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), hint);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Clicks text in the dialog shown last. */
    static void clickInDialog(String text) throws Exception {
        View view = Screens.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        if (view == null) throw new AssertionError("no \"" + text + "\" in the dialog");
        view.performClick();
        Screens.settle();
    }

    /** Lets ms of the app's clock pass (delayed posts run), then lets the app work. */
    static void wait(int ms) throws Exception {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms));
        Screens.settle();
    }

    static String texts(Activity screen) {
        return String.join("|", Screens.visibleTexts(screen.getWindow().getDecorView()));
    }

    /** The screen the app started last, or null. */
    static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Opens the screen that the app started last. */
    static ActivityController<? extends Activity> next() throws Exception {
        Screens.settle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) throw new AssertionError("no screen was started");
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(type, intent).setup().visible();
        Screens.settle();
        return screen;
    }
}
