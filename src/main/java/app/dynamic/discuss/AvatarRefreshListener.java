/*
 * Callback passed to the push manager's register call in DiscussFragment.showEditDialog; onFailure
 * resets the fragment's avatar to the session user's avatar URL, and onSuccess does nothing.
 */
package app.dynamic.discuss;

import app.push.config.PushManager;
import app.session.UserSession;

public class AvatarRefreshListener implements PushManager.PushCallback {

    public final DiscussFragment owner;

    public AvatarRefreshListener(DiscussFragment discussFragment) {

        this.owner = discussFragment;
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onFailure() {

        owner.getBinding().avatar.setAvatarUrl(UserSession.getInstance().getAvatarUrl());

    }
}
