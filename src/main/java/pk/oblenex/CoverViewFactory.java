package pk.oblenex;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import cover.CoverStyleProvider;

import app.util.ScreenUtils;

import com.velnodor.app.R;

public class CoverViewFactory implements CoverStyleProvider {


    @Override
    public int getFitPosition() {
        // Fit position and y offset are raw numbers, while the x offset is converted from 10 dp to
        // pixels.
        return 32;
    }

    @Override
    public int getAnchor() {
        return 1;
    }

    @Override
    public int getYOffset() {
        return 0;
    }

    @Override
    public int getXOffset() {
        return ScreenUtils.dipToPx(10.0F);
    }


    @Override
    public View getView(LayoutInflater inflater) {
        // Builds a new view on every call. CENTER_CROP fills the view by cropping the image rather
        // than leaving bars.
        ImageView imageView = new ImageView(inflater.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(R.drawable.ic_cover_default);
        return imageView;
    }
}
