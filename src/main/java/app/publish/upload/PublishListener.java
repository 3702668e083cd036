package app.publish.upload;

import com.velnodor.domain.publish.model.PublishResult;

/**
 * Hears the publish in progress: the draft being started (id and cover), its status and progress,
 * a cancel (with the draft id), and the published post.
 */
public interface PublishListener {
    void onStatus(int state);

    void onProgressMessage(long progress, String message);

    void onProgress(long progress);

    void onPublished(PublishResult result);
}
