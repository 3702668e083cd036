package app.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Soft keyboard and clipboard helpers.
 */
public class KeyboardUtils {

    public interface KeyboardVisibilityCallback {
        /**
         * @return true to stop listening after this call
         */
        boolean onVisibilityChanged(boolean visible, int height);
    }

    public static View getContentView(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    /**
     * Watches the activity's content for the keyboard showing or hiding; the returned listener is
     * the one to remove later.
     */
    public static ViewTreeObserver.OnGlobalLayoutListener addKeyboardListener(AppCompatActivity activity, KeyboardVisibilityCallback callback) {
        View contentView = getContentView(activity);
        KeyboardVisibilityListener listener = new KeyboardVisibilityListener(contentView, callback);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(listener);
        return listener;
    }

    /**
     * Focuses the field and opens the keyboard after the given delay in milliseconds.
     */
    public static void showKeyboard(EditText editText, long delay) {
        editText.requestFocus();
        editText.postDelayed(new KeyboardShowTask(editText), delay);
    }

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
