/*
 * Builds URLs for web pages served from the environment's web base URL, and opens a URL in the
 * in-app web view. buildWebUrl is the single builder. Every named page helper passes a fixed page
 * path and, for pages tied to an item, the pairs "share"="android" and an id key.
 */
package app.navigation2;

import android.net.Uri;

import com.velnodor.app.view.webview.activity.SimpleWebViewActivity;
import com.velnodor.base.net.interceptor.ApiEnvironment;

public class WebUrls {

    /**
     * Failure never surfaces to callers. Any RuntimeException from parsing, path handling or an
     * odd pair count is printed, and the method returns an empty string.
     */
    public static String buildWebUrl(String path, String... query) {
        try {
            Uri.Builder builder = Uri.parse(ApiEnvironment.get().webBaseUrl)
                    .buildUpon();

            // The path is appended as already encoded, so the "#" in page paths is kept literally.
            // Any leading slash is dropped so the segment joins the base path cleanly.
            builder.appendEncodedPath(path.startsWith("/") ? path.substring(1) : path);

            // Because this check sits inside the try block, an odd number of query arguments
            // yields "" rather than an exception.
            if (query.length % 2 != 0)
                throw new RuntimeException("参数 key value 数量必须为 2 的倍数");

            for (int i = 0; i < query.length; i += 2) {
                builder = builder.appendQueryParameter(query[i], query[i + 1]);
            }

            return builder.build().toString();
        } catch (RuntimeException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String productDetailUrl(String id) {
        // For example, with id "5", the text "webapp/#/pages/product/detail" is appended to the
        // base URL and followed by "?share=android&productId=5".
        return buildWebUrl("webapp/#/pages/product/detail", "share", "android", "productId", id);
    }

    public static String productH5Url(String id) {
        return buildWebUrl("webapp/#/pages/product/index-h5", "share", "android", "productId", id);
    }

    public static String punchlineUrl(String id) {
        return buildWebUrl("webapp/#/pages/punchline/index", "share", "android", "id", id);
    }

    public static String topicUrl(String id) {
        return buildWebUrl("webapp/#/pages/topic/index", "share", "android", "id", id);
    }

    public static void openWebPage(String url) {
        SimpleWebViewActivity.startWebView(url);
    }

    public static String userAgreementUrl() {
        return buildWebUrl("webapp/#/pages/private/userAgreement");
    }

    public static String dynamicDetailUrl(String id) {
        return buildWebUrl("webapp/#/pages/dynamic/detail", "share", "android", "id", id);
    }

    public static String privacyPolicyUrl() {
        return buildWebUrl("webapp/#/pages/private/policy");
    }
}
