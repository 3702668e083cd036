package interceptor;

import android.text.TextUtils;

import app.push.config.AppConfig;
import app.session.UserSession;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the client's user agent and, when someone is logged in, the session token to each request.
 * When the system property api.server is set (a URL such as http://127.0.0.1:8080/), every
 * request goes to that server instead, keeping its path and query.
 */
public class RequestInterceptor implements Interceptor {
    public static final String SERVER_PROPERTY = "api.server";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        String server = System.getProperty(SERVER_PROPERTY);
        if (!TextUtils.isEmpty(server)) {
            HttpUrl target = HttpUrl.get(server);
            builder.url(chain.request().url().newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build());
        }
        if (!TextUtils.isEmpty(AppConfig.MODEL)) {
            builder.header("User-Agent", AppConfig.MODEL);
        }
        String token = UserSession.getInstance().getToken();
        if (!TextUtils.isEmpty(token)) {
            builder.header("token", token);
        }
        return chain.proceed(builder.build());
    }
}
