package chip;

import android.graphics.Typeface;

import chip.d_2;

import z.h_2;

public class ChipDrawableTypefaceCallback extends h_2.a_2 {

  private final d_2 drawable;

  public ChipDrawableTypefaceCallback(d_2 drawable) {
    this.drawable = drawable;
  }

  @Override
  public void a(int reason) {}

  @Override
  public void a(Typeface tf) {
    d_2.a(drawable, true);
    drawable.N();
    // Invalidation comes last so the redraw sees whatever d_2.a and N changed.
    drawable.invalidateSelf();
  }
}
