/*
 * Keeps the default title handling, then hands each title to every listener the host returns. A
 * null list from getListeners is skipped.
 */
package webview;

import android.webkit.WebView;

import weblistener.WebViewListener;

/**
 * Passes each page title on to the host's listeners.
 */
public class ChromeClient extends ChromeClientBase {

    public ChromeClient(WebViewHost host) {
        super(host);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (host.getListeners() != null) {
            for (WebViewListener listener : host.getListeners()) {
                listener.onReceivedTitle(view, title);
            }
        }
    }
}
