package app.upload;

/**
 * Resolves an upload host in the background and keeps its address in HttpDnsManager.
 */
public class UploadController {
    public final String host;

    public UploadController(String host) {
        this.host = host;
    }

    public void prefetch() {
        new Thread(new HostResolveTask(this, host), "upload-dns").start();
    }

    public static void setResolvedHost(UploadController owner, String ip) {
        HttpDnsManager.getInstance().put(owner.host, ip);
    }
}
