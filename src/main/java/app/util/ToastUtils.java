/*
 * Shows short messages as a Toast, or as a Snackbar on the Activity's content view when the app's
 * notifications are disabled. Before a Toast is shown, hookToast may wrap the Toast's internal
 * Handler in ToastHandlerProxy on release 7.1.1 or API 25. Exceptions thrown while that Handler
 * dispatches messages are then printed instead of propagating. If the reflection throws, the Toast
 * is not shown at all.
 */
package app.util;

import androidx.core.app.NotificationManagerCompat;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.google.android.material.snackbar.Snackbar;

import java.lang.reflect.Field;

public class ToastUtils {

    /**
     * The release string is compared exactly, so 7.1 or 7.1.2 do not match; hookToast also checks
     * API 25.
     */
    public static final boolean isAndroid7_1 = "7.1.1".equals(Build.VERSION.RELEASE);

    public static void showToastNow(final Context context, CharSequence text, int duration) {
        Toast toast = Toast.makeText(context, text, duration);
        if (hookToast(toast)) {
            toast.show();
        }
    }

    public static void showToast(final Context context, CharSequence text) {
        // A duration of -1 equals Snackbar.LENGTH_SHORT on the Snackbar path.
        showMessage(context, text, -1);
    }

    public static void showToast(final Context context, @StringRes int text) {
        showMessage(context, context.getString(text), -1);
    }

    public static void showMessage(final Context context, CharSequence text, int duration) {
        // With notifications disabled a Snackbar is used instead. A context that is neither an
        // Activity nor directly wraps one drops the message silently.
        if (areNotificationsEnabled(context)) {
            // 显示普通 Toast
            showToastNow(context, text, duration);
        } else {
            if (context instanceof Activity) {
                showInActivity((Activity) context, text, duration);
            } else if (context instanceof ContextWrapper &&
                    ((ContextWrapper) context).getBaseContext() instanceof Activity) {
                // Only one level of ContextWrapper is unwrapped.
                showInActivity((Activity) ((ContextWrapper) context).getBaseContext(), text, duration);
            }
        }
    }

    public static void showInActivity(Activity activity, CharSequence text, int duration) {
        if (activity == null) return;
        // android.R.id.content is the content container, used as the Snackbar's anchor view.
        View decorView = activity.findViewById(android.R.id.content);
        if (decorView != null) {
            showSnackbar(decorView, text, duration);
        }
    }

    /**
     * 展示 Snackbar
     */
    public static void showSnackbar(View view, CharSequence text, int duration) {
        Snackbar.make(view, text, duration).show();
    }

    public static boolean areNotificationsEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * 为Toast注册Hook代理
     */
    public static boolean hookToast(Toast toast) {
        // Other versions skip the reflection and return true, so the Toast shows normally.
        if (isAndroid7_1 || Build.VERSION.SDK_INT == 25) { // 仅对7.1.1版本和API 25做Hook
            try {
                // In each Toast field whose value is a TN instance, every Handler field is
                // replaced by a proxy wrapping the original.
                Class<?> tnClass = Class.forName("android.widget.Toast$TN");
                for (Field field : Toast.class.getDeclaredFields()) {
                    field.setAccessible(true);
                    Object tnObject = field.get(toast);
                    if (tnObject != null && tnObject.getClass().isAssignableFrom(tnClass)) {
                        for (Field innerField : tnObject.getClass().getDeclaredFields()) {
                            if (!innerField.isAccessible()) {
                                innerField.setAccessible(true);
                            }
                            Object tnObject2 = innerField.get(tnObject);
                            if (tnObject2 != null && tnObject2 instanceof Handler) {
                                android.os.Handler org = (android.os.Handler) tnObject2;
                                android.os.Handler
                                        proxy = new ToastHandlerProxy(org);
                                innerField.set(tnObject, proxy);
                            }
                        }
                    }
                }
                // This is also reached when no field matched; success only means nothing was
                // thrown.
                System.out.println("Hook Toast show success");
            } catch (Throwable e) {
                System.out.println("Hook Toast show Error");
                // Returning false makes the callers skip show().
                return false;
            }
        }
        return true;
    }

    /**
     * @param context
     * @param duration
     * @param gravity 方向
     * @param view 要显示的view
     */
    public static void showCustomToast(final Context context, int duration, int gravity,
                                       final View view) {
        // Custom toasts follow the same hook-then-show path, with gravity offsets fixed at 0, 0.
        Toast toast = new Toast(context);
        toast.setView(view);
        toast.setGravity(gravity, 0, 0);
        toast.setDuration(duration);
        if (hookToast(toast)) {
            toast.show();
        }
    }

    /**
     * 代理原 Handler，吞掉分发消息时抛出的异常
     */
    private static class ToastHandlerProxy extends android.os.Handler {

        /**
         * target is the Toast's original Handler; every message is forwarded to it.
         */
        public android.os.Handler target;

        public ToastHandlerProxy(android.os.Handler target) {
            this.target = target;
        }

        @Override
        public void dispatchMessage(Message msg) {
            // A Throwable from the original handler is printed and swallowed, so it does not
            // propagate out of dispatchMessage.
            try {
                target.dispatchMessage(msg);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }
}
