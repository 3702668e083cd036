/*
 * Lists the followers or related users of a user, chosen by listType and userId from the
 * arguments. The view model loads the list and calls back onFollowersLoaded. That callback adds or
 * updates a count header, keeps the loaded list and registers this fragment for item clicks. A tap
 * opens the tapped user's UserActivity.
 */
package app.user.profile;

import app.databinding.FollowItemBinding;
import app.databinding.FollowerBinding;
import app.recycler.BaseListAdapter;
import app.recycler.DataBindingViewHolder;
import app.ui.adapter.FollowerListAdapter;
import app.util.ScreenUtils;
import app.view.base.LazyBindingFragment;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velnodor.app.user.activity.UserActivity;
import com.velnodor.app.user.viewmodel.FollowerViewModel;
import com.velnodor.domain.user.model.Follower;

import java.util.List;

public class FollowerListFragment extends LazyBindingFragment<FollowerBinding, FollowerViewModel>
  implements FollowerViewModel.FollowerListener, BaseListAdapter.ItemClickCallback<DataBindingViewHolder<FollowItemBinding>> {

  /**
   * Both values stay 0 when the fragment has no arguments.
   */
  private int listType;
  private long userId;
  /**
   * Set on each load and read by onItemClick, so a tap before the first load does nothing.
   */
  private List<Follower> followers;
  private TextView countHeader;

  /**
   * The keys "type" and "userId" must match the ones read back in onViewCreated.
   */
  public static FollowerListFragment newInstance(int type, long userId) {
    FollowerListFragment fragment = new FollowerListFragment();
    Bundle bundle = new Bundle();
    bundle.putInt("type", type);
    bundle.putLong("userId", userId);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    if (getArguments() != null) {
      listType = getArguments().getInt("type");
      userId = getArguments().getLong("userId");
    }
    // Registered here, before onResume calls setup, so the first load already reports back to this
    // fragment.
    getViewModel().setListener(this);
  }

  /**
   * setup runs on every onResume() call, so the list is reloaded each time with the type and user from
   * the arguments.
   */
  @Override
  public void onResume() {
    super.onResume();
    refreshList();
  }

  public void refreshList() {
    // Guards against a call made before the view model exists.
    if (getViewModel() == null) {
      return;
    }
    getViewModel().setup(listType, userId);
  }

  @Override
  public void onFollowersLoaded(FollowerListAdapter adapter, List<Follower> followers, int followerCount) {
    // The count header is added only once. A later load updates its text with the new count.
    if (adapter.getHeaderCount() == 0) {
      countHeader = (TextView) buildCountHeader(followerCount);
      adapter.addHeader(countHeader);
    } else if (countHeader != null) {
      countHeader.setText("共有" + followerCount + "个相关用户");
    }
    this.followers = followers;
    // The item click listener is set again on each load, with this fragment as the callback.
    getViewModel().listProvider.getModel().setOnItemClickListener(this);
  }

  /**
   * Builds the header in code: a TextView with 15dp left, top and bottom margins and 14sp text
   * showing the count.
   */
  private View buildCountHeader(int count) {
    TextView tv = new TextView(getContext());
    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    lp.leftMargin = ScreenUtils.dipToPx(15f);
    lp.topMargin = ScreenUtils.dipToPx(15f);
    lp.bottomMargin = ScreenUtils.dipToPx(15f);
    tv.setText("共有" + count + "个相关用户");
    tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
    tv.setLayoutParams(lp);
    return tv;
  }

  public void resetCount() {
    // Scrolls the list back to position 0 when a list provider exists.
    if (getViewModel().listProvider != null) {
      getViewModel().listProvider.getModel().smoothScrollToPosition(0);
    }
  }

  @Override
  public void onItemClick(DataBindingViewHolder<FollowItemBinding> holder, int position) {
    // The position is used directly as an index into followers.
    if (followers != null) {
      startActivity(UserActivity.newIntent(getContext(), followers.get(position).userId));
    }
  }
}
