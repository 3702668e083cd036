/*
 * Upload listener that writes each progress update, and the final result code, file id and URL, to
 * the verbose log under the tag testuser.
 */
package app.publish2;

import android.util.Log;

import com.velnodor.app.publish.models.AlbumVM;

import java.util.Arrays;

import app.publish.upload.UploadListener;
import app.publish.upload.UploadResult;

public class AlbumPublishListener implements UploadListener {
    public final AlbumVM albumVm;

    public AlbumPublishListener(AlbumVM albumVm) {
        this.albumVm = albumVm;
    }

    @Override
    public void onProgress(long uploaded, long total) {

        // Logs, for example, onPublishProgress:[512, 2048] when 512 of 2048 have been uploaded.
        Log.v("testuser", "onPublishProgress:" + Arrays.toString(new long[]{uploaded, total }));
    }

    @Override
    public void onResult(UploadResult result) {
        Log.v("testuser", "onPublishComplete:" + Arrays.toString(new int[]{result.code}) + ",videoId=" + result.fileId + ",url=" + result.fileUrl);


    }
}
