package app.publish.upload;

import app.di.ServiceContainer;
import app.session.UserSession;
import app.util.AppContextHolder;

import com.velnodor.app.publish.upload.SignatureData;
import com.velnodor.app.publish.upload.UploadMediaResult;

import publish.api.PublishApi;

import upload.UploadManager;

import entry.UploadCallback;

/**
 * Blocking steps of an upload, for worker threads: the upload signature from the backend, and the
 * upload of a single file.
 */
public class UploadUtils {

    public static SignatureData fetchSignature(String token) {
        return ServiceContainer.create(PublishApi.class).fetchSignature(token).blockingFirst();
    }

    /** Uploads one file (a picture) with a fresh signature and waits for its id and url. */
    public static UploadMediaResult uploadMedia(String path) throws Exception {
        SignatureData signature = fetchSignature(UserSession.getInstance().getToken());
        UploadOptions options = new UploadOptions();
        options.url = signature == null ? null : signature.signature;
        options.token = path;
        options.fileName = "media_" + System.currentTimeMillis();
        UploadCallback callback = new UploadCallback() {
        };
        UploadManager manager = new UploadManager(AppContextHolder.getContext());
        manager.setCallback(callback);
        if (manager.publishVideo(options) != 0) {
            throw new IllegalStateException("启动上传失败");
        }
        UploadResult result = callback.get();
        if (result.code != 0) {
            throw new IllegalStateException(result.message);
        }
        UploadMediaResult media = new UploadMediaResult();
        media.mediaId = result.fileId;
        media.mediaURL = result.fileUrl;
        return media;
    }
}
