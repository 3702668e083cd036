package app.livedata;

/**
 * LiveDataBus keys of the message screens.
 */
public final class LiveDataKeys {
    /**
     * A true value reloads the Messages tab list.
     */
    public static final String REFRESH_MESSAGE = "refresh_message";
}
