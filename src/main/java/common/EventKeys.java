package common;

/**
 * LiveDataBus keys shared between screens.
 */
public final class EventKeys {
    /**
     * Posted true after a user signs in.
     */
    public static final String LOGIN = "login";
    /**
     * Posted true after the user signs out.
     */
    public static final String LOGOUT = "logout";
    /**
     * Posted true when the message red dot should be cleared.
     */
    public static final String MESSAGE_DOT = "message_dot";
    /**
     * Posted true when the message red dot should be fetched again.
     */
    public static final String MESSAGE_DOT_ENABLED = "message_dot_enabled";
}
