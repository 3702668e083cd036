/*
 * Text watcher that updates a HeditText's counter view after each edit with the number of
 * characters left. The count is shown only once the text passes 50 characters or reaches the
 * editor's maximum; otherwise the counter is blank.
 */
package textinput;

import android.text.Editable;
import android.text.TextWatcher;

import com.velnodor.app.publish.bottomsearch.view.HeditText;

public class CharCountWatcher implements TextWatcher {

    public final HeditText editText;

    public CharCountWatcher(HeditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Example with a maximum of 140: length 30 shows nothing, 51 shows 89, and 140 shows 0.
        // The first branch matters when the maximum is 50 or less.
        if (s.length() == HeditText.getMaxLength(editText)) {
            HeditText.getCountView(editText).setText(
                    String.valueOf(HeditText.getMaxLength(editText) - s.length()));
        } else if (s.length() > 50) {
            HeditText.getCountView(editText).setText(
                    String.valueOf(HeditText.getMaxLength(editText) - s.length()));
        } else {
            HeditText.getCountView(editText).setText("");
        }
    }
}
