/*
 * Side-by-side portrait layout: remote video on the left half, local video on the right half, each
 * a tall 9:16 box, with the drag view at base elevation.
 */
package pk.oblenex;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintSet;

import app.databinding.PkPublishBinding;

import com.velnodor.app.R;

public class PortraitLayoutA implements LayoutMode {
    /**
     * Each instance keeps one set; connect with sides 1 to 4 (left, right, top, bottom) and target
     * 0 means the parent.
     */
    public final ConstraintSet styles = new ConstraintSet(); //reused
    @Override
    public void applyLayout(PkPublishBinding binding) {
        styles.connect(R.id.local_video_view, 2, 0, 2, 0);
        styles.connect(R.id.local_video_view, 3, 0, 3, 0);
        styles.connect(R.id.local_video_view, 4, 0, 4, 0);
        styles.constrainPercentWidth(R.id.local_video_view, 0.5f);
        // "H" makes height follow width: a 1080 px parent gives 540 px width and 540 × 16 / 9 =
        // 960 px height.
        styles.setDimensionRatio(R.id.local_video_view, "H,9:16");

        styles.connect(R.id.remote_video_view, 3, 0, 3, 0);
        styles.connect(R.id.remote_video_view, 1, 0, 1, 0);
        styles.connect(R.id.remote_video_view, 4, 0, 4, 0);
        styles.constrainPercentWidth(R.id.remote_video_view, 0.5f);
        styles.setDimensionRatio(R.id.remote_video_view, "H,9:16");

        styles.applyTo(binding.rootLayout);

        binding.dragVideoView.setTranslationZ(0f);
        // The local video view is hidden in this mode.
        binding.localVideoView.setVisibility(View.GONE);
    }

    @Override
    public LayoutMode next() {
        return new PortraitLayoutB();
    }

    @Override
    public boolean isLandscape() {
        // False keeps the drag view fixed, since movement is allowed only in landscape modes.
        return false;
    }

    @Override
    public int getSlotCount() {
        return 4;
    }

    @Override
    public int getIconRes() {
        return R.drawable.ic_rect_a;
    }

    @Override
    public int getAlignment() {
        return 0;
    }
}
