/*
 * Shows one user's liked videos as a list tab and keeps it in step with the shared
 * VideoDataManager. onCreate adopts a parent TabCountListener and registers four observers on the
 * manager, which onDestroy removes again. onViewCreated resolves userId, wires item clicks and
 * starts the first load through setUserId. Like and remove events reload through setUserId,
 * load-more events page on through loadData, and sync events reach the view model through
 * UserLikeChangeObserver. Tapping a visible item opens the detail screen with the whole item list.
 */
package app.user.profile;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import app.databinding.DynamicHeaderBinding;
import app.databinding.UserLikeBinding;
import app.recycler.BaseListAdapter;
import app.recycler.DataBindingViewHolder;
import app.user.listener.TabCountListener;
import app.view.base.LazyBindingFragment;

import com.velnodor.app.awesome.ui.VideoDataManager;
import com.velnodor.app.awesome.ui.activity.AwesomeDetailActivity;
import com.velnodor.app.awesome.ui.custom.VideoInfoWrapper;
import com.velnodor.app.user.helper.DataSyncHelper;
import com.velnodor.app.user.viewmodel.UserLikeViewModel;
import com.velnodor.base.viewmodel.BaseViewModel;
import com.velnodor.domain.dynamic.model.DynamicInfo;

public class UserLikeFragment extends LazyBindingFragment<UserLikeBinding, UserLikeViewModel> implements BaseListAdapter.ItemClickCallback<DataBindingViewHolder<DynamicHeaderBinding>> {

    /**
     * Zero until set. setUserId stores it even before the view model exists, so onViewCreated can
     * replay it.
     */
    public long userId = 0L;
    /**
     * When true, onViewCreated keeps the userId set through setUserId instead of reading it from the
     * arguments.
     */
    public boolean fromArgs;
    /**
     * Static and shared by all instances; it matches this tab's position 1 in the profile pager.
     */
    public static int tabPosition = 1;
    public TabCountListener parentListener;

    /**
     * getViewModel and getBaseViewModel return the same field. UserLikeChangeObserver uses them to
     * reach the view model from outside.
     */
    public static BaseViewModel getViewModel(UserLikeFragment fragment) {
        return fragment.viewModel;
    }

    public static long getUserId(UserLikeFragment fragment) {
        return fragment.userId;
    }

    public static BaseViewModel getBaseViewModel(UserLikeFragment fragment) {
        return fragment.viewModel;
    }

    public static UserLikeFragment newInstance(long j) {
        UserLikeFragment userLikeFragment = new UserLikeFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("userId", j);
        userLikeFragment.setArguments(bundle);
        return userLikeFragment;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // If the arguments lack the userId key, getLong returns 0 and that id is loaded.
        if (getArguments() != null && !fromArgs) {
            this.userId = getArguments().getLong("userId");
        }
        ((UserLikeViewModel) this.viewModel).listProvider.getModel().setOnItemClickListener(this);
        // Runs after the click listener is attached and userId is settled, because it triggers the
        // first load.
        setUserId(this.userId);
        observeUserChanges();
    }

    public void setParentListener(TabCountListener listener) {
        this.parentListener = listener;
    }

    /**
     * Acts only on events for the like page and only while the adapter reports more pages. The
     * adapter's current page is passed as the last argument to loadData.
     */
    public Observer<VideoDataManager.PageName> pageChangeListener = pageName -> {
        if (VideoDataManager.PageName.USER_PROFILE_LIKE_PAGE == pageName) {
            if (((UserLikeViewModel) getViewModel()).listProvider.getAdapterFactory().hasMore.get()) {
                int currentPlayId = ((UserLikeViewModel) getViewModel()).listProvider.getAdapterFactory().getCurrentPage();
                ((UserLikeViewModel) getViewModel()).loadData(false, false, true, currentPlayId);
            }
        }
    };

    /**
     * Scrolls the list to the position the manager publishes.
     */
    public Observer<Integer> likeCountListener = integer -> {
        ((UserLikeViewModel) getViewModel()).listProvider.getModel().scrollToPosition(integer.intValue());
    };

    /**
     * A like change on this page reloads the whole list by re-sending the current userId; no
     * single item is patched.
     */
    public Observer<VideoInfoWrapper> videoUpdateListener = videoInfo -> {
        if (VideoDataManager.PageName.USER_PROFILE_LIKE_PAGE == videoInfo.pageName) {
            setUserId(userId);
        }
    };

    /**
     * Removals get the same full reload for the like page. Events for other pages are ignored.
     */
    public Observer<VideoInfoWrapper> videoDeleteListener = videoInfo -> {
        if (VideoDataManager.PageName.USER_PROFILE_LIKE_PAGE == videoInfo.pageName) {
            setUserId(userId);
        }
    };

    @Override // androidx.fragment.app.Fragment
    public void onDestroy() {
        // Every observer registered in onCreate is removed here. Keep the two lists in step so the
        // singleton stops calling into this fragment.
        super.onDestroy();
        VideoDataManager dataManager = VideoDataManager.getInstance();
        dataManager.unobserveLoadMore(pageChangeListener);
        dataManager.unobservePosition(likeCountListener);
        dataManager.unobserveLike(videoUpdateListener);
        dataManager.unobserveRemove(videoDeleteListener);
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A parent that implements TabCountListener is adopted here, and setParentListener can
        // still replace it later.
        if (getParentFragment() != null && getParentFragment() instanceof TabCountListener) {
            parentListener = (TabCountListener) getParentFragment();
        }
        VideoDataManager dataManager = VideoDataManager.getInstance();
        dataManager.observeLoadMore(pageChangeListener);
        dataManager.observePosition(likeCountListener);
        dataManager.observeLike(videoUpdateListener);
        dataManager.observeRemove(videoDeleteListener);
    }

    public void setUserId(long j) {
        userId = j;
        // Before the view model exists, only the id is kept; onViewCreated calls this again to do
        // the load.
        if (viewModel == null) {
            return;
        }
        ((UserLikeViewModel) viewModel).setUserId(j);
        if (parentListener != null) {
            // The parent listener is attached again on each call, after the new user id is set.
            viewModel.setTabCountListener(parentListener);
        }
    }

    /**
     * 将列表重置到起始位置
     */
    public void resetLikeCount() {
        if (viewModel != null && ((UserLikeViewModel) viewModel).listProvider != null) {
            ((UserLikeViewModel) viewModel).listProvider.getModel().scrollToPosition(0);
        }
    }

    @Override
    public void onItemClick(DataBindingViewHolder<DynamicHeaderBinding> dataBindingViewHolder, int i) {
        // Hidden items are not opened. The detail screen gets the clicked index and the full list,
        // so the index must refer to that same list.
        if (((UserLikeViewModel) viewModel).listProvider.getModel().getItem(i).isVisible) {
            AwesomeDetailActivity.startDetailFromList(dataBindingViewHolder.itemView.getContext(), VideoDataManager.PageName.USER_PROFILE_LIKE_PAGE, dataBindingViewHolder.itemView, i, ((UserLikeViewModel) viewModel).listProvider.getModel().getItems());
        }
    }

    public final void observeUserChanges() {
        DataSyncHelper.observeApproveSync(this, new UserLikeChangeObserver(this));
    }
}
