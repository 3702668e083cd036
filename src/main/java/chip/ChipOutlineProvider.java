/*
 * Supplies a chip view's outline, the shape its elevation shadow follows, by copying the outline
 * of the chip's drawable.
 */
package chip;

import android.annotation.TargetApi;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

public class ChipOutlineProvider extends ViewOutlineProvider {

  /**
   * The outline comes from this chip, not from the view passed to getOutline.
   */
  private final Chip chip;

  public ChipOutlineProvider(Chip chip) {
    this.chip = chip;
  }

  @Override
  @TargetApi(21)
  public void getOutline(View view, Outline outline) {
    if (chip.getChipDrawable() != null) {
      chip.getChipDrawable().getOutline(outline);
    } else {
      // No drawable: make the outline fully transparent.
      outline.setAlpha(0);
    }
  }
}
