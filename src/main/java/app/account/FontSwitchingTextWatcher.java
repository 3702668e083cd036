/*
 * Text watcher that switches an EditText between two looks after each edit, depending only on
 * whether the field holds any text. Empty uses the default typeface at the small size, and
 * non-empty uses a bundled bold font from assets at the large size.
 */
package app.account;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class FontSwitchingTextWatcher implements TextWatcher {
    public final EditText editText;
    public final int largeTextSize;
    public final int smallTextSize;

    /**
     * The constructor takes the small size before the large one, the reverse of the field order.
     */
    public FontSwitchingTextWatcher(EditText editText, int smallTextSize, int largeTextSize) {
        this.editText = editText;
        this.smallTextSize = smallTextSize;
        this.largeTextSize = largeTextSize;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so both sizes are scale-independent pixels.
        if (s.length() == 0) {
            this.editText.setTypeface(null);
            this.editText.setTextSize(2, this.smallTextSize);
        } else {
            // The typeface is created from assets again on every edit while the field is
            // non-empty.
            this.editText.setTypeface(Typeface.createFromAsset(this.editText.getContext().getAssets(), "fonts/DINAlternateBold.ttf"));
            this.editText.setTextSize(2, this.largeTextSize);
        }

    }
}
