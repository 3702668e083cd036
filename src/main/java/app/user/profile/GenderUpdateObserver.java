package app.user.profile;

import com.velnodor.base.view.listcompanion.model.SimpleData;

import app.rx.ResultSubscriber;
import app.session.UserSession;

/**
 * Applies a gender change locally only after the server reports success.
 */
public class GenderUpdateObserver extends ResultSubscriber<SimpleData<Object>> {
  private final GenderDialog host;
  private final int gender;

  public GenderUpdateObserver(GenderDialog host, int gender) {
    this.host = host;
    this.gender = gender;
  }

  @Override
  public void onResult(SimpleData<Object> data) throws Exception {
    // On failure the session keeps the old gender and the dialog stays open.
    if (!data.success) {
      return;
    }
    UserSession.getInstance().updateGender(gender);
    host.dismiss();
  }
}
