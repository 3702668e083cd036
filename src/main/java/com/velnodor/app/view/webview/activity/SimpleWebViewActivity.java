/*
 * Shows a web page in a WebViewFragment. startWebView routes to the "/web" path with the address
 * under the extra key "url". onCreate fills the url field, adds platform and version query
 * parameters and, for the app's own web host, the account token. It then places the fragment and
 * sets up its web view. Back navigation walks the page history before leaving the screen.
 */
package com.velnodor.app.view.webview.activity;

import inject.ActivityInjector;

import routing.RouteRequest;
import router.DeepLinkRouter;

import webpage.WebViewFragment;
import webclient.WebViewClientListener;

import annotation.Extra;

import app.push.config.AppConfig;
import app.push.config.PushManagerHolder;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentTransaction;

import com.velnodor.app.R;
import com.velnodor.app.view.webview.view.VelnoDorWebView;
import com.velnodor.base.activity.BaseBindingActivity;
import com.velnodor.base.net.interceptor.ApiEnvironment;
import com.velnodor.base.viewmodel.BaseViewModel;

import app.databinding.ItemLayoutBinding;

public class SimpleWebViewActivity extends BaseBindingActivity<ItemLayoutBinding, BaseViewModel> implements View.OnClickListener {
    @Extra
    public String url;

    public VelnoDorWebView webView;

    public WebViewFragment webViewFragment;

    public static ViewDataBinding bindingOf(SimpleWebViewActivity activity) {
        return activity.binding;
    }

    public static void startWebView(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);

        RouteRequest routeRequest = DeepLinkRouter.build("/web");
        routeRequest.withExtras(bundle);
        routeRequest.navigate();
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The title back icon goes back in page history first and otherwise finishes, while
     * onBackPressed falls back to the superclass instead.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.titleBarBackIV) {
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Extra field, so it has to run before url is read below.
        ActivityInjector.inject(this);
        // onClick reacts only to a view with id titleBarBackIV.
        binding.imageView.setOnClickListener(this);

        // If any step throws, the trace is printed and url keeps its passed value, so the page
        // opens without the added parameters.
        try {
            Uri.Builder builder = Uri.parse(url)
                    .buildUpon()
                    .appendQueryParameter("platform", "android")
                    .appendQueryParameter("version", "1.0.0.28");
            String token = PushManagerHolder.getInstance().getAccount().getToken();
            // The session token goes only to the app's own web pages.
            if (!TextUtils.isEmpty(token) && TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(ApiEnvironment.get().webBaseUrl).getHost())) {
                builder.appendQueryParameter("token", token);
            }
            url = builder.build().toString();

        } catch (Exception e) {
            e.printStackTrace();
        }
        webViewFragment = WebViewFragment.newInstance(url);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.mainContainer, webViewFragment);
        // Committed at once, so the fragment has made its web view before it is set up below.
        transaction.commitNow();

        // Null when the fragment has no web view. In that case the user agent and client listener
        // stay unset, and back presses leave the screen directly.
        webView = webViewFragment.getWebView();
        if (webView != null) {
            WebSettings settings = webView.getSettings();
            // Replaces the whole user agent string with AppConfig.MODEL rather than appending to
            // the default.
            settings.setUserAgentString(AppConfig.MODEL);
            webView.addListener(new WebViewClientListener(this));
        }

    }
}
