package app.publish.upload;

/**
 * The end of an upload: code 0 with the stored file's id, its url and the cover's url (extra), or
 * an error code and message.
 */
public class UploadResult {
    public int code;
    public String message;
    public String fileId;
    public String fileUrl;
    public String extra;
}
