package webview;

import java.util.List;

import weblistener.WebViewListener;

/**
 * A web view that hands its page events on to listeners.
 */
public interface WebViewHost {
    void addListener(WebViewListener listener);

    List<WebViewListener> getListeners();
}
