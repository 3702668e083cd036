/*
 * Receives the result of an asynchronous font request made by TextAppearance. It writes the
 * outcome back into that appearance's shared typeface and resolved fields, and then forwards the
 * same event to the wrapped callback.
 */
package app.textstyle;

import android.graphics.Typeface;
import android.text.TextPaint;

import androidx.core.content.res.ResourcesCompat;

public class TextAppearanceFontCallback extends ResourcesCompat.FontCallback {
    public final TextAppearance appearance;
    public final TextPaint paint;
    public final ResourcesCompat.FontCallback fallbackCallback;

    public TextAppearanceFontCallback(TextAppearance appearance,
                                      TextPaint paint, ResourcesCompat.FontCallback fallbackCallback) {
        this.appearance = appearance;
        this.paint = paint;
        this.fallbackCallback = fallbackCallback;
    }

    @Override
    public void onFontRetrieved(Typeface typeface) {
        // The stored typeface gets textStyle applied, while the paint receives the retrieved
        // typeface directly. applyFontToPaint still synthesizes any missing bold or italic on it.
        appearance.typeface = Typeface.create(typeface, appearance.textStyle);
        appearance.applyFontToPaint(paint, typeface);
        appearance.resolved = true;
        fallbackCallback.onFontRetrieved(typeface);
    }

    @Override
    public void onFontRetrievalFailed(int reason) {
        // On failure the paint is left unchanged. The appearance keeps or rebuilds its fallback
        // typeface and is marked resolved, so later calls stop requesting the font.
        appearance.resolveTypeface();
        appearance.resolved = true;
        fallbackCallback.onFontRetrievalFailed(reason);
    }
}
