/*
 * Click handler for the drafts header that UserProductsFragment inflates; a tap opens
 * DraftActivity.
 */
package app.user.profile;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.velnodor.app.user.activity.DraftActivity;

public class DraftEntryClickListener implements View.OnClickListener {
  private final UserProductsFragment host;

  public DraftEntryClickListener(UserProductsFragment host) {
    this.host = host;
  }

  @Override
  public void onClick(View v) {
    Context context = v.getContext();
    // The intent's component is built from the host fragment's activity, but it is started from
    // the clicked view's context.
    Intent intent = new Intent(host.getActivity(), DraftActivity.class);
    context.startActivity(intent);
  }
}
