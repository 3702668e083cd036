/*
 * Static access points for the shared HTTP client, the shared service provider and new interceptor
 * instances used when that client is built.
 */
package app.http;

import android.content.Context;

import interceptor.RequestInterceptor;
import interceptor.ResponseInterceptor;
import interceptor.SignInterceptor;

import okhttp3.Call;
import okhttp3.Interceptor;

import provider.ServiceProvider;

public class NetworkProviders {
    public static Call.Factory getClient( Context context) {
        return HttpClientProvider.getInstance(context).getClient();
    }

    public static ServiceProvider getServiceProvider(Context appContext) {
        return HttpServiceProvider.getInstance(appContext);
    }



    /**
     * Each interceptor factory returns a new object on every call; TrustAllHttpClient calls them
     * once for each client it builds.
     */
    public static SignInterceptor newSignInterceptor() {
        return new SignInterceptor();
    }

    public static Interceptor newRequestInterceptor() {
        return new RequestInterceptor();
    }

    public static Interceptor newResponseInterceptor() {
        return new ResponseInterceptor();
    }


}
