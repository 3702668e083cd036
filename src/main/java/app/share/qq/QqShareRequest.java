/*
 * Builds a QQ share request with fluent with-methods, then on start validates title, target URL
 * and QQ installation before packing the fields into a Bundle and launching the share activity.
 * checkParams returns true to mean abort, so doShare returns early after a toast. Only an Activity
 * context launches anything; any other context does nothing and posts no result.
 */
package app.share.qq;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import app.navigation2.NavigationUtils;

import com.tencent.tauth.Tencent;
import com.velnodor.app.share.qq.QQShareActivity;

public class QqShareRequest extends QqShareChannel {
    /**
     * Reused across calls, so each doShare overwrites the same keys rather than starting from an
     * empty bundle.
     */
    public Bundle extras = new Bundle();
    public String title;
    public String summary;
    public String targetUrl;
    public String imageUrl;
    public String imageLocalUrl;
    /**
     * Sent as req_type; stays 1 unless withScene changes it.
     */
    public int reqType = 1;

    @Override
    public void doShare(Tencent tencent, Context context) {
        // 参数检查
        if (checkParams(context)) {
            return;
        }

        // 如果是Activity,直接启动
        if (context instanceof Activity) {
            extras.putInt("req_type", reqType);
            extras.putString("title", title);
            extras.putString("summary", summary);
            extras.putString("targetUrl", targetUrl);
            extras.putString("imageUrl", imageUrl);
            extras.putString("imageLocalUrl", imageLocalUrl);

            // Passes this request to the share activity's static setter before the intent is sent.
            QQShareActivity.setCallback(this);
            Intent intent = new Intent(context, QQShareActivity.class);
            intent.putExtras(extras);
            NavigationUtils.startIntent(context, intent);
        }
    }

    /**
     * Checks title, target URL, then installation, in that order; the first failure shows its
     * toast and returns true, skipping later checks. Example: an empty title with QQ not installed
     * shows only the title toast.
     */
    public final boolean checkParams(Context context) {
        if (TextUtils.isEmpty(title)) {
            Toast.makeText(context, getName() + "标题为空!", Toast.LENGTH_SHORT).show();
            return true;
        }
        if (TextUtils.isEmpty(targetUrl)) {
            Toast.makeText(context, getName() + "url为空!", Toast.LENGTH_SHORT).show();
            return true;
        }
        if (!isInstalled(context)) {
            Toast.makeText(context, "未安装QQ客户端", Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }

    // ================================================= get/set/builder =========================================================




    public QqShareRequest withTitle(String title) {
        this.title = title;
        return this;
    }



    public QqShareRequest withTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
        return this;
    }



    public QqShareRequest withImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }



    /**
     * withImagePath fills imageLocalUrl and withDescription fills summary, which go out under
     * those Bundle keys.
     */
    public QqShareRequest withImagePath(String imageLocalUrl) {
        this.imageLocalUrl = imageLocalUrl;
        return this;
    }



    public QqShareRequest withScene(int reqType) {
        this.reqType = reqType;
        return this;
    }



    public QqShareRequest withDescription(String summary) {
        this.summary = summary;
        return this;
    }


}
