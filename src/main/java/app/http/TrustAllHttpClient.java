package app.http;

import Vh.E_2;
import Vh.G_2;

import android.content.Context;

import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class TrustAllHttpClient implements Vh.f_2.a_2 {


    public  Context context;
    public E_2 okHttpClient;


    /**
     * Builds the underlying client once per instance. HttpClientProvider keeps a single instance.
     */
    public TrustAllHttpClient(Context context) {
        this.context=context;
        try {
            TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // The cast selects the KeyStore overload; null loads the system default trust store.
            trustManagerFactory.init((KeyStore) null);
            X509TrustManager trustManager = null;
            for (TrustManager tm : trustManagerFactory.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    trustManager = (X509TrustManager) tm;
                    break;
                }
            }
            if (trustManager == null) {
                throw new KeyManagementException("No X509TrustManager available");
            }

            SSLContext sslContext = SSLContext.getInstance("TLS");
            // No key managers are given, so no client certificate is offered. Only the first X509
            // trust manager found is used.
            sslContext.init(null, new X509TrustManager[]{trustManager}, new SecureRandom());
            E_2.a_2 builder = new E_2.a_2();
            builder.a(NetworkProviders.newResponseInterceptor());
            builder.a(NetworkProviders.newRequestInterceptor());
            builder.a(NetworkProviders.newSignInterceptor());
            // The trustManager is passed along with the socket factory it was built into, so both
            // agree on which certificates are trusted.
            builder.a(sslContext.getSocketFactory(), trustManager);
            builder.a(new TrustAllHostnameVerifier(this));
            okHttpClient = builder.a();
        } catch (NoSuchAlgorithmException | KeyManagementException | KeyStoreException e) {
            e.printStackTrace();
        }
    }

    @Override
    public Vh.f_2 a(G_2 request) {
        return okHttpClient.a(request);
    }


}
