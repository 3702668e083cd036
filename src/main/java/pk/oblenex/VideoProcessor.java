package pk.oblenex;

import java.io.IOException;

/**
 * A recording with no second video goes to the filter step as it is.
 */
public class VideoProcessor {
    public static void applyFilter(String videoPath, String filterPath) throws IOException {
        VideoUtils.copyFile(videoPath, filterPath);
    }
}
