/*
 * Image load callback whose only effect comes on error: the DynamicImageView is set to FIT_XY, so
 * its content is stretched to fill both dimensions. Both methods return false.
 */
package app.ui.effects;

import android.widget.ImageView;

import app.glide.wrapper.ImageLoadCallback;

import com.velnodor.app.view.DynamicImageView;

public final class FitXyImageListener implements ImageLoadCallback {
    public final DynamicImageView imageView;

    public FitXyImageListener(DynamicImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public boolean onSuccess() {
        return false;
    }

    @Override
    public boolean onError(String uri) {
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return false;
    }
}
