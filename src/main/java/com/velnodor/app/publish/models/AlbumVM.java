/*
 * Reads the device's video store into a list of AlbumBean entries published through LiveData, and
 * starts an upload for a chosen video. fetch checks the storage permission first; with it,
 * getAllVideoPath queries videos newest-first, looks up one thumbnail per video, filters the rows
 * and posts the list, and without it observers receive null instead of a list. onVideoSelected
 * builds an UploadClient whose listener is given this view model.
 */
package com.velnodor.app.publish.models;

import app.publish.ui.AppUtils;
import app.publish.ui.BasePage;

import android.Manifest;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.publish2.AlbumPublishListener;

import app.publish.upload.UploadClient;
import app.publish.upload.UploadOptions;

import permission.PermissionChecker;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@Keep
public class AlbumVM extends BasePage {
    public final MutableLiveData<List<AlbumBean>> data = new MutableLiveData<>();

    /**
     * Runs one extra thumbnail query per video row, so the work grows with the size of the
     * library; the result goes out through postValue, which may be called off the main thread.
     */
    private void getAllVideoPath(Context ctx) {
        List<AlbumBean> list = new ArrayList<>();
        String[] thumbColumns = new String[]{MediaStore.Video.Thumbnails.DATA, MediaStore.Video.Thumbnails.VIDEO_ID};
        String[] mediaColumns = new String[]{MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA, MediaStore.Video.Media
                .DURATION};

        Cursor cursor = ctx.getContentResolver().query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI, mediaColumns, null, null,
                MediaStore.Video.Media.DATE_ADDED + " desc");

        // A null cursor returns without posting, so data keeps whatever value it held before.
        if (cursor == null) {
            return;
        }
        while (cursor.moveToNext()) {
            AlbumBean bean = new AlbumBean();
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media._ID));
            String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
            int durationIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION);
            bean.duration = cursor.getInt(durationIndex);
            // The filter is built by appending the integer id; only the first matching thumbnail
            // row is read, and cover stays null when there is none.
            Cursor thumbCursor = ctx.getContentResolver().query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, thumbColumns,
                    MediaStore.Video.Thumbnails.VIDEO_ID + "=" + id, null, null);
            if (thumbCursor != null) {
                if (thumbCursor.moveToFirst()) {
                    bean.cover = thumbCursor.getString(thumbCursor.getColumnIndex(MediaStore.Video.Thumbnails.DATA));
                }
                thumbCursor.close();
            }
            bean.path = path;
            bean.fileSize = AppUtils.getFileSize(path);
            // Rows with a duration of zero or less, an empty path, or a file no longer on disk are
            // dropped; fileSize has already been read by then, even for dropped rows.
            if (bean.duration > 0 && !TextUtils.isEmpty(bean.path)) {
                File file = new File(bean.path);
                if (file.exists()) {
                    list.add(bean);
                }
            }
        }
        cursor.close();
        data.postValue(list);
    }

    public void fetch(Context ctx) {
        if (PermissionChecker.isGranted(ctx, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            getAllVideoPath(ctx);
        } else {
            // setValue, unlike postValue, must be called on the main thread.
            data.setValue(null);
        }
    }

    public LiveData<List<AlbumBean>> getVideos() {
        return data;
    }

    public void onVideoSelected(Context ctx, AlbumBean bean) {
        updateVideo(ctx, bean);
    }

    private void updateVideo(Context ctx, AlbumBean bean) {
        UploadClient client = new UploadClient(ctx);
        client.setListener(new AlbumPublishListener(this));
        UploadOptions options = new UploadOptions();
        options.url = "qaQSa6wsKdupBXMtu9kdapX6HihzZWNyZXRJZD1BS0lEQ05Wb3lpMG94MlVqSTdqOGRJaGx3M3lwUnI0QnZEOHEmY3VycmVudFRpbWVTdGFtcD0xNTY2MjA3ODc4JmV4cGlyZVRpbWU9MTU2NjIxNzg3OCZyYW5kb209MTIzNDU2";
        options.key = bean.cover;
        options.token = bean.path;
        // The millisecond timestamp makes the name differ between uploads started at different
        // moments.
        options.fileName = "vidora_" + System.currentTimeMillis();
        client.upload(options);
    }
}
