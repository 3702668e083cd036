/*
 * Base for clickable text spans. updateDrawState picks the pressed or normal text colour from the
 * flag that setPressed sets, and paints a background only while pressed. Subclasses supply
 * onClick.
 */
package widget;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * A clickable span without underline. A colour of -1 keeps the text's own colour.
 */
public abstract class SpanProvider extends ClickableSpan {
    public final int normalTextColor;
    public final int pressedTextColor;
    public final int pressedBackgroundColor;
    public boolean pressed;

    public SpanProvider(int normalTextColor, int pressedTextColor, int pressedBackgroundColor) {
        this.normalTextColor = normalTextColor;
        this.pressedTextColor = pressedTextColor;
        this.pressedBackgroundColor = pressedBackgroundColor;
    }

    public void setPressed(boolean pressed) {
        // The new state shows only when the text is next drawn, since it is read in
        // updateDrawState.
        this.pressed = pressed;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        int color = pressed ? pressedTextColor : normalTextColor;
        if (color != -1) {
            ds.setColor(color);
        }
        if (pressed && pressedBackgroundColor != -1) {
            ds.bgColor = pressedBackgroundColor;
        }
        // The underline is turned off in every state, whatever the colours.
        ds.setUnderlineText(false);
    }
}
