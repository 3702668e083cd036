package app.http;

import Vh.B_2;

import android.content.Context;

import interceptor.RequestInterceptor;
import interceptor.ResponseInterceptor;
import interceptor.SignInterceptor;

import provider.ServiceProvider;

public class NetworkProviders {
    /**
     * Every service gets the single client held by HttpClientProvider.
     */
    public static Vh.f_2.a_2 getClient( Context context) {
        return HttpClientProvider.getInstance(context).getClient();
    }

    public static ServiceProvider getServiceProvider(Context appContext) {
        return HttpServiceProvider.getInstance(appContext);
    }



    /**
     * Each factory returns a new interceptor instance on every call.
     */
    public static SignInterceptor newSignInterceptor() {
        return new SignInterceptor();
    }

    public static B_2 newRequestInterceptor() {
        return new RequestInterceptor();
    }

    public static B_2 newResponseInterceptor() {
        return new ResponseInterceptor();
    }


}
