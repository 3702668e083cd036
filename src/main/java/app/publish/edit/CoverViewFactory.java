/*
 * Supplies one cover style: a center-cropped ImageView showing a fixed guide drawable, plus fixed
 * anchor, fit and offset values for placing it.
 */
package app.publish.edit;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import app.util.ScreenUtils;
import cover.CoverStyleProvider;

public class CoverViewFactory implements CoverStyleProvider {

    @Override
    public View getView(LayoutInflater inflater) {
        ImageView imageView = new ImageView(inflater.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(R.drawable.publish_guide_pk_cover);
        return imageView;
    }

    @Override
    public int getXOffset() {
        // Converted from density-independent pixels, so this offset scales with screen density;
        // getYOffset, by contrast, returns a raw 16 with no conversion.
        return ScreenUtils.dipToPx(15.0F);
    }

    @Override
    public int getFitPosition() { return ScreenUtils.dipToPx(8.0F); }

    @Override
    public int getAnchor() {
        return 2;
    }

    @Override
    public int getYOffset() {
        return 16;
    }
}
