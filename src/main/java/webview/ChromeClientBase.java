package webview;

import android.webkit.WebChromeClient;

/**
 * Chrome client bound to the host whose listeners it informs.
 */
public abstract class ChromeClientBase extends WebChromeClient {
    public final WebViewHost host;

    public ChromeClientBase(WebViewHost host) {
        this.host = host;
    }
}
