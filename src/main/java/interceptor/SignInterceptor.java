package interceptor;

import app.push.config.AppConfig;
import app.util3.SignUtils;

import java.io.IOException;
import java.util.TreeMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Signs each request: the path and its sorted query parameters, with the device id and a time
 * stamp, go to SignUtils; the time stamp and the signature travel as headers.
 */
public class SignInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = request.url();
        TreeMap<String, String> params = new TreeMap<>();
        for (String name : url.queryParameterNames()) {
            params.put(name, url.queryParameter(name));
        }
        String timestamp = String.valueOf(System.currentTimeMillis());
        String sign = SignUtils.signRequest(url.encodedPath(), params, String.valueOf(AppConfig.DEVICE_ID),
                String.valueOf(AppConfig.ANDROID_ID), timestamp);
        return chain.proceed(request.newBuilder()
                .header("timestamp", timestamp)
                .header("sign", sign)
                .build());
    }
}
