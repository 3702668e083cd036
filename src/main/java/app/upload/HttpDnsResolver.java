/*
 * Supplies OkHttp with addresses from HttpDnsManager for a host name, falling back to the system
 * resolver when that returns null or an empty list.
 */
package app.upload;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Dns;

public class HttpDnsResolver implements Dns {

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        List<String> ips = HttpDnsManager.getInstance().resolve(hostname);
        if (ips == null || ips.size() == 0) {
            return Dns.SYSTEM.lookup(hostname);
        }
        List<InetAddress> inetAddresses = new ArrayList<>();
        for (String ip : ips) {
            // For a literal IP string, getAllByName parses it without a lookup and yields one
            // address per entry.
            inetAddresses.addAll(Arrays.asList(InetAddress.getAllByName(ip)));
        }
        return inetAddresses;
    }
}
