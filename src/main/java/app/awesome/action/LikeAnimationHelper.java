package app.awesome.action;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.velnodor.app.R;

/**
 * The heart that pops up where a video was double-tapped: it grows, fades and is removed again.
 */
public class LikeAnimationHelper {
    public static final int SIZE_DP = 96;
    public static final long DURATION_MS = 600;

    private static final LikeAnimationHelper instance = new LikeAnimationHelper();

    public static LikeAnimationHelper getInstance() {
        return instance;
    }

    /**
     * x and y are the heart's centre in the container's coordinates.
     */
    public void play(ViewGroup container, int x, int y) {
        int size = Math.round(SIZE_DP * container.getResources().getDisplayMetrics().density);
        ImageView heart = new ImageView(container.getContext());
        heart.setImageResource(R.drawable.icon_like_heart);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size);
        heart.setLayoutParams(params);
        heart.setX(x - size / 2f);
        heart.setY(y - size / 2f);
        heart.setScaleX(0.5f);
        heart.setScaleY(0.5f);
        container.addView(heart);
        heart.animate()
                .scaleX(1.2f)
                .scaleY(1.2f)
                .alpha(0f)
                .setDuration(DURATION_MS)
                .withEndAction(() -> container.removeView(heart))
                .start();
    }
}
