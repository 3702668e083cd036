package app.user.profile;

import com.velnodor.domain.publish.model.PublishResult;

import app.publish.upload.PublishListener;

/**
 * Publish listener for the products tab. Status and progress events are ignored. A finished
 * publish reloads the host's product list for its current user id.
 */
public class ProfilePublishListener implements PublishListener {
  private final UserProductsFragment host;

  public ProfilePublishListener(UserProductsFragment host) {
    this.host = host;
  }

  @Override
  public void onStatus(int state) {

  }

  @Override
  public void onProgressMessage(long progress, String message) {

  }

  @Override
  public void onProgress(long progress) {

  }

  @Override
  public void onPublished(PublishResult result) {
    // Skipped when the view model is not created yet.
    if (host.getViewModel() != null) {
      host.getViewModel().loadProducts(UserProductsFragment.getUserId(host));
    }
  }
}
