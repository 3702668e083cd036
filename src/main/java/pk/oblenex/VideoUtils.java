package pk.oblenex;

import android.graphics.Bitmap;

import app.util.FileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * File steps of a processed video: copying it and saving its cover.
 */
public class VideoUtils {
    public static void copyFile(String from, String to) throws IOException {
        StreamUtils.writeToFile(new File(to), new FileInputStream(from));
    }

    public static String saveBitmap(Bitmap bitmap, String path) {
        return FileUtils.saveBitmap(bitmap, new File(path));
    }
}
