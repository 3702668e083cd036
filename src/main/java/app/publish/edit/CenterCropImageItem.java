/*
 * Cover style that supplies a center-cropped ImageView showing the film guide cover. It uses fixed
 * placement values: anchor 2, fit position 0, an x offset of 18 dp converted to pixels, and a y
 * offset of 16.
 */
package app.publish.edit;

import cover.CoverStyleProvider;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import app.util.ScreenUtils;

public class CenterCropImageItem implements CoverStyleProvider {
  @Override
  public View getView(LayoutInflater inflater) {
    ImageView imageView = new ImageView(inflater.getContext());
    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    imageView.setImageResource(R.drawable.publish_guide_film_cover);
    return imageView;
  }

  @Override
  public int getAnchor() {
    return 2;
  }

  @Override
  public int getFitPosition() {
    return 0;
  }

  @Override
  public int getXOffset() {
    return ScreenUtils.dipToPx(18);
  }

  @Override
  public int getYOffset() {
    // Unlike the x offset, this value is returned as a raw number and is not converted from dp.
    return 16;
  }
}
