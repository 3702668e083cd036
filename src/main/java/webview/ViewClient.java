package webview;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import weblistener.WebViewListener;

/**
 * Loads every link inside the view and tells the host's listeners when a page has finished.
 */
public class ViewClient extends WebViewClient {
    public final WebViewHost host;

    public ViewClient(WebViewHost host) {
        this.host = host;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (host.getListeners() != null) {
            for (WebViewListener listener : host.getListeners()) {
                listener.onPageFinished(view, url);
            }
        }
    }
}
