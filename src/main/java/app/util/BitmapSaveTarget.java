/*
 * Receives a loaded Bitmap from the image-loading target base and writes it as a JPEG into the
 * share_cache cache subdirectory. It then reports the saved absolute path, or a failure, to an
 * optional FileUtils.ImageCallback.
 */
package app.util;

import app.glide.wrapper.ImageTargetBase;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;


import java.io.File;

public final class BitmapSaveTarget extends ImageTargetBase<Bitmap> {

    public final FileUtils.ImageCallback callback;

    public BitmapSaveTarget(final FileUtils.ImageCallback callback) {
        super();
        this.callback = callback;
    }

    @Override
    public void onResourceReady(final Bitmap resource) {
        // The file is named after the current time in milliseconds plus .jpg, e.g.
        // 1700000000123.jpg.
        final File saveFile =
                new File(FileUtils.getCacheSubDir("share_cache"), System.currentTimeMillis() + ".jpg");
        // saveBitmap returns "" on failure, which is reported through onFailure.
        String path = FileUtils.saveBitmap(resource, saveFile);
        if (callback != null) {
            if ("".equals(path)) {
                callback.onFailure();
            } else {
                callback.onSuccess(path);
            }
        }
    }

    @Override
    public void onLoadFailed(final Drawable placeholder) {
        // With a null callback, both success and failure pass silently.
        if (callback != null) {
            callback.onFailure();
        }
    }
}
