/*
 * Builds a Qzone share on the QQ request: once the inherited parameter check passes and the
 * context is an Activity, it packs the fields and image list into extras, registers itself as
 * QZoneShareActivity's static callback and starts that activity, which reports the outcome through
 * onResult.
 */
package qzone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.navigation2.NavigationUtils;
import app.share.qq.QqShareRequest;
import qzoneshare.ShareResultListener;
import sharing.AuthResult;

import com.tencent.tauth.Tencent;
import com.velnodor.app.share.qzone.QZoneShareActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Qzone share request: the QQ request's checks and fields, with a list of images, sent through
 * QZoneShareActivity.
 */
public class QzoneShareRequest extends QqShareRequest implements ShareResultListener {
    public ArrayList<String> imageUrls = new ArrayList<>();

    @Override
    public void doShare(Tencent tencent, Context context) {
        // A true result from checkParams ends the share here, before any extras are written.
        if (checkParams(context)) {
            return;
        }
        // A context that is not an Activity sends nothing and gets no result.
        if (context instanceof Activity) {
            extras.putInt("req_type", reqType);
            extras.putString("title", title);
            extras.putString("summary", summary);
            extras.putString("targetUrl", targetUrl);
            extras.putStringArrayList("imageUrl", imageUrls);
            // The callback is set before the activity starts so the activity has a listener when
            // the share ends.
            QZoneShareActivity.setCallback(this);
            Intent intent = new Intent(context, QZoneShareActivity.class);
            intent.putExtras(extras);
            NavigationUtils.startIntent(context, intent);
        }
    }

    public QzoneShareRequest withImageUrls(List<String> imageUrls) {
        // The list is copied, so later changes by the caller don't reach the share; null becomes
        // an empty list.
        this.imageUrls = imageUrls == null ? new ArrayList<>() : new ArrayList<>(imageUrls);
        return this;
    }

    @Override
    public void onResult(AuthResult result) {
        // The outcome goes on through the inherited postResult.
        postResult(result);
    }
}
