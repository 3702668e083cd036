package app.textstyle;

import android.graphics.Typeface;
import android.text.TextPaint;

import z.h_2;

public class TextAppearanceFontCallback extends h_2.a_2 {
    public final TextAppearance appearance;
    public final TextPaint paint;
    public final h_2.a_2 fallbackCallback;

    public TextAppearanceFontCallback(TextAppearance appearance,
                                      TextPaint paint, h_2.a_2 fallbackCallback) {
        this.appearance = appearance;
        this.paint = paint;
        this.fallbackCallback = fallbackCallback;
    }

    @Override
    public void a(Typeface typeface) {
        appearance.typeface = Typeface.create(typeface, appearance.textStyle);
        appearance.applyFontToPaint(paint, typeface);
        appearance.resolved = true;
        fallbackCallback.a(typeface);
    }

    @Override
    public void a(int reason) {
        appearance.resolveTypeface();
        appearance.resolved = true;
        fallbackCallback.a(reason);
    }
}
