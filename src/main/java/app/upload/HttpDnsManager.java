/*
 * Process-wide map from host name to the addresses found for it, guarded by the instance lock. put
 * adds an address only once per host, and resolve returns a copy of the list, or null for an
 * unknown host.
 */
package app.upload;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Addresses resolved ahead of time for the upload hosts; HttpDnsResolver asks here first.
 */
public class HttpDnsManager {
    private static final HttpDnsManager INSTANCE = new HttpDnsManager();
    private final Map<String, List<String>> hosts = new HashMap<>();

    public static HttpDnsManager getInstance() {
        return INSTANCE;
    }

    public synchronized void put(String host, String ip) {
        List<String> ips = hosts.get(host);
        if (ips == null) hosts.put(host, ips = new ArrayList<>());
        if (!ips.contains(ip)) ips.add(ip);
    }

    public synchronized List<String> resolve(String host) {
        List<String> ips = hosts.get(host);
        // The copy lets callers iterate while another thread adds addresses.
        return ips == null ? null : new ArrayList<>(ips);
    }
}
