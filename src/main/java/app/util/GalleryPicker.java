/*
 * Runnable that opens a chooser over the external MediaStore images collection; the picked image
 * comes back in the Activity's onActivityResult under requestCode. CameraHelper hands it to
 * PermissionUtils for the storage permission.
 */
package app.util;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

/**
 * 授权回调
 */
public final class GalleryPicker implements Runnable {

    public final Activity activity;
    public final int requestCode;

    public GalleryPicker(final Activity activity, final int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void run() {
        // 启动图片浏览
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activity.startActivityForResult(Intent.createChooser(intent, "请选择图片"), requestCode);
    }
}
