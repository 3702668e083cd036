/*
 * Collects share fields through chained with* setters. start then packs them into intent extras
 * and opens WBShareActivity. Before launching, the request registers itself as the activity's
 * callback, so the activity's onResult call lands here. That result is posted to the same LiveData
 * that start returned.
 */
package weibo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.navigation2.NavigationUtils;
import app.share.AuthProvider;
import auth.WeiboAppResolver;
import sharing.AuthResult;
import weiboshare.ShareResultCallback;

import com.velnodor.app.share.wb.WBShareActivity;

/**
 * Weibo share request, filled through the with* setters; start opens WBShareActivity, whose outcome
 * is posted to the returned LiveData.
 */
public class WeiboShareRequest implements AuthProvider, ShareResultCallback {
    /**
     * One LiveData per request, returned by every call to start, so observers of repeated starts
     * share it.
     */
    public MutableLiveData<AuthResult> result = new MutableLiveData<>();
    public String title;
    public String imagePath;
    public String imageUrl;
    public String videoUrl;
    public String targetUrl;

    @Override
    public LiveData<AuthResult> start(Context context) {
        Bundle extras = new Bundle();
        extras.putString("content", title);
        extras.putString("imagePath", imagePath);
        extras.putString("videoPath", videoUrl);
        extras.putString("url", targetUrl);
        extras.putString("imageUrl", imageUrl);
        // Registered before the intent is sent, so the callback is already in place when the
        // activity starts.
        WBShareActivity.setCallback(this);
        Intent intent = new Intent(context, WBShareActivity.class);
        intent.putExtras(extras);
        NavigationUtils.startIntent(context, intent);
        return result;
    }

    @Override
    public boolean isInstalled(Context context) {
        // Counts the app as installed only when the resolver returns non-null app info.
        return WeiboAppResolver.getInstance(context).getAppInfo() != null;
    }

    @Override
    public String getName() {
        return "微博";
    }

    @Override
    public void onResult(AuthResult authResult) {
        // setValue must run on the main thread; observers of the LiveData that start returned then
        // receive the outcome.
        result.setValue(authResult);
    }

    public WeiboShareRequest withTitle(String title) {
        this.title = title;
        return this;
    }

    public WeiboShareRequest withImagePath(String imagePath) {
        this.imagePath = imagePath;
        return this;
    }

    public WeiboShareRequest withImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    public WeiboShareRequest withVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
        return this;
    }

    public WeiboShareRequest withTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
        return this;
    }
}
