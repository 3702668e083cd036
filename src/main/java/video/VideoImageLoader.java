package video;

import android.widget.ImageView;

import app.databinding.adapters.ViewBindingAdapters;

/**
 * Shows a video's cover the way the player will show the video: fill mode 0 fills the view
 * (cropping), any other mode fits the whole frame.
 */
public class VideoImageLoader {
    public static void loadCover(ImageView view, String coverUrl, int fillMode) {
        view.setScaleType(fillMode == 0 ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.FIT_CENTER);
        ViewBindingAdapters.loadImage(view, coverUrl, 0, false, 0, 0);
    }
}
