/*
 * Input filter that caps text at maxLength chars: inserted text is trimmed to fit, and a toast is
 * shown when nothing more fits.
 */
package textinput;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.widget.Toast;

public class MaxLengthFilter implements InputFilter {

    public final int maxLength;
    public Context context;

    public MaxLengthFilter(int maxLength, Context context) {
        this.maxLength = maxLength;
        this.context = context;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        // Room left once the replaced range is removed. Example: max 10, dest "abcdefgh" (8
        // chars), no selection: keep = 10 - 8 = 2, so pasting "xyz" keeps "xy".
        int keep = maxLength - (dest.length() - (dend - dstart));
        if (keep <= 0) {
                Toast.makeText(context, "可输入"+maxLength+"字，超过字数限制", Toast.LENGTH_SHORT).show();
            // Returning "" rejects the whole insertion.
            return "";
        } else if (keep >= end - start) {
            // null tells the framework to accept the source unchanged.
            return null; // keep original
        } else {
            keep += start;
            // Keeps a surrogate pair whole: a high surrogate as the last kept char is dropped too,
            // and if that leaves nothing the insertion is rejected.
            if (Character.isHighSurrogate(source.charAt(keep - 1))) {
                --keep;
                if (keep == start) {
                    return "";
                }
            }
            return source.subSequence(start, keep);
        }
    }

}
