package chip;

import android.graphics.Typeface;

import chip.d_2;

import androidx.core.content.res.ResourcesCompat;

public class ChipDrawableTypefaceCallback extends ResourcesCompat.a_2 {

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
