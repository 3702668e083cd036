/*
 * Runnable that asks the input method service to show the soft keyboard for the given EditText,
 * getting the service from the application context.
 */
package app.util;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 系统键盘展开
 *
 */
public final class KeyboardShowTask implements Runnable {
    public final EditText editText;

    public KeyboardShowTask(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void run() {
        Context context = editText.getContext().getApplicationContext();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT marks the request as not explicitly made by the user.
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }
}
