/*
 * Image-load listener that switches an ImageView to CENTER_CROP when a load fails and puts the
 * earlier scale type back on a later success. The earlier value is kept in a view tag between the
 * two calls.
 */
package app.databinding.adapters;

import app.base.ViewIds;
import app.glide.wrapper.ImageLoadCallback;

import android.widget.ImageView;

/**
 * 加载失败时以CENTER_CROP展示，成功后恢复原来的scaleType
 */
public final class ScaleTypeRestorer implements ImageLoadCallback {

    public final ImageView imageView;

    public ScaleTypeRestorer(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public boolean onSuccess() {
        // The tag is only set by onError, so a view whose loads never failed keeps its scale type
        // untouched.
        Object scaleType = imageView.getTag(ViewIds.image_view_scale_type);
        if (scaleType != null) {
            imageView.setScaleType((ImageView.ScaleType) scaleType);
        }
        return false;
    }

    @Override
    public boolean onError(String s) {
        // Saved only on the first failure, so repeated failures don't overwrite the original with
        // CENTER_CROP.
        if (imageView.getTag(ViewIds.image_view_scale_type) == null) {
            imageView.setTag(ViewIds.image_view_scale_type, imageView.getScaleType());
        }
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return false;
    }
}
