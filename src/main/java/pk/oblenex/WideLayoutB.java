/*
 * Wide layout with the remote video as a full-width 27:16 box centred in the parent and a local
 * 9:16 box at one third of the width, anchored left and top to another view with default spacing.
 * The drag view is raised above its siblings, and the next mode is WideLayoutA.
 */
package pk.oblenex;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintSet;

import app.databinding.PkPublishBinding;
import app.publish.ui.Spacing;

import com.velnodor.app.R;

public class WideLayoutB implements LayoutMode {
    public final ConstraintSet styles = new ConstraintSet(); //reused

    @Override
    public void applyLayout(PkPublishBinding binding) {
        // The anchor ids are given as raw numbers; sides 1 and 3 are left and top.
        styles.connect(R.id.local_video_view, 1, 2131296501, 1, Spacing.DEFAULT_SPACING);
        styles.connect(R.id.local_video_view, 3, 2131296500, 3, Spacing.DEFAULT_SPACING);
        // On a 1080 px parent this gives 360 px width and 360 × 16 / 9 = 640 px height.
        styles.constrainPercentWidth(R.id.local_video_view, 0.33333334f);
        styles.setDimensionRatio(R.id.local_video_view, "H,9:16");
        styles.connect(R.id.remote_video_view, 1, 0, 1, 0);
        styles.connect(R.id.remote_video_view, 3, 0, 3, 0);
        styles.connect(R.id.remote_video_view, 2, 0, 2, 0);
        styles.connect(R.id.remote_video_view, 4, 0, 4, 0);
        styles.constrainPercentWidth(R.id.remote_video_view, 1f);
        styles.setDimensionRatio(R.id.remote_video_view, "27:16");
        styles.applyTo(binding.rootLayout);
        // Elevation 2 draws the drag view over views at elevation 0.
        binding.dragVideoView.setTranslationZ(2f);
        binding.localVideoView.setVisibility(View.GONE);
    }


    @Override
    public LayoutMode next() {
        return new WideLayoutA();
    }

    @Override
    public boolean isLandscape() {
        // True lets the drag view move while the record state is 0.
        return true;
    }

    @Override
    public int getSlotCount() {
        return 3;
    }

    @Override
    public int getIconRes() {
        return R.drawable.ic_rect_b;
    }

    @Override
    public int getAlignment() {
        return 0;
    }
}
