/*
 * Starts the system gallery picker or the camera from an Activity, each behind a permission
 * request handled by PermissionUtils. Picking passes a GalleryPicker runnable for the storage
 * permission. Capturing passes a CameraPermissionCallback, which calls captureImage and hands the
 * returned File to a FileCallback. launchCamera only names the output file and starts the capture
 * Activity. The photo result comes back through the Activity's onActivityResult under the given
 * requestCode.
 */
package app.util;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;

public class CameraHelper {

    /**
     * 打开相册
     */
    public static void pickImageWithPermission(Activity activity, int requestCode) {
        // 检查权限
        String permissions = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        // The picker is the action PermissionUtils is given for the storage permission;
        // PermissionUtils decides when it runs.
        GalleryPicker callback = new GalleryPicker(activity, requestCode);
        PermissionUtils.requestPermission(activity, callback, permissions);
    }

    /**
     * 拍照
     */
    public static void captureImageWithPermission(
            final Activity activity, final int requestCode, final FileCallback callback) {
        // 检查权限
        PermissionUtils.PermissionInfo[] permissionInfos = {
                PermissionUtils.PermissionLookup.forName(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                PermissionUtils.PermissionLookup.forName(Manifest.permission.CAMERA)
        };
        // Storage and camera are requested together; CameraPermissionCallback launches the camera
        // only when PermissionUtils.allGranted accepts every result.
        CameraPermissionCallback permissionCallback
                = new CameraPermissionCallback(activity, requestCode, callback);
        PermissionUtils.requestPermissions(activity, permissionCallback, permissionInfos);
    }

    /**
     * 打开摄像头拍照
     *
     * @param requestCode 调用的requestCode
     * @return 图片文件
     */
    public static File captureImage(final Activity activity, int requestCode) {
        // Delegates with no extra work; CameraPermissionCallback calls this wrapper.
        return launchCamera(activity, requestCode);
    }

    /**
     * 启动拍照
     */
    public static File launchCamera(
            final Activity activity, final int requestCode) {
        // ensureDir creates the app folder under the external storage root if missing and returns
        // the same path string.
        String path = FileUtils.ensureDir(Environment.getExternalStorageDirectory()
                .getPath() + "/" + "sampleapp");
        // The file is named but not created; the camera app writes to it through EXTRA_OUTPUT.
        File imgFile = new File(path, System.currentTimeMillis() + ".jpg");
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        final String authority = "com.sampleapp.app.fileprovider";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 短期授予此Uri相关权限
            captureIntent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // 使用FileProvider进行授权
            Uri fileUri = FileProvider.getUriForFile(activity, authority, imgFile);
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        } else {
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(imgFile));
        }
        activity.startActivityForResult(captureIntent, requestCode);
        return imgFile;
    }

    /**
     * Receives the File that launchCamera chose as the camera's output target.
     */
    public interface FileCallback {
        void onFileReady(File file);
    }
}
