/*
 * Lazily creates one process-wide client provider, which builds its HTTP client on the first
 * getClient call and returns that same client afterwards.
 */
package app.http;

import android.content.Context;

import okhttp3.Call;
import provider.ClientProvider;

public class HttpClientProvider implements ClientProvider {
    public static volatile ClientProvider instance;
    public Context context;
    public Call.Factory client;
    public HttpClientProvider(Context context){
        this.context=context;
    }
    public static ClientProvider getInstance(Context context) {
        // Double-checked creation: the context passed by the first caller is the one kept, and
        // contexts passed later are ignored.
        if (instance == null) {
            synchronized (HttpServiceProvider.class) {
                if (instance == null) {
                    instance = new HttpClientProvider(context);
                }
            }
        }
        return instance;
    }
    @Override
    public Call.Factory getClient() {
        if(client == null) {
            client = new TrustAllHttpClient(context);
        }
        return client;
    }
}
