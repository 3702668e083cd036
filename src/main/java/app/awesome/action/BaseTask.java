package app.awesome.action;

import app.push.config.PushManager;

/**
 * An action that needs a logged-in user: the account manager's login gate runs execute() once a
 * user is logged in, and drops the action when the login screen is left without one.
 */
public abstract class BaseTask implements PushManager.PushCallback {

    public abstract void execute();

    @Override
    public void onFailure() {
        execute();
    }

    @Override
    public void onSuccess() {
    }
}
