/*
 * Application start-up. It exposes the running instance, and in onCreate it wires the context
 * holders, configuration, refresh-layout defaults, the service container, the deep-link router and
 * push registration, in that order.
 */
package com.velnodor.app;

import android.content.Context;

import app.ActivityLifecycleTracker;
import app.FooterFactory;
import app.HeaderFactory;
import app.base.BaseApplication;
import app.core.AppInitializer;
import app.device.AppConfig;
import app.di.ServiceContainer;
import app.navigation.args.ArgsInjectorFactory;
import app.product.presenter.ProductPresenter;
import app.search.SearchPresenter;

import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushManager;

import com.velnodor.app.router.PolarisRouterPool;
import com.velnodor.base.refreshlayout.SmartRefreshLayout;

import router.DeepLinkRouter;

/**
 * The application: sets up what every screen stands on before the first one starts.
 */
public class App extends BaseApplication {

    public static App getInstance() {
        return (App) instance;
    }

    public static App a() {
        return getInstance();
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Both context holders are filled before any initialiser below runs.
        app.context.AppContextHolder.setContext(this);
        app.util.AppContextHolder.setContext(this);
        AppInitializer.getInstance().init(this);
        AppConfig.initAppInfo(this);
        registerActivityLifecycleCallbacks(ActivityLifecycleTracker.getInstance());
        // Every SmartRefreshLayout built later gets these header and footer factories by default.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new HeaderFactory(this));
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new FooterFactory(this));
        // SearchPresenter and ProductPresenter are registered here, after init on the container.
        ServiceContainer.getInstance().init(this)
                .register(new SearchPresenter())
                .register(new ProductPresenter());
        // Route lookups use PolarisRouterPool, and ArgsInjectorFactory supplies argument
        // injection.
        DeepLinkRouter.init(this, new PolarisRouterPool(), new ArgsInjectorFactory());
        XGPushManager.registerPush(this, new XGIOperateCallback() {
            @Override
            public void onSuccess(Object data, int flag) {
                // The push service passes the token as data, which is cast to String and handed
                // on; a failed registration is ignored.
                app.push.PushManager.registerToken(App.this, (String) data);
            }

            @Override
            public void onFail(Object data, int errCode, String msg) {
            }
        });
    }
}
