package login;

/**
 * The login screen's actions, as the login layout binds them.
 */
public interface LoginScreen {
    interface LoginActionHandler {
        void onClick();
    }
}
