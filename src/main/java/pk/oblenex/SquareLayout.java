/*
 * Square layout: the local video is a full-width 1:1 box set low on the page and the remote video
 * is a full-width box set high, with the drag view at base elevation; its next mode is
 * WideLayoutB.
 */
package pk.oblenex;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintSet;

import app.databinding.PkPublishBinding;

import com.velnodor.app.R;

public class SquareLayout implements LayoutMode {
    public final ConstraintSet styles = new ConstraintSet(); //reused

    @Override
    public void applyLayout(PkPublishBinding binding) {
        styles.connect(R.id.local_video_view, 1, 0, 1, 0);
        styles.connect(R.id.local_video_view, 3, 0, 3, 0);
        styles.connect(R.id.local_video_view, 2, 0, 2, 0);
        styles.connect(R.id.local_video_view, 4, 0, 4, 0);
        styles.constrainPercentWidth(R.id.local_video_view, 1f);
        // Full width with "H,1:1" on a 1080 px parent gives a 1080 × 1080 box.
        styles.setDimensionRatio(R.id.local_video_view, "H,1:1");
        // The bias places 69.23% of the free vertical space above the view; on a 1920 px parent
        // that is 840 × 0.6923 ≈ 581 px.
        styles.setVerticalBias(R.id.local_video_view, 0.6923f);

        styles.connect(R.id.remote_video_view, 1, 0, 1, 0);
        styles.connect(R.id.remote_video_view, 3, 0, 3, 0);
        styles.connect(R.id.remote_video_view, 2, 0, 2, 0);
        styles.connect(R.id.remote_video_view, 4, 0, 4, 0);
        styles.constrainPercentWidth(R.id.remote_video_view, 1f);
        styles.setDimensionRatio(R.id.remote_video_view, "27:16");
        // A bias of 0.2 puts only a fifth of the free space above the remote view, so it sits
        // toward the top.
        styles.setVerticalBias(R.id.remote_video_view, 0.2f);

        styles.applyTo(binding.rootLayout);
        binding.dragVideoView.setTranslationZ(0f);
        binding.localVideoView.setVisibility(View.GONE);
    }

    @Override
    public LayoutMode next() {
        // The mode cycle here is SquareLayout, WideLayoutB, WideLayoutA, then back to
        // SquareLayout.
        return new WideLayoutB();
    }

    @Override
    public boolean isLandscape() {
        return false;
    }

    @Override
    public int getSlotCount() {
        return 1;
    }


    @Override
    public int getIconRes() {
        return R.drawable.ic_square;
    }

    @Override
    public int getAlignment() {
        return 2;
    }
}
