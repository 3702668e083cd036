/*
 * Lets an RxJava stream pass an SNS success event only when the user id given at construction
 * equals the current session user's id, compared as strings.
 */
package app.awesome.video;

import com.velnodor.app.awesome.ui.fragment.VideoPageViewModel;
import com.velnodor.domain.sns.model.SnsSuccessModel;

import io.reactivex.functions.Predicate;

import app.session.UserSession;

public class SnsSuccessFilter implements Predicate<SnsSuccessModel> {

  public final VideoPageViewModel viewModel;
  public final String currentUserId;

  public SnsSuccessFilter(VideoPageViewModel viewModel, String currentUserId) {
    this.viewModel = viewModel;
    this.currentUserId = currentUserId;
  }

  @Override
  public boolean test(SnsSuccessModel model) throws Exception {
    // The model argument is not read; appending "" turns the session id into a String so equals
    // compares it with currentUserId.
    return currentUserId.equals(UserSession.getInstance().getUserId() + "");
  }
}
