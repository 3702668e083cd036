package widget;

import android.view.ViewTreeObserver;

import com.velnodor.app.awesome.ui.custom.MoreTextView;

/**
 * After the first layout the view knows its width, so the shortened text is built once more; then
 * the listener removes itself.
 */
public class MoreTextLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MoreTextView textView;

    public MoreTextLayoutListener(MoreTextView textView) {
        this.textView = textView;
    }

    @Override
    public void onGlobalLayout() {
        textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        MoreTextView.setTextOf(textView, MoreTextView.getDisplayText(textView), MoreTextView.getBufferType(textView));
    }
}
