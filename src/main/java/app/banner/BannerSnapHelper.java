package app.banner;

import androidx.recyclerview.widget.LinearSnapHelper;

/**
 * Lets a flung banner come to rest in the middle.
 */
public class BannerSnapHelper extends LinearSnapHelper {
}
