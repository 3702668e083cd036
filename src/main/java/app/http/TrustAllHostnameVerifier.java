/*
 * Checks hostnames by delegating to the platform default verifier of HttpsURLConnection; the
 * stored client plays no part in the check.
 */
package app.http;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public class TrustAllHostnameVerifier implements HostnameVerifier {
    public final TrustAllHttpClient client;

    public TrustAllHostnameVerifier(TrustAllHttpClient client) {
        this.client=client;
    }
    @Override
    public boolean verify(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
