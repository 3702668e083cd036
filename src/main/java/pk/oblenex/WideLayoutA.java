/*
 * Stacked wide layout: the local video fills the page as a full-width 9:16 box, the remote video
 * is a 27:16 band aligned to its top, and the dynamic video is a 27:16 band aligned to its bottom.
 * It is the only mode shown that constrains the dynamic view and makes the local view visible.
 */
package pk.oblenex;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintSet;

import app.databinding.PkPublishBinding;

import com.velnodor.app.R;

public class WideLayoutA implements LayoutMode {
    public ConstraintSet styles = new ConstraintSet(); //reused
    @Override
    public void applyLayout(PkPublishBinding binding) {

        styles.connect(R.id.local_video_view, 1, 0, 1, 0);
        styles.connect(R.id.local_video_view, 3, 0, 3, 0);
        styles.connect(R.id.local_video_view, 2, 0, 2, 0);
        styles.connect(R.id.local_video_view, 4, 0, 4, 0);
        styles.constrainPercentWidth(R.id.local_video_view, 1f);
        // Sides 1 to 4 are left, right, top and bottom, and target 0 is the parent; a 1080 px
        // width gives a 1920 px height.
        styles.setDimensionRatio(R.id.local_video_view, "H,9:16");

        styles.connect(R.id.remote_video_view, 1, 0, 1, 0);
        // The remote view's top follows the local view's top, not the parent's.
        styles.connect(R.id.remote_video_view, 3, R.id.local_video_view, 3, 0);
        styles.connect(R.id.remote_video_view, 2, 0, 2, 0);
        styles.constrainPercentWidth(R.id.remote_video_view, 1f);
        // With full width, 1080 × 16 / 27 = 640 px height.
        styles.setDimensionRatio(R.id.remote_video_view, "H,27:16");

        styles.connect(R.id.dynamic_video_view, 1, 0, 1, 0);
        styles.connect(R.id.dynamic_video_view, 2, 0, 2, 0);
        // The bottom edges line up, so the dynamic band covers the lowest 640 px of the local box.
        styles.connect(R.id.dynamic_video_view, 4, R.id.local_video_view, 4, 0);
        styles.constrainPercentWidth(R.id.dynamic_video_view, 1f);
        styles.setDimensionRatio(R.id.dynamic_video_view, "H,27:16");


        styles.applyTo(binding.rootLayout);
        binding.dragVideoView.setTranslationZ(0f);
        // The local view is shown here.
        binding.localVideoView.setVisibility(View.VISIBLE);
    }

    @Override
    public LayoutMode next() {
        // After this mode comes SquareLayout.
        return new SquareLayout();
    }

    @Override
    public boolean isLandscape() {
        return false;
    }

    @Override
    public int getSlotCount() {
        return 2;
    }

    @Override
    public int getIconRes() {
        return R.drawable.ic_rect_c;
    }

    @Override
    public int getAlignment() {
        return 0;
    }
}
