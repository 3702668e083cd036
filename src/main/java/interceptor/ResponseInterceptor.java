/*
 * Times the rest of the OkHttp chain and logs method, URL, status code and elapsed milliseconds,
 * returning the response unchanged.
 */
package interceptor;

import app.util.AppLog;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each call with its status code and time taken.
 */
public class ResponseInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long start = System.currentTimeMillis();
        // The time covers every later interceptor and the network call; an IOException propagates
        // before anything is logged.
        Response response = chain.proceed(request);
        AppLog.log(request.method() + " " + request.url() + " -> " + response.code() + " ("
                + (System.currentTimeMillis() - start) + "ms)");
        return response;
    }
}
