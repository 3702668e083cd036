/*
 * Supplies a cover style: an ImageView showing main_publish_guide, placed with the fixed anchor,
 * fit position and offsets that its getters return.
 */
package app.ui.tab;

import cover.CoverStyleProvider;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import com.velnodor.app.R;

public class IconTabView implements CoverStyleProvider {

    @Override
    public int getYOffset() {
        return 32;
    }

    @Override
    public View getView(LayoutInflater inflater) {
        // The image view is built with the inflater's context; no layout is inflated.
        ImageView imageView = new ImageView(inflater.getContext());
        imageView.setImageResource(R.drawable.main_publish_guide);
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
        return 0;
    }
}
