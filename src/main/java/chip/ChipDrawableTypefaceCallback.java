/*
 * Refreshes a ChipDrawable when an asynchronous font load succeeds by recalculating its text
 * sizing and redrawing; a failed load is ignored.
 */
package chip;

import android.graphics.Typeface;

import com.google.android.material.chip.ChipDrawable;

import androidx.core.content.res.ResourcesCompat;

public class ChipDrawableTypefaceCallback extends ResourcesCompat.FontCallback {

  private final ChipDrawable drawable;

  public ChipDrawableTypefaceCallback(ChipDrawable drawable) {
    this.drawable = drawable;
  }

  @Override
  public void onFontRetrievalFailed(int reason) {}

  @Override
  public void onFontRetrieved(Typeface tf) {
    // The retrieved Typeface is not applied here; only the drawable's own recalculation runs.
    drawable.onTextSizeChange();
    // Invalidation comes last so the redraw sees whatever onTextSizeChange changed.
    drawable.invalidateSelf();
  }
}
