/*
 * Refreshes a Chip after a font load succeeds: its current text is set again, then a new layout
 * and a redraw are requested; a failed load does nothing.
 */
package chip;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;

import androidx.core.content.res.ResourcesCompat;

public class ChipTypefaceCallback extends ResourcesCompat.FontCallback {

  private final Chip chip;

  public ChipTypefaceCallback(Chip chip) {
    this.chip = chip;
  }

  @Override
  public void onFontRetrievalFailed(int reason) {}

  @Override
  public void onFontRetrieved(Typeface tf) {
    chip.setText(chip.getText());
    chip.requestLayout();
    chip.invalidate();
  }
}
