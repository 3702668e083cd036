/*
 * A vertically paged video screen: it shows one page's list of dynamics, read from the
 * VideoDataManager singleton by page name, through the view model's adapter and layout manager,
 * and drives one VideoManager player for the item in view. When the layout manager reports a new
 * page, bindItem caches that item's child views in fields, and the player is set to START. The
 * onStartPlay callback then binds again and plays the item's source into that item's video view.
 * Player status values pass through the manager's LiveData, and the controller callbacks here show
 * or hide the cached views. Follow, like, share, delete and comment actions come in through the
 * adapter listeners, and several run only after a login check.
 */
package app.awesome.video;

import sharing.ShareParams;

import dialog.ShareDialog;

import app.session.UserSession;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.velnodor.app.App;
import com.velnodor.app.R;
import com.velnodor.app.awesome.manager.VideoManager;
import com.velnodor.app.awesome.manager.VideoPlayerStatus;
import com.velnodor.app.awesome.ui.VideoDataManager;
import com.velnodor.app.awesome.ui.activity.AwesomeDetailActivity;
import com.velnodor.app.awesome.ui.custom.VideoLayerView;
import com.velnodor.app.awesome.ui.fragment.VideoPageViewModel;
import com.velnodor.app.dynamic.activity.PlayStemActivity;
import com.velnodor.app.product.activity.ProductDetailActivity;
import com.velnodor.app.topic.activity.TopicDetailActivity;
import com.velnodor.app.user.helper.DataSyncHelper;
import com.velnodor.base.livedatabus.LiveDataBus;
import com.velnodor.domain.dynamic.model.DynamicInfo;

import app.push.config.PushManagerHolder;

import app.util.ToastUtils;

import app.dynamic.ui.DynamicListAdapter;

import app.recycler.DataBindingViewHolder;

import app.databinding.DynamicVideoBinding;
import app.databinding.VideoPageBinding;

import app.view.base.LazyBindingFragment;

import app.dynamic2.DynamicShareText;
import app.dynamic2.TextFormatUtils;

import app.navigation2.WebUrls;

import app.dynamic.discuss.DiscussFragment;

import share.DeleteItem;
import share.DownloadItem;
import share.MomentsItem;
import share.QqFriendItem;
import share.QzoneItem;
import share.WeChatItem;
import share.WeiboItem;

import refresh2.RefreshKernel;

import listener.OnLoadListener;

import widget.PageChangeListener;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

public class VideoPageFragment extends LazyBindingFragment<VideoPageBinding, VideoPageViewModel> implements
        View.OnClickListener, OnLoadListener, DynamicListAdapter.ItemClickListener, DynamicListAdapter.ItemActionListener,
        PageChangeListener, VideoManager.PlayerControlListener, VideoManager.PlaybackCallback {
    /**
     * Bundle keys written by newInstance and read back in initView; both sides must use the same
     * key.
     */
    private static final String ARGUMENT_NAME_FROM = "page_route_from";
    private static final String ARGUMENT_ITEM_POSITION = "page_item_position";
    private static final String ARGUMENT_DYNAMIC_ID = "page_item_dynamic_id";
    private static final String ARGUMENT_DYNAMIC_COMMENT_ID = "page_item_dynamic_comment_id";

    /**
     * Selects which VideoDataManager list this fragment shows and loads more of; initView
     * overwrites it from the arguments whenever arguments exist.
     */
    public VideoDataManager.PageName pageName = VideoDataManager.PageName.DEFAULT_PAGE;

    /**
     * Adapter index of the item whose views are cached and that the player serves; set from the
     * arguments, moved by bindItem, and handed back to VideoDataManager in onDestroy.
     */
    public int currentPosition;
    /**
     * Only showCommentDialog uses dynamicId and commentId; the 0 defaults mean no comment is
     * opened.
     */
    public long dynamicId;
    public long commentId;

    /**
     * Views of the currently bound item, all refreshed together by bindItem; they stay null until
     * the first bindItem finds a laid-out item, so the controller callbacks check currentItemView
     * first.
     */
    public View currentItemView;
    public VideoLayerView layerView;
    public ImageView coverView;
    public ViewGroup playingGroup, pausedGroup;
    public ImageView playButton;
    public SeekBar progressBar;
    public TextView currentTimeText;
    public TextView commentCountText;
    public TextView totalTimeText;
    public LottieAnimationView followAnimation;
    public ImageView maskView;

    public VideoManager videoManager;
    /**
     * While true, onProgressUpdate leaves progressBar alone, so a playback update does not pull
     * the thumb away from a drag in progress.
     */
    public boolean isSeeking = false;


    // Hides the volume indicator unless the hosting activity is already destroyed.
    public Runnable hideProgressTask = () -> {
        if (getActivity() != null && getActivity().getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        getBinding().seekbarContainer.volumeLayout.setVisibility(View.GONE);
    };

    /**
     * Called from onCreate. It reads the arguments, creates the player, connects the adapter and
     * layout manager listeners to this fragment, and sets up the refresh layout with
     * pull-to-refresh off.
     */
    public final void initView() {
        if (getArguments() != null) {
            pageName = (VideoDataManager.PageName)getArguments().getSerializable(ARGUMENT_NAME_FROM);
            currentPosition = getArguments().getInt(ARGUMENT_ITEM_POSITION, 0);
            dynamicId = getArguments().getLong(ARGUMENT_DYNAMIC_ID, 0L);
            commentId = getArguments().getLong(ARGUMENT_DYNAMIC_COMMENT_ID, 0L);
        }

        // The fragment itself fills each of the three callback slots the manager takes.
        videoManager = new VideoManager(getContext(), this, this, this);



        getViewModel().getLayoutManager().setPageListener(this);
        getViewModel().getRepository().setOnItemClickListener((DynamicListAdapter.ItemActionListener)this);
        getViewModel().getRepository().setClickListener((DynamicListAdapter.ItemClickListener)this);

        getBinding().backImage.setOnClickListener(this);
        // Only feed pages can load more items; on any other page the list stays as given.
        getBinding().refreshLayout.setEnableLoadMore(VideoDataManager.getInstance().isFeedPage(pageName));
        getBinding().refreshLayout.setEnableRefresh(false);
        getBinding().refreshLayout.setEnableAutoLoadMore(false);
        getBinding().refreshLayout.setEnableOverScrollBounce(false);
        getBinding().refreshLayout.setOnLoadListener(this);



        getBinding().recyclerView.setLayoutManager(getViewModel().getLayoutManager());
        getBinding().recyclerView.setAdapter(getViewModel().getRepository());

        // Starts the volume bar at the host's current volume before any volume event arrives.
        updateProgress();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host gets author-selection updates only if it implements UserSelectListener;
        // otherwise userListener stays null and notifyUserSelected sends nothing.
        if (activity instanceof UserSelectListener) {
            userListener = (UserSelectListener)activity;
        }
    }

    /**
     * Sets the volume bar's range and position from the host's values. It requires the host to be
     * an AwesomeDetailActivity because of the casts, and does nothing once detached.
     */
    public final void updateProgress() {
        if (getActivity() == null)
            return;

        int maxVolume = ((AwesomeDetailActivity)getActivity()).getMaxVolume();
        int currentVolume = ((AwesomeDetailActivity)getActivity()).getCurrentVolume();
        getBinding().seekbarContainer.volumeSeekBar.setMax(maxVolume);
        getBinding().seekbarContainer.volumeSeekBar.setProgress(currentVolume);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // If the page list is missing or empty, the host is closed instead of showing an empty
        // pager.
        List<DynamicInfo> itemData = VideoDataManager.getInstance().getPageData(pageName);
        if (getActivity() != null && (itemData == null || itemData.isEmpty())) {
            getActivity().finish();
            return;
        }
        getViewModel().getRepository().replaceItems(true, itemData);

        // Jumps straight to the item the caller opened, using the index from the arguments.
        getViewModel().getLayoutManager().scrollToPosition(currentPosition);

        notifyUserSelected();

        // Opens the comment sheet only on comment pages that were given a positive comment id.
        showCommentDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        bindObservers();
    }

    /**
     * Every observer is bound to this fragment's lifecycle, so updates arrive only while it is
     * active and stop when it is destroyed.
     */
    public final void bindObservers() {
        VideoDataManager.getInstance().observeLoadMoreReturn(this, pageNameObserver);
        LiveDataBus.get().with("EVENT_VOLUME_CHANGED_ACTION", Integer.class).observe(this, this::onVolumeChanged);

        // Each status the manager publishes is passed back to its dispatchControllerStatus;
        // LiveData delivers it on the main thread.
        videoManager.getStatus().observe(this, status -> videoManager.dispatchControllerStatus(status));

        // The page-index LiveData is filled by onPositionChanged and drives the playback progress
        // display.
        getViewModel().getPageIndex().observe(this, this::onProgressUpdate);

        DataSyncHelper.observeFollowSync(this, this::onFollowChanged);
    }

    /**
     * Load-more results for every page arrive here, and only this page's name is acted on: the
     * adapter gets the full updated list and the refresh indicator is closed.
     */
    public Observer<VideoDataManager.PageName> pageNameObserver = name -> {
        if (pageName.equals(name)) {

            getViewModel().getRepository().replaceItems(false, VideoDataManager.getInstance().getPageData(name));
            getBinding().refreshLayout.finishRefresh();
        }
    };

    /**
     * Applies a follow sync to the current item only. Nothing happens before bindItem has cached
     * followAnimation, or when there is no item at currentPosition.
     */
    public final void onFollowChanged(DataSyncHelper.FollowData data) {
        DynamicInfo info = getViewModel().getRepository().getItem(currentPosition);
        if (info == null || followAnimation == null)
            return;

        info.followBehavior = data.isFollow;

        // The "notify_follow" payload asks the adapter for a partial rebind of this item, not a
        // full one.
        getViewModel().getRepository().notifyItemChanged(currentPosition, "notify_follow");
        // The animation goes back to frame zero and old listeners are dropped, so repeated syncs
        // never stack AnimatorEndListener instances.
        followAnimation.setProgress(0);
        followAnimation.cancelAnimation();
        followAnimation.removeAllAnimatorListeners();

        // With animation, only a new follow plays, and its end is handled by the listener; an
        // animated unfollow just leaves the reset view. Without animation, the button is hidden
        // when followed and shown when not.
        if (data.isAnimate) {
            if (data.isFollow) {
                followAnimation.addAnimatorListener(new AnimatorEndListener(this));

                followAnimation.playAnimation();
            }
        } else {
            if (data.isFollow)
                followAnimation.setVisibility(View.INVISIBLE);
            else
                followAnimation.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the volume overlay, with the mute icon at volume 0, and restarts a 2000 ms hide timer.
     * The pending hide is removed first, so in a burst of changes only the last one schedules the
     * hide.
     */
    public final void onVolumeChanged(Integer volume) {
        getBinding().seekbarContainer.volumeLayout.setVisibility(View.VISIBLE);
        getBinding().seekbarContainer.volumeIcon.setImageDrawable(requireContext().getDrawable(volume == 0?R.drawable.vector_vloume_mute:R.drawable.vector_vloume));
        getBinding().seekbarContainer.volumeSeekBar.setProgress(volume);
        getBinding().seekbarContainer.volumeSeekBar.removeCallbacks(hideProgressTask);
        getBinding().seekbarContainer.volumeSeekBar.postDelayed(hideProgressTask, 2 * 1000);
    }

    /**
     * Draws the playback position from the page-index LiveData. The layer view gets the position
     * divided by its scale (250 with scale 10 gives 25), and the seek bar gets the raw value
     * unless the user is dragging.
     */
    public final void onProgressUpdate(Integer position) {
        if (layerView == null)
            return;

        layerView.setProgress((position/layerView.scale));
        if (!isSeeking) {
            progressBar.setProgress(position);
        }
    }

    @Override
    public void onLoadMore(RefreshKernel refreshLayout) {
        VideoDataManager.getInstance().requestLoadMore(pageName);
        getBinding().refreshLayout.finishLoadMore(5);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_image) {
            if (getActivity() == null)
                return;

            getActivity().onBackPressed();
        }
    }

    @Override
    public void onPlayerStart() {
        videoManager.applyPlayerStatus(VideoPlayerStatus.START);
    }

    @Override
    public void onItemDoubleTap(DataBindingViewHolder<DynamicVideoBinding> holder, int position) {
        DynamicInfo info = getViewModel().getRepository().getItem(position);

        PushManagerHolder.getInstance().getPushManager().checkLogin(getContext(), new DoubleTapLikeTask(this, info, holder));
    }

    /**
     * Single-tap cycle: SHOW_CONTROLLER and CONTROLLER_RESUME go to HIDE_CONTROLLER,
     * CONTROLLER_PAUSE goes to CONTROLLER_RESUME, and any other status goes to SHOW_CONTROLLER, so
     * a paused video resumes on a tap instead of hiding.
     */
    @Override
    public void onItemSingleTap() {
        if (videoManager.getStatus().getValue() == VideoPlayerStatus.SHOW_CONTROLLER) {
            videoManager.applyPlayerStatus(VideoPlayerStatus.HIDE_CONTROLLER);
        } else if (videoManager.getStatus().getValue() == VideoPlayerStatus.CONTROLLER_PAUSE) {
            videoManager.applyPlayerStatus(VideoPlayerStatus.CONTROLLER_RESUME);
        } else if (videoManager.getStatus().getValue() == VideoPlayerStatus.CONTROLLER_RESUME) {
            videoManager.applyPlayerStatus(VideoPlayerStatus.HIDE_CONTROLLER);
        } else {
            videoManager.applyPlayerStatus(VideoPlayerStatus.SHOW_CONTROLLER);
        }
    }

    @Override
    public void onItemClick(View view, DataBindingViewHolder<DynamicVideoBinding> holder, int position) {
        DynamicInfo info = getViewModel().getRepository().getItem(position);
        int id = view.getId();
        switch(id) {
            case R.id.avatar_image:
            case R.id.local_image:
                handleBack();
                break;
            case R.id.clickBtn:
                togglePlayPause();
                break;
            case R.id.id_7f090158:
                onFollowClick(info);
                break;
            case R.id.head_image:
            case R.id.product_text:
                openProduct(info);
                break;
            case R.id.id_7f090096:
                openShareDialog(info);
                break;
            case R.id.id_7f090095:
                onCommentClick(holder, info);
                break;
            case R.id.forward_image:
                openPlayStem(getViewModel().getRepository().getItem(position));
                break;
            case R.id.id_7f090097:
                showMoreMenu(info);
                break;
            case R.id.topic_text:
            case R.id.id_7f090098:
                openTopic(info);
                break;
        }
    }

    /**
     * Acts only when the host is AwesomeDetailActivity. On the user profile page it goes back; on
     * any other page it switches the host to its comment tab.
     */
    public final void handleBack() {
        if (getActivity() instanceof AwesomeDetailActivity) {
            if (pageName == VideoDataManager.PageName.USER_PROFILE_PAGE) {
                getActivity().onBackPressed();
            } else {
                ((AwesomeDetailActivity)getActivity()).showCommentTab();
            }
        }
    }

    /**
     * Sends the controller pause/resume statuses instead of the plain ones, so togglePlayback and
     * onItemSingleTap can tell a user pause apart from a lifecycle pause.
     */
    public final void togglePlayPause() {
        if (videoManager.isPlaying()) {
            videoManager.applyPlayerStatus(VideoPlayerStatus.CONTROLLER_PAUSE);
        } else {
            videoManager.applyPlayerStatus(VideoPlayerStatus.CONTROLLER_RESUME);
        }
    }

    /**
     * Builds the "more" sheet for one item; it needs both the item and its video.
     */
    public final void showMoreMenu(DynamicInfo info) {
        if (info == null || info.video == null)
            return;

        ShareParams shareParams = new ShareParams();
        shareParams.description = DynamicShareText.getShareText(info);
        shareParams.imageUrl = info.video.cover;
        shareParams.title = getString(R.string.app_name);
        shareParams.url = WebUrls.dynamicDetailUrl(info.id +"");

        // This assignment replaces the description set above, so the share text comes from
        // buildShareText.
        shareParams.description = DynamicShareText.buildShareText(info, true);


        List shareBeans = new ArrayList<>();
        // The share targets and the download entry are offered only when the item is shareable.
        // The delete entry is decided separately, so the list can end up empty.
        if(info.isShare) {
            shareBeans.add(new WeChatItem(shareParams));
            shareBeans.add(new MomentsItem(shareParams));
            shareBeans.add(new WeiboItem(shareParams));
            shareBeans.add(new QqFriendItem(shareParams));
            shareBeans.add(new QzoneItem(shareParams));

            shareBeans.add(new DownloadItem(getChildFragmentManager(), info.video.downloadAddr));
        }
        // Only the author of the dynamic may delete it.
        if (info.user != null && info.user.userId.equals(UserSession.getInstance().getUserId() +"")) {
            // Deletion goes through the view model call subscribed here, and DeleteResultObserver
            // handles its outcome.
            shareBeans.add(new DeleteItem(v -> {
                ((VideoPageViewModel)viewModel).requestVideoUrl(info.id, info.user.userId).subscribe(new DeleteResultObserver(this));
            }));
        }

        ShareDialog.show(getFragmentManager(),shareBeans, this,
                new VideoShareCallback(this, info));
    }

    /**
     * The topic id is stored as a string and parsed to long. A null topic or a non-numeric id
     * throws, the exception is caught and ignored, and the tap does nothing.
     */
    public final void openTopic(DynamicInfo info) {
        try {
            TopicDetailActivity.launch(Long.parseLong(info.topic.id), getContext());
        } catch (Exception e) {
        }
    }

    /**
     * On product dynamic pages it goes back instead of opening the product again; on other pages
     * it opens the product only when the item has one.
     */
    public final void openProduct(DynamicInfo info) {
        if (VideoDataManager.getInstance().isProductDynamicPage(pageName)) {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        } else {
            if (info.product != null) {
                ProductDetailActivity.start(getActivity(),info.product.id);
            }
        }
    }

    /**
     * Same pattern as openTopic: a missing or non-int id is caught and ignored, so nothing opens.
     */
    public final void openPlayStem(DynamicInfo info) {
        try {
            PlayStemActivity.start(getActivity(), Integer.parseInt(info.geng.id));
        } catch (Exception e) {

        }
    }

    /**
     * FollowTask runs only after the login check passes.
     */
    public final void onFollowClick(DynamicInfo info) {
        PushManagerHolder.getInstance().getPushManager().checkLogin(getActivity(), new FollowTask(this, info));
    }

    public final void onCommentClick(DataBindingViewHolder<DynamicVideoBinding> holder, DynamicInfo info) {
        // LikeTask runs only after the login check passes; the holder is not used.
        PushManagerHolder.getInstance().getPushManager().checkLogin(getActivity(), new LikeTask(this, info));
    }

    public final void openShareDialog(DynamicInfo info) {
        if (info == null)
            return;

        // Opens the discussion sheet for this item. Request code 0 matches the branch in
        // onActivityResult that reads back the comment count.
        DiscussFragment discussFragment = DiscussFragment.newInstance();
        discussFragment.setDynamicId(info.id);
        // The sheet opens only when getFragmentManager() is non-null.
        discussFragment.setTargetFragment(this, 0);
        if (getFragmentManager() != null) {
            discussFragment.show(getFragmentManager(), DiscussFragment.class.getName());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes playback along with the fragment. onPause pauses it the same way.
        togglePlayback(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        togglePlayback(false);
    }

    // Maps the current player status to the status to apply when the page resumes or pauses.
    public final void togglePlayback(boolean resume) {
        // Null only before initView has run.
        if (videoManager == null)
            return;

        // On resume, both pause states that came from the controller resume with the controller
        // shown, and any other status resumes plainly. On pause, START and HIDE_CONTROLLER become
        // PAUSE, a visible controller becomes GONE_PAUSE (which the resume branch maps back to
        // CONTROLLER_RESUME), and a user pause is applied again so it stays paused.
        if (resume) {
            if (videoManager.getStatus().getValue() == VideoPlayerStatus.CONTROLLER_PAUSE)
                videoManager.applyPlayerStatus(VideoPlayerStatus.CONTROLLER_RESUME);
            else if (videoManager.getStatus().getValue() == VideoPlayerStatus.GONE_PAUSE)
                videoManager.applyPlayerStatus(VideoPlayerStatus.CONTROLLER_RESUME);
            else
                videoManager.applyPlayerStatus(VideoPlayerStatus.RESUME);
        } else {
            if (videoManager.getStatus().getValue() == VideoPlayerStatus.START || videoManager.getStatus().getValue() == VideoPlayerStatus.HIDE_CONTROLLER) {
                videoManager.applyPlayerStatus(VideoPlayerStatus.PAUSE);
            } else if (videoManager.getStatus().getValue() == VideoPlayerStatus.SHOW_CONTROLLER || videoManager.getStatus().getValue() == VideoPlayerStatus.CONTROLLER_RESUME) {
                videoManager.applyPlayerStatus(VideoPlayerStatus.GONE_PAUSE);
            }
            else if (videoManager.getStatus().getValue() == VideoPlayerStatus.CONTROLLER_PAUSE) {
                videoManager.applyPlayerStatus(VideoPlayerStatus.CONTROLLER_PAUSE);
            }
            else {
                videoManager.applyPlayerStatus(VideoPlayerStatus.PAUSE);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the result of the discussion sheets opened with request code 0. The "talkNumber"
        // extra replaces the comment count, a missing extra keeps the old count, and the label is
        // hidden when the count is 0.
        if (requestCode == 0) {
            DynamicInfo info = getViewModel().getRepository().getItem(currentPosition);
            if (info == null || data == null || commentCountText == null)
                return;

            info.commentNum = data.getIntExtra("talkNumber", info.commentNum);
            commentCountText.setText(String.valueOf(info.commentNum));
            commentCountText.setVisibility(info.commentNum > 0?View.VISIBLE:View.GONE);
        }
    }

    @Override
    public void onShowController() {
        // The controller callbacks below all work on the cached views of the bound item and do
        // nothing before the first successful bindItem.
        showPlayingState();
        resetPlayIcon();
    }

    @Override
    public void onHideController() {
        showPausedState();
    }

    @Override
    public void onPauseController() {
        if (currentItemView == null)
            return;

        // A user pause covers the video with the play background and shows the large play icon.
        coverView.setVisibility(View.VISIBLE);
        coverView.setImageDrawable(currentItemView.getContext().getDrawable(R.drawable.bg_video_play));
        playButton.setImageDrawable(currentItemView.getContext().getDrawable(R.drawable.vector_play_video_big_button));
    }

    @Override
    public void onResumeController() {
        if (currentItemView == null)
            return;

        coverView.setVisibility(View.GONE);
        playButton.setImageDrawable(currentItemView.getContext().getDrawable(R.drawable.vector_video_puase));
    }

    @Override
    public void onCompleted() {
        // When playback completes, the mask is hidden if it is still showing.
        if (maskView != null && maskView.getVisibility() == View.VISIBLE)
            maskView.setVisibility(View.GONE);
    }

    @Override
    public void onRefresh(RefreshKernel refreshLayout) {
    }

    @Override
    public void onPositionChanged(int position) {
        // The position is routed through LiveData, so onProgressUpdate runs only while the
        // fragment is active; setValue must be called on the main thread.
        getViewModel().getPageIndex().setValue(position);
    }

    @Override
    public void onDestroy() {
        // The final position is saved before the page data is cleared, and the player is stopped
        // in between.
        VideoDataManager.getInstance().setSelectedPosition(currentPosition);
        videoManager.applyPlayerStatus(VideoPlayerStatus.STOP);
        VideoDataManager.getInstance().clearPageData(pageName);
        super.onDestroy();
    }

    @Override
    public void onPageSelected(int position) {
        // Re-selecting the bound item does not restart playback.
        if (position == currentPosition) {
            return;
        }

        // Views are cached for the new item before START is applied, so the player callbacks see
        // that item's views.
        bindItem(position);
        videoManager.applyPlayerStatus(VideoPlayerStatus.START);

        notifyUserSelected();
    }

    @Override
    public void onItemDeselected(boolean isHeaderView, int position) {
        // Returns the item that is leaving view to its idle look.
        resetItemViews(position);
    }

    /**
     * Packs the page name, start index and ids into arguments, which initView reads back.
     */
    public static VideoPageFragment newInstance(VideoDataManager.PageName pageType, int position, long dynamicId, long commentId) {
        Bundle args = new Bundle();
        args.putSerializable(ARGUMENT_NAME_FROM, pageType);
        args.putInt(ARGUMENT_ITEM_POSITION, position);
        args.putLong(ARGUMENT_DYNAMIC_ID, dynamicId);
        args.putLong(ARGUMENT_DYNAMIC_COMMENT_ID, commentId);

        VideoPageFragment fragment = new VideoPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Opens the discussion sheet for a specific comment; it needs a comment page and a positive
     * commentId.
     */
    public final void showCommentDialog() {
        if (!VideoDataManager.getInstance().isCommentPage(pageName))
            return;

        if (commentId <= 0)
            return;

        DiscussFragment discussFragment = DiscussFragment.newInstance();
        discussFragment.setIds(dynamicId, commentId);
        discussFragment.setTargetFragment(VideoPageFragment.this, 0);
        if (getFragmentManager() != null) {
            discussFragment.show(getFragmentManager(), DiscussFragment.class.getName());
        }
    }

    /**
     * Shown by onShowController: the playing group is made visible, and the paused group and cover
     * are hidden.
     */
    public final void showPlayingState() {
        if (currentItemView == null)
            return;

        playingGroup.setVisibility(View.VISIBLE);
        pausedGroup.setVisibility(View.GONE);
        coverView.setVisibility(View.GONE);
    }

    public final void resetPlayIcon() {
        if (currentItemView == null)
            return;

        playButton.setImageDrawable(currentItemView.getContext().getDrawable(R.drawable.vector_video_puase));
    }

    /**
     * Shown by onHideController: the paused group is made visible, and the cover and playing group
     * are hidden.
     */
    public final void showPausedState() {
        if (currentItemView == null)
            return;

        coverView.setVisibility(View.GONE);
        playingGroup.setVisibility(View.GONE);
        pausedGroup.setVisibility(View.VISIBLE);
    }

    /**
     * Removes the current item from the adapter's list, redraws the whole list, and tells the data
     * manager which index was removed.
     */
    public final void deleteCurrentDynamic() {
        ToastUtils.showToast(App.getInstance().getApplicationContext(), "删除成功");
        getViewModel().getRepository().getItems().remove(currentPosition);
        getViewModel().getRepository().notifyDataSetChanged();

        VideoDataManager.getInstance().notifyVideoRemoved(pageName, currentPosition);

        // An emptied list closes the screen through onBackPressed.
        if (getViewModel().getRepository().getDataCount() <= 0) {
            if (getActivity() != null) {
                getActivity().onBackPressed();
                return;
            }
        }

        int currentIndex = getViewModel().getLayoutManager().findFirstCompletelyVisibleItemPosition();
        // Falls back to the last item when the reported index is past the end. With 3 items,
        // deleting index 2 while the first fully visible index is 2 leaves 2 items, so index 1 is bound.
        currentIndex = currentIndex < getViewModel().getRepository().getDataCount()? currentIndex:getViewModel().getRepository().getDataCount() - 1;

        bindItem(currentIndex);
        videoManager.applyPlayerStatus(VideoPlayerStatus.START);

        notifyUserSelected();
    }

    /**
     * A fillMode of 0 maps to render mode 1, and any other value maps to 0.
     */
    public final int getRenderMode(DynamicInfo.DynamicVideo video) {
        return video.fillMode == 0? 1:0;
    }

    /**
     * currentPosition is updated even when the item is not laid out. In that case the method
     * returns early and the cached views still belong to the previous item.
     */
    public final void bindItem(int position) {
        currentPosition = position;
        currentItemView = getViewModel().getLayoutManager().findViewByPosition(currentPosition);
        if (currentItemView == null)
            return;


        layerView = currentItemView.findViewById(R.id.id_7f09021b);
        coverView = currentItemView.findViewById(R.id.id_7f09013f);
        playingGroup = currentItemView.findViewById(R.id.play_group);
        pausedGroup = currentItemView.findViewById(R.id.pause_group);
        playButton = currentItemView.findViewById(R.id.clickBtn);
        progressBar = currentItemView.findViewById(R.id.seekbar);
        currentTimeText = currentItemView.findViewById(R.id.seekBarTime);
        followAnimation = currentItemView.findViewById(R.id.id_7f090158);
        commentCountText = currentItemView.findViewById(R.id.comment_text);
        totalTimeText = currentItemView.findViewById(R.id.total_time_tv);
        maskView = currentItemView.findViewById(R.id.mask_view);


        // Writes the time label as elapsed and total, formatted from the seek bar's current
        // progress and max, then attaches a new seek listener for this item.
        currentTimeText.setText(currentItemView.getContext().getString(R.string.video_play_time, TextFormatUtils.formatDuration((float) progressBar.getProgress()), TextFormatUtils.formatDuration((float) progressBar.getMax())));
        progressBar.setOnSeekBarChangeListener(new SeekBarListener(this));
    }

    /**
     * Puts an item back to its idle look: paused group and mask shown, cover and playing group
     * hidden, layer progress at 0, and any running follow animation cancelled. Nothing happens if
     * the item is off screen.
     */
    public final void resetItemViews(int position) {
        View view = getViewModel().getLayoutManager().findViewByPosition(position);
        if (view == null)
            return;

        ImageView cover = view.findViewById(R.id.id_7f09013f);
        ViewGroup play = view.findViewById(R.id.play_group);
        ViewGroup paused = view.findViewById(R.id.pause_group);
        ImageView mask = view.findViewById(R.id.mask_view);
        VideoLayerView videoLayerView = view.findViewById(R.id.id_7f09021b);
        LottieAnimationView followbutton = view.findViewById(R.id.id_7f0900e7);

        cover.setVisibility(View.GONE);
        play.setVisibility(View.GONE);
        paused.setVisibility(View.VISIBLE);
        mask.setVisibility(View.VISIBLE);

        videoLayerView.setProgress(0F);

        if (followbutton != null) {
            if (followbutton.isAnimating())
                followbutton.cancelAnimation();
        }
    }

    /**
     * Tells the host whose video is now current. Nothing is sent for a missing item, a missing
     * user, an empty user id, or when there is no listener.
     */
    public final void notifyUserSelected() {
        DynamicInfo itemData = getViewModel().getRepository().getItem(currentPosition);
        if (itemData == null || itemData.user ==null)
            return;

        String uid = itemData.user.userId;
        if (TextUtils.isEmpty(uid))
            return;

        if (userListener != null)
            userListener.onUserSelected(uid);
    }

    @Override
    public void onStartPlay() {
        View view = getViewModel().getLayoutManager().findViewByPosition(currentPosition);
        if (view == null)
            return;

        bindItem(currentPosition);

        TXCloudVideoView videoView = view.findViewById(R.id.id_7f0902fc);
        DynamicInfo info = getViewModel().getRepository().getItem(currentPosition);
        if (info == null)
            return;

        if (info.video == null)
            return;

        if (TextUtils.isEmpty(info.video.source)) {
            ToastUtils.showToast(App.getInstance(), "当前视频播放链接为空");
            videoManager.pausePlayer();
            return;
        }

        int renderMode = getRenderMode(info.video);
        videoManager.play(videoView, info.video.source, renderMode);
    }

    /**
     * Set in onAttach only when the host implements the interface.
     */
    public VideoPageFragment.UserSelectListener userListener;

    /**
     * Receives the user id of the author of the current item each time the selection changes.
     */
    public interface UserSelectListener {
        void onUserSelected(String uid);
    }
}
