package app;

import com.velnodor.app.R;

/**
 * The attribute arrays that custom views read with obtainStyledAttributes; the views read each
 * entry by its index in the array (the order of its declare-styleable).
 */
public final class ResourceStyleables {
    public static final int[] ApproveView = R.styleable.ApproveView;
    public static final int[] HRangeSlider = R.styleable.HRangeSlider;
    public static final int[] MoreTextView = R.styleable.MoreTextView;
    public static final int[] SearchTagLayout = R.styleable.SearchTagLayout;
    public static final int[] VideoLayerView = R.styleable.VideoLayerView;

    private ResourceStyleables() {
    }
}
