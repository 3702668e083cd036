package provider;

import okhttp3.Call;

/**
 * Hands out the HTTP client that every service sends its calls through.
 */
public interface ClientProvider {
    Call.Factory getClient();
}
