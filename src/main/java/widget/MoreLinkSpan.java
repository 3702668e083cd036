package widget;

import android.view.View;

import com.velnodor.app.awesome.ui.custom.MoreTextView;

/**
 * The leading text of a MoreTextView: a tap goes to its pre-text click listener.
 */
public class MoreLinkSpan extends SpanProvider {
    public final MoreTextView textView;

    public MoreLinkSpan(MoreTextView textView, int normalTextColor, int pressedTextColor, int pressedBackgroundColor) {
        super(normalTextColor, pressedTextColor, pressedBackgroundColor);
        this.textView = textView;
    }

    @Override
    public void onClick(View widget) {
        View.OnClickListener listener = MoreTextView.getPreTextClickListener(textView);
        if (listener != null) {
            listener.onClick(widget);
        }
    }
}
