package sharing;

/**
 * Outcome of a share or a sign-in, posted by the channel: code 0 is success, -2 cancel, -5 failure.
 */
public class AuthResult {
    public int code;
    public int errCode;
    public String message;

    public AuthResult() {
    }

    public AuthResult(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
