/*
 * Writes each received page title into the text view of the activity's ItemLayoutBinding;
 * page-finished events fall through to the interface's empty default.
 */
package webclient;

import android.webkit.WebView;

import app.databinding.ItemLayoutBinding;
import weblistener.WebViewListener;

import com.velnodor.app.view.webview.activity.SimpleWebViewActivity;

/**
 * Shows the page title in the web screen's title bar.
 */
public class WebViewClientListener implements WebViewListener {
    public final SimpleWebViewActivity activity;

    public WebViewClientListener(SimpleWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        ((ItemLayoutBinding) SimpleWebViewActivity.bindingOf(activity)).textView.setText(title);
    }
}
