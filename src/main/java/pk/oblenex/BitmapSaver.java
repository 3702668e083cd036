package pk.oblenex;

import android.graphics.Bitmap;

import app.util.FileUtils;

import java.io.File;

/**
 * Saves a cover frame as a JPEG at the given path.
 */
public class BitmapSaver {
    public static String save(Bitmap bitmap, String path) {
        return FileUtils.saveBitmap(bitmap, new File(path));
    }
}
