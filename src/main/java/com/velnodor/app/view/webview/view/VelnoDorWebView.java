/*
 * A WebView that configures itself when built: each constructor leads to the three-argument one,
 * which stores the context and calls initSettings. That call turns on JavaScript, storage, zoom
 * and caching. It also attaches the chrome and view clients built around this view and accepts
 * third-party cookies. Listeners added through the WebViewHost interface go into a list created on
 * first use, which destroy empties and drops.
 */
package com.velnodor.app.view.webview.view;

import webview.ChromeClient;
import webview.ChromeClientBase;
import webview.ViewClient;
import webview.WebViewHost;
import weblistener.WebViewListener;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

public class VelnoDorWebView extends WebView implements WebViewHost {
    /**
     * Both clients receive this view when the fields initialize, before the constructor body calls
     * initSettings, so they already exist when they are attached there.
     */
    public final ChromeClientBase chromeClient = new ChromeClient(this);
    public final ViewClient webClient = new ViewClient(this);
    public final WebSettings settings = getSettings();
    /**
     * Stays null until the first addListener, so getListeners and listenersOf can return null.
     */
    public List<WebViewListener> listeners;
    public Context context;

    public VelnoDorWebView(Context context) {
        this(context, null);
    }

    public VelnoDorWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public void destroy() {
        if (listeners != null) {
            listeners.clear();
        }
        listeners = null;
        super.destroy();
    }

    @Override
    public void addListener(WebViewListener listener) {
        // The list is created on demand, so a view with no listeners never allocates one, and an
        // add after destroy creates a new list.
        if (listeners == null) listeners = new ArrayList<>();
        listeners.add(listener);
    }

    @Override
    public List<WebViewListener> getListeners() {
        return listeners;
    }

    public static List<WebViewListener> listenersOf(VelnoDorWebView view) {
        return view.listeners;
    }

    /**
     * Final, so the call from the constructor cannot reach a subclass override that would see
     * subclass fields not yet initialized.
     */
    public final void initSettings(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getSettings().setMixedContentMode(getSettings().getMixedContentMode());
        }
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true); //将图片调整到适合webView的大小
        settings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        settings.setLoadsImagesAutomatically(true); //支持自动加载图片
        settings.setAllowFileAccess(true);//设置可以访问文件
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS); //支持内容重新布局
        settings.setSupportZoom(true); //支持缩放
        settings.setSupportMultipleWindows(false);//多窗口
        settings.setAppCacheEnabled(true);//是否使用缓存
        settings.setDatabaseEnabled(true);//开启数据库存储 API
        settings.setDomStorageEnabled(true);  // 开启 DOM storage API 功能
        settings.setGeolocationEnabled(true);  //开启地理定位
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // 允许JS自动打开窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true); //开启自动加载图片
        settings.setTextZoom(100);
        //以兼容模式允许混合内容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        setWebChromeClient(chromeClient);
        setWebViewClient(webClient);
        CookieManager.getInstance().setAcceptThirdPartyCookies(this,true);
    }

    public VelnoDorWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        // defStyleAttr is passed both as the style attribute and as the style resource.
        super(context, attrs, defStyleAttr, defStyleAttr);
        this.context = context;
        // Runs after the field initializers, so settings and both clients are already set.
        initSettings();
    }

}
