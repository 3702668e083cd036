/*
 * File and image helpers built on the Context kept in AppContextHolder, so
 * AppContextHolder.setContext must run before the cache and image helpers. They resolve a Uri to a
 * file path, pick a cache directory, create folders, save a Bitmap as JPEG, load a remote image
 * into a file through BitmapSaveTarget, and read asset text. Failures come back as return values
 * rather than exceptions: null for paths, an empty string for saves and empty folder input, and
 * whatever text was read for assets.
 */
package app.util;

import app.glide.wrapper.ImageLoader;
import app.glide.wrapper.ImageRequest;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class FileUtils {

    public static String getPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String uriStr = uri.getScheme();
        String path = null;
        if (uriStr == null) {
            path = uri.getPath();
        } else if (ContentResolver.SCHEME_FILE.equalsIgnoreCase(uriStr)) {
            path = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equalsIgnoreCase(uriStr)) {
            final String[] proj = {MediaStore.Images.Media.DATA};
            Cursor cursor = context.getContentResolver().query(uri, proj, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    if (columnIndex > -1) {
                        path = cursor.getString(columnIndex);
                    }
                }
                cursor.close();
            }
        }
        return path;
    }

    public static File getCacheDir2() {
        final Context context = AppContextHolder.getContext();
        // External cache is preferred, but it is null when external storage is unavailable, so the
        // internal cache is used then.
        final File dir = context.getExternalCacheDir();
        if (dir == null) {
            return context.getCacheDir();
        }
        return dir;
    }

    public static File getCacheSubDir(final String subPath) {
        // An empty subPath gives null. The mkdirs result is ignored, so the returned directory may
        // not exist if creation failed.
        if (!TextUtils.isEmpty(subPath)) {
            File dir = getCacheDir2();
            if (dir != null) {
                File cacheFile = new File(dir.getAbsolutePath(), subPath);
                cacheFile.mkdirs();
                return cacheFile;
            }
        }
        return null;
    }

    /**
     * 保证存在给定的目录，没有则创建开
     */
    public static String ensureDir(String path) {
        // Returns the input unchanged, or "" for null or empty input; a failed mkdirs is not
        // reported.
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        File tmpFile = new File(path);
        if (!tmpFile.exists()) {
            //noinspection ResultOfMethodCallIgnored
            tmpFile.mkdirs();
        }

        return path;
    }

    /**
     * folder is the target file itself: a directory or a null bitmap gives "", and an existing
     * file is deleted and rewritten.
     */
    public static String saveBitmap(final Bitmap bitmap, final File folder) {
        if (bitmap == null || folder.isDirectory()) {
            return "";
        }
        try {
            if (folder.exists()) {
                //noinspection ResultOfMethodCallIgnored
                folder.delete();
            }
            FileOutputStream fos = new FileOutputStream(folder);
            // Quality 100 is the highest JPEG quality setting.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            return folder.getAbsolutePath();
        } catch (Exception ignore) {

        }

        // Any exception during deletion, opening or writing falls through to this "" result.
        return "";
    }

    public static void loadImageAsBitmap(String url, ImageCallback callback) {
        ImageRequest request = ImageLoader.with(AppContextHolder.getContext()).asBitmap();
        // override(250, 250) is set on the request before load and into. BitmapSaveTarget then
        // saves the result and calls back with the path.
        request.override(250, 250);
        ((ImageRequest) request.load(url)).into(new BitmapSaveTarget(callback));
    }

    /**
     * 从assets读取纯文本
     */
    public static String readAssetText(Context context, String fileName) {
        StringBuilder sb = new StringBuilder();
        AssetManager am = context.getAssets();
        try (BufferedReader br = new BufferedReader(new InputStreamReader(am.open(fileName), "utf-8"))) {
            String l;
            while ((l = br.readLine()) != null) {
                // Lines are appended without their line breaks, so "a\nb" comes back as "ab".
                sb.append(l);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    /**
     * onSuccess gets the absolute JPEG path; onFailure covers both a failed image load and a
     * failed save.
     */
    @SuppressWarnings({"EmptyMethod", "WeakerAccess"})
    public interface ImageCallback {
        void onFailure();

        void onSuccess(String path);
    }
}
