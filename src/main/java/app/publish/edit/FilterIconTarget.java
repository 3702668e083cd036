/*
 * Image target that takes a loaded filter icon and draws it into the item view's layered
 * background. FilterPanel stores each new target as the view's tag when binding, so comparing the
 * tag with this target drops results from an earlier binding. The icon and a selected or normal
 * background are set as layers of the view's existing LayerDrawable, or of a mutated copy of the
 * filter item drawable.
 */
package app.publish.edit;

import androidx.core.content.ContextCompat;

import app.glide.wrapper.ImageTargetBase;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;

import com.velnodor.app.publish.steps.record.SheetSource;

public class FilterIconTarget extends ImageTargetBase<Drawable> {
  public final SheetSource source;
  public final View view;
  public final FilterPanel owner;

  public FilterIconTarget(FilterPanel owner, View view, SheetSource source) {
    this.owner = owner;
    this.view = view;
    this.source = source;
  }

  @Override
  public void onResourceReady(Drawable resource) {
    // Ignore results for a view that has been bound to another item since.
    if (view.getTag() != this) return;

    LayerDrawable layerDrawable = null;
    if (view.getBackground() instanceof LayerDrawable) {
      layerDrawable = (LayerDrawable) view.getBackground();
    }
    if (layerDrawable == null) {
      // mutate() keeps these layer changes from affecting other users of the same drawable
      // resource.
      layerDrawable = (LayerDrawable) ContextCompat.getDrawable(view.getContext(), R.drawable.publish_filter_item)
          .mutate();
    }

    layerDrawable.setDrawableByLayerId(
        R.id.layerEffectIcon,
        resource);

    // The background layer follows the selected flag captured in source when the item was bound.
    layerDrawable.setDrawableByLayerId(
        R.id.layerEffectBg,
        ContextCompat.getDrawable(view.getContext(), source.selected
            ? R.drawable.publish_filter_item_bg_selected
            : R.drawable.publish_filter_item_bg_normal));

    view.setBackground(layerDrawable);
    // Forces a redraw, since the layers may have changed inside a LayerDrawable that was already
    // the background.
    view.invalidate();
  }
}
