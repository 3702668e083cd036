/*
 * Resolves a host name through the system resolver and stores its address as text on the
 * controller.
 */
package app.upload;

import java.net.InetAddress;

public class HostResolveTask implements Runnable {

    public final UploadController owner;
    public final String host;

    public HostResolveTask(UploadController owner, String host) {
        this.owner = owner;
        this.host = host;
    }

    @Override
    public void run() {
        try {
            InetAddress ip = InetAddress.getByName(host);
            UploadController.setResolvedHost(owner, ip.getHostAddress());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
