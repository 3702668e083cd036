package app.publish.upload;

/**
 * One upload: the signature that allows it (url), the cover file (key), the video file (token) and
 * the name it is stored under.
 */
public class UploadOptions {
    public String url;
    public String key;
    public String token;
    public String fileName;
}
