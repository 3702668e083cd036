package weblistener;

import android.webkit.WebView;

/**
 * Told by the web view's clients about the page: its title and when it has finished loading.
 */
public interface WebViewListener {
    default void onReceivedTitle(WebView view, String title) {
    }

    default void onPageFinished(WebView view, String url) {
    }
}
