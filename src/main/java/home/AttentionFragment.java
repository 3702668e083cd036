/*
 * Runs the follow-feed tab: logged-in users see a staggered-grid feed, others see an empty prompt,
 * and a header shows draft or upload state. onCreate() builds the top sheet, registers app-wide
 * lifecycle and draft-publish listeners, reads any saved draft and subscribes four observers to
 * the shared VideoDataManager; onDestroy() removes each of them. Those observers act only while
 * the list uses a StaggeredGridLayoutManager, and three of them also require the ATTENTION_PAGE
 * name, before touching the view model's feedList. The draft field is shared by loadDraft(),
 * showDraftState(), setUserVisibleHint() and onClick(), which passes its id on.
 */
package home;

import app.databinding.AttentionFragmentBinding;
import app.publish.entry.PublishHelper;
import app.publish.upload.PublishListener;
import app.push.config.PushManagerHolder;
import app.util.ToastUtils;
import app.view.base.LazyBindingFragment;

import common.EventKeys;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.velnodor.app.App;
import com.velnodor.app.R;
import com.velnodor.app.awesome.ui.VideoDataManager;
import com.velnodor.app.awesome.ui.custom.VideoInfoWrapper;
import com.velnodor.app.home.viewModel.AttentionFragmentViewModel;
import com.velnodor.app.publish.DraftDynamic;
import com.velnodor.base.livedatabus.LiveDataBus;
import com.velnodor.domain.dynamic.model.DynamicInfo;

public class AttentionFragment extends LazyBindingFragment<AttentionFragmentBinding, AttentionFragmentViewModel> implements View.OnClickListener {

    public final int delayMillis = 5000;
    public static AttentionFragment newInstance() {
        return new AttentionFragment();
    }

    /**
     * Set true whenever the draft header is shown, and false when setUserVisibleHint() or the
     * discard click hides it.
     */
    public boolean draftShown = false;
    public Handler handler;
    /**
     * Re-read from PublishHelper in loadDraft() and on each visible hint; may be null, in which
     * case onClick() passes id 0.
     */
    public DraftDynamic draft;
    /**
     * Created in onCreate(); onDestroy() clears all handler callbacks, so it cannot run after the
     * fragment is gone.
     */
    public Runnable hideDraftRunnable;
    /**
     * Kept in a field so onDestroy() can remove the same instance that registerCallbacks() added.
     */
    public PublishListener draftListener;
    public Application.ActivityLifecycleCallbacks lifecycleCallbacks;
    public AppCompatActivity currentActivity;


    public int progress = 0;
    /**
     * Starts true and is cleared by loadDraft() only when a current draft exists.
     */
    public boolean hasNoDraft = true;
    /**视频页通知关注页加载更多*/
    public Observer<VideoDataManager.PageName> pageObserver = name -> {
        RecyclerView.LayoutManager layoutManager = getBinding().recyclerView.getLayoutManager();
        // Events for other pages are ignored.
        if (VideoDataManager.PageName.ATTENTION_PAGE == name && layoutManager instanceof StaggeredGridLayoutManager){
           // A page is requested only while hasMore is set, and isLoading is raised before the
           // request starts; onLazyLoad() clears hasMore for logged-out users, so no page is
           // requested then.
           if (getViewModel().loadState.hasMore.get()){
               getViewModel().loadState.isLoading.set(true);
               getViewModel().loadPage(true);
           }

        }
    };

    /**
     * Unlike the other three observers, this one does not check the page name, so a position sent
     * for any page scrolls this list.
     */
    public Observer<Integer> scrollObserver = integer -> {

        RecyclerView.LayoutManager layoutManager = getBinding().recyclerView.getLayoutManager();
        if (layoutManager instanceof StaggeredGridLayoutManager){

            layoutManager.scrollToPosition(integer);
        }
    };
    public Observer<VideoInfoWrapper> removeObserver = wrapper -> {
        RecyclerView.LayoutManager layoutManager = getBinding().recyclerView.getLayoutManager();
        if (VideoDataManager.PageName.ATTENTION_PAGE == wrapper.pageName && layoutManager instanceof StaggeredGridLayoutManager){
            // The index is the position reported by the video page, applied directly to feedList.
            getViewModel().feedList.removeItem(wrapper.position);
        }
    };

    /**
     * likeBehavior is copied into the item before notifyItemChanged() runs on the same position,
     * so the rebind sees the new value.
     */
    public Observer<VideoInfoWrapper> likeObserver = wrapper -> {
        RecyclerView.LayoutManager layoutManager = getBinding().recyclerView.getLayoutManager();
        if (VideoDataManager.PageName.ATTENTION_PAGE == wrapper.pageName && layoutManager instanceof StaggeredGridLayoutManager){
            getViewModel().feedList.getItem(wrapper.position).likeBehavior = wrapper.likeBehavior;
            getViewModel().feedList.notifyItemChanged(wrapper.position);
        }};

    /**
     * Undone in onDestroy(). The application keeps the callbacks it is given, so without the unregister
     * the fragment stays reachable after onDestroy().
     */
    public void registerCallbacks() {
        // Both listener objects are given this fragment; their fields are what onDestroy()
        // unregisters.
        lifecycleCallbacks = new AttentionLifecycleCallbacks(this);
        App.getInstance().registerActivityLifecycleCallbacks(lifecycleCallbacks);
        draftListener = new DraftPublishListener(this);
        PublishHelper.addDraftListener(draftListener);
    }

    /**
     * Built once in onCreate(). The gravity and animation style values are passed through unchanged.
     */
    public void initTopFragment(){
        topFragment = new HomeTopFragment();
        topFragment.setGravity(1);
        topFragment.setCancelOnTouchOutside(false);
        topFragment.setDimBackground(false);
        topFragment.setNotFocusable(true);
        topFragment.setAnimationStyle(R.style.home_top_sheet_animation);
    }
    /**
     * With a current draft, shows the failed-upload header and a centred short toast; with none,
     * nothing changes and hasNoDraft stays true.
     */
    public void loadDraft(){
        draft = PublishHelper.getCurrentDraft();
        if (draft != null) {
            draftShown = true;
            hasNoDraft = false;
            showDraftState();

            // Inflated with a null parent because the view is handed to the toast rather than
            // attached to this layout.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.toast_draft_saved, null);
            ToastUtils.showCustomToast(App.getInstance().getApplicationContext(), Toast.LENGTH_SHORT, Gravity.CENTER, view);
        }
    }
    /**
     * Puts the header into upload mode: the back and cover controls are hidden, and the seek bar
     * is shown, reset to 0 and disabled. Unlike showUploadingCover(), it leaves headerContainer
     * visibility as it is.
     */
    public void showUploadingState() {
        getBinding().footerContainer.setBackground(getResources().getDrawable(R.drawable.upload_header_bg));
        getBinding().backIcon.setVisibility(View.GONE);
        getBinding().coverImage.setVisibility(View.GONE);
        getBinding().seekBar.setVisibility(View.VISIBLE);
        updateProgress(0);
        // Disabled so the bar only displays progress and cannot be dragged.
        getBinding().seekBar.setEnabled(false);
    }

    /**
     * Renders the failed-upload header with the draft cover, the failed background and the back
     * and cover controls wired to onClick(). When draft is null the cover image is left unchanged
     * but the rest still applies.
     */
    public void showDraftState() {
        if (draft != null) {
            // decodeFile() returns null when the file is missing or cannot be decoded, and that
            // null selects the default cover.
            Bitmap coverImg = BitmapFactory.decodeFile(draft.cover);
            if (coverImg != null) {
                getBinding().avatarView.setImageBitmap(coverImg);
            } else {
                getBinding().avatarView.setImageResource(R.drawable.draft_cover_default);
            }
        }
        getBinding().headerContainer.setVisibility(View.VISIBLE);
        getBinding().footerContainer.setBackground(getResources().getDrawable(R.drawable.upload_failed_header_bg));
        getBinding().backIcon.setVisibility(View.VISIBLE);
        getBinding().coverImage.setVisibility(View.VISIBLE);
        getBinding().seekBar.setVisibility(View.GONE);
        getBinding().backIcon.setOnClickListener(this);
        getBinding().coverImage.setOnClickListener(this);
        // Fixed text, unlike the string resource used by updateProgress().
        getBinding().countView.setText("上传失败，已保存草稿箱");
        draftShown = true;
    }

    /**
     * The bar and the label get the same value; for example 40 moves the bar to 40 and formats 40
     * into home_upload_progress.
     */
    public void updateProgress(int progress) {
        getBinding().seekBar.setProgress(progress);
        getBinding().countView.setText(getString(R.string.home_upload_progress, progress));
    }
    /**
     * Created by initTopFragment() during onCreate() and exposed through getTopFragment().
     */
    public HomeTopFragment topFragment;

    /**
     * The login state picks the first layout. Logged-in users see the list, which is reloaded.
     * Others see the empty container with the draft header hidden and a title click that reaches
     * the login case in onClick().
     */
    @Override
    public void onLazyLoad() {
        //初始化状态
        if (PushManagerHolder.getInstance().getPushManager().isLoggedIn()){
            //登陆
            getBinding().recyclerView.setVisibility(View.VISIBLE);
            getBinding().emptyContainer.setVisibility(View.GONE);
            getViewModel().reload(true);
        } else{
            //未登陆
            getBinding().recyclerView.setVisibility(View.GONE);
            getBinding().emptyContainer.setVisibility(View.VISIBLE);
            getBinding().headerContainer.setVisibility(View.GONE);
            getBinding().titleView.setOnClickListener(this);
            getViewModel().loadState.hasMore.set(false);
        }
    }

    @Override
    public boolean isViewReady() {
        return true;
    }

    /**
     * Reverses the registrations made in onCreate(). Removing the handler callbacks stops
     * hideDraftRunnable from running afterwards. handler is created in onCreate(), so onCreate() must have run
     * before this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        VideoDataManager videoDataManager = VideoDataManager.getInstance();
        videoDataManager.unobserveLoadMore(pageObserver);
        videoDataManager.unobservePosition(scrollObserver);
        videoDataManager.unobserveRemove(removeObserver);
        videoDataManager.unobserveLike(likeObserver);
        App.getInstance().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        PublishHelper.removeDraftListener(draftListener);
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * On becoming visible, the draft is read again. The header is hidden only when there is no
     * draft and no publish is pending. This happens before super.setUserVisibleHint().
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            draft = PublishHelper.getCurrentDraft();
            // draftPending is read only here; while it is true, a null draft leaves the header as
            // it was.
            if (draft == null && !draftPending) {
                    getBinding().headerContainer.setVisibility(View.GONE);
                    draftShown = false;
            }
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onClick(View v) {
        // Three ids are handled: republish the draft, hide the header and discard the draft, or
        // start login. Both draft calls pass draft.id, or 0 when draft is null.
        switch (v.getId()) {
            case R.id.id_7f09008d: {
                //重新上传
                PublishHelper.publishDraftAsync((draft == null) ? 0 : draft.id);
            }
            break;
            case R.id.id_7f0901d8:
                getBinding().headerContainer.setVisibility(View.GONE);
                PublishHelper.discardDraft((draft == null) ? 0 : draft.id);
                draftShown = false;
                break;
            case R.id.id_7f0900f0:
                PushManagerHolder.getInstance().getPushManager().login(getContext());
                break;
        }
    }

    /**
     * Read only in setUserVisibleHint(); while true, the header is not hidden there even when no
     * draft exists.
     */
    public boolean draftPending = false;

    /**
     * Every observer registered here is removed one for one in onDestroy(). handler is only assigned
     * after loadDraft(), which does not use it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTopFragment();
        registerCallbacks();
        // When a draft exists, this call reaches getBinding() through showDraftState(), so the
        // binding must already be usable inside onCreate().
        loadDraft();
        handler = new Handler(Looper.getMainLooper());
        hideDraftRunnable = new HideDraftRunnable(this);
        // Observed with this fragment as lifecycle owner, so LiveData detaches it on destroy
        // without a manual removal.
        getViewModel().listState.observe(this, new PageStateObserver(this));
        //注册视频控制相关监听器
        VideoDataManager videoDataManager = VideoDataManager.getInstance();
        videoDataManager.observeLoadMore(pageObserver);  //控制加载更多
        videoDataManager.observePosition(scrollObserver);
        videoDataManager.observeRemove(removeObserver);
        videoDataManager.observeLike(likeObserver);

        // LOGIN and LOGOUT events are bound to this fragment's lifecycle in the same way, which is
        // why onDestroy() does not remove them.
        LiveDataBus.get().with(EventKeys.LOGIN, Boolean.class).observe(this, new LoginObserver(this));
        LiveDataBus.get().with(EventKeys.LOGOUT, Boolean.class).observe(this, new LogoutObserver(this));


    }

    public HomeTopFragment getTopFragment() {
        return topFragment;
    }
    /**
     * Combines the draft header's cover logic with showUploadingState(): it sets the cover from
     * the file (default image when it does not decode), makes the header visible and shows a
     * disabled bar starting at 0.
     */
    public void showUploadingCover(String cover, int progress) {
        Bitmap coverImg = BitmapFactory.decodeFile(cover);
        if (coverImg != null) {
            getBinding().avatarView.setImageBitmap(coverImg);
        } else {
            getBinding().avatarView.setImageResource(R.drawable.draft_cover_default);
        }
        getBinding().headerContainer.setVisibility(View.VISIBLE);
        getBinding().footerContainer.setBackground(getResources().getDrawable(R.drawable.upload_header_bg));
        getBinding().backIcon.setVisibility(View.GONE);
        getBinding().coverImage.setVisibility(View.GONE);
        getBinding().seekBar.setVisibility(View.VISIBLE);
        updateProgress(0);
        getBinding().seekBar.setEnabled(false);
    }

    /**
     * Forwards a newly published item to the view model's prependDynamic().
     */
    public void publishDynamic(DynamicInfo dynamic) {
        getViewModel().prependDynamic(dynamic);
    }
}
