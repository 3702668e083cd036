/*
 * A Call.Factory that forwards every call to one OkHttpClient built in the constructor. That
 * client uses the platform's default trust store, the hostname verifier above, and three
 * interceptors for responses, requests and signing.
 */
package app.http;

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

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class TrustAllHttpClient implements Call.Factory {


    public  Context context;
    public OkHttpClient okHttpClient;


    public TrustAllHttpClient(Context context) {
        this.context=context;
        try {
            TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system's default trusted certificates.
            trustManagerFactory.init((KeyStore) null);
            X509TrustManager trustManager = null;
            // Only the first X509TrustManager is used, because OkHttp's sslSocketFactory needs
            // that manager alongside the socket factory.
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
            sslContext.init(null, new X509TrustManager[]{trustManager}, new SecureRandom());
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // OkHttp runs application interceptors in the order they are added. The response
            // interceptor therefore sees each request before the request and sign interceptors
            // change it, and sees each response after they return it.
            builder.addInterceptor(NetworkProviders.newResponseInterceptor());
            builder.addInterceptor(NetworkProviders.newRequestInterceptor());
            builder.addInterceptor(NetworkProviders.newSignInterceptor());
            builder.sslSocketFactory(sslContext.getSocketFactory(), trustManager);
            builder.hostnameVerifier(new TrustAllHostnameVerifier(this));
            okHttpClient = builder.build();
        } catch (NoSuchAlgorithmException | KeyManagementException | KeyStoreException e) {
            e.printStackTrace();
        }
    }

    @Override
    public Call newCall(Request request) {
        return okHttpClient.newCall(request);
    }


}
