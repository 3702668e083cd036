package app.util;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import Mf.a_2;

import java.io.File;

public final class BitmapSaveTarget extends a_2<Bitmap> {

    public final FileUtils.ImageCallback callback;

    public BitmapSaveTarget(final FileUtils.ImageCallback callback) {
        super();
        this.callback = callback;
    }

    @Override
    public void a(final Bitmap resource) {
        // Written as <millis>.jpg in the share_cache folder under the cache dir.
        final File saveFile =
                new File(FileUtils.getCacheSubDir("share_cache"), System.currentTimeMillis() + ".jpg");
        // saveBitmap returns "" on failure, and onSuccess still receives that value.
        String path = FileUtils.saveBitmap(resource, saveFile);
        if (callback != null) {
            callback.onSuccess(path);
        }
    }

    @Override
    public void a_5(final Drawable placeholder) {
        if (callback != null) {
            callback.onFailure();
        }
    }
}
