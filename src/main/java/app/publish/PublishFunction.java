/*
 * Uploads a recorded Dynamic's video and then registers it with the server as a post, producing
 * the server's PublishResult as a Single. The steps run in a fixed order: fetch an upload
 * signature using the session token, start the upload with a progress callback, and check the
 * upload result. It then posts 0.99 progress, builds the publish request from the upload result,
 * the Dynamic and the video file's metadata, and calls the publish API. A failed step throws
 * IllegalStateException, which RxJava delivers downstream as an error before any later step runs.
 */
package app.publish;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;


import android.text.TextUtils;
import android.util.Log;

import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoInfoReader;
import com.velnodor.app.App;
import com.velnodor.app.publish.local.Dynamic;
import com.velnodor.app.publish.upload.SignatureData;
import com.velnodor.domain.publish.model.PublishData;
import com.velnodor.domain.publish.model.PublishResult;

import java.util.Arrays;

import publish.api.PublishApi;
import app.di.ServiceContainer;
import entry.UploadCallback;
import app.session.UserSession;
import upload.UploadManager;
import app.publish.upload.UploadOptions;
import app.publish.upload.UploadResult;
import app.publish.upload.UploadUtils;

public class PublishFunction implements Function<Dynamic, SingleSource<PublishResult>> {
    public final PublishManager repository;

    public PublishFunction(PublishManager repository) {
        this.repository = repository;
    }

    @Override
    public SingleSource<PublishResult> apply(Dynamic dynamic) throws Exception {
        Log.v("janedoe", "获取signature");
        SignatureData data = UploadUtils.fetchSignature(UserSession.getInstance().getToken());
        // A missing or empty signature stops the run here, because the signature becomes the
        // upload url.
        if (data == null || TextUtils.isEmpty(data.signature)) {
            throw new IllegalStateException("获取signature为null");
        }

        // 开始上传
        UploadOptions uploadOptions = new UploadOptions();
        uploadOptions.url = data.signature;
        // The cover path goes into key and the output path into token; the file name gets the
        // current time appended.
        uploadOptions.key = dynamic.getCoverPath();
        uploadOptions.token = dynamic.getOutPath();
        uploadOptions.fileName = "northwind_" + System.currentTimeMillis();

        UploadManager uploadManager = new UploadManager(App.a());
        UploadCallback callback = new PublishProgressCallback(this);
        uploadManager.setCallback(callback);

        // A nonzero return means the upload never started, so no result is read from the callback.
        if (uploadManager.publishVideo(uploadOptions) != 0) {
            throw new IllegalStateException("启动上传失败");
        }

        // callback.get() supplies the upload outcome. A nonzero code carries the upload's own
        // message into the thrown exception.
        UploadResult result = callback.get();
        if (result.code != 0) {
            throw new IllegalStateException(result.message);
        }

        // 上传成功后发布动态
        int[] topics = new int[0];
        Log.v("janedoe", "开始发布动态:" + Arrays.toString(topics));
        // Upload progress tops out at 0.99 in PublishProgressCallback. The value stays there
        // during the publish call, and full progress is posted only on success.
        PublishManager.postProgressFor(repository, 0.99f);
        PublishData body = new PublishData();
        body.videoId = result.fileId;
        body.videoUrl = result.fileUrl;
        body.coverUrl = result.extra;
        body.content = dynamic.getContent();
        body.productId = dynamic.getProductId();
        body.gengId = dynamic.getGengId();
        body.topicId = dynamic.getTopicId();
        // productPoint is sent only as 0, 1 or 2. A neglected product sends 0, and any other
        // stored value, for example 5, also sends 0.
        body.productPoint =
                dynamic.isProductNeglect() ? 0 : (dynamic.getProductPoint() == 1 ? 1 : (dynamic.getProductPoint() == 2 ? 2 : 0));
        TXVideoEditConstants.TXVideoInfo info = TXVideoInfoReader.getInstance().getVideoFileInfo(dynamic.getOutPath());
        // The duration is divided by 1000 as a float; for example, 15500 becomes 15.5.
        body.videoDuration = info.duration / 1000f;
        body.videoWidth = info.width;
        body.videoHeight = info.height;
        body.videoSize = info.fileSize;

        // firstOrError turns the API stream into a Single holding its first item, or an error if
        // the stream completes empty.
        return ServiceContainer.create(PublishApi.class)
                .publishVideo(body.videoId, body.videoUrl, body.coverUrl, body.content, body.gengId, body.productId,
                        body.topicId, body.productPoint, body.videoWidth, body.videoHeight, body.videoSize, body.videoDuration)
                .firstOrError();
    }
}
