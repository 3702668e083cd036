/*
 * Shows a topic's detail screen. onCreate stretches the title bar and toolbar under the status
 * bar, attaches listener objects for closing, scroll offset, item spacing and clicks, and starts
 * an avatar animation. It then gives the injected topic id to the view model and loads the data.
 * onClick builds share parameters from the view model's observable title, description and cover
 * and shows the share dialog, opens an options dialog, or plays a rotation animation built on the
 * first tap. onDestroy cancels any animation that is still running. The shareDialog field is only
 * stored and returned here, for the listener classes that receive this activity.
 */
package com.velnodor.app.topic.activity;

import sharing.ShareParams;

import sharedialog.ShareDialogHelper;

import topic.TopicCloseClickListener;
import topic.TopicTitleOffsetListener;
import topic.TopicItemDecoration;
import topic.TopicTabCallback;
import topic.TopicFragmentObserver;
import topic.ShareSuccessCallback;
import topic.ShareAnimatorEndListener;

import app.topic.TopicDynamicFragment;

import app.ui.effects.AvatarAnimations;

import app.util.StatusBarUtils;

import app.push.config.PushManagerHolder;

import app.databinding.adapters.BindingUtils;

import app.databinding.TopicDetailBinding;

import app.navigation2.WebUrls;

import app.dynamic.discuss.ActionDialogFragment;
import app.dynamic.discuss.BottomDialogFragment;

import app.model.BottomActionModel;

import annotation.Extra;

import inject.ActivityInjector;

import router.DeepLinkRouter;

import routing.RouteRequest;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.velnodor.app.R;
import com.velnodor.app.topic.viewmodel.TopicDetailActivityViewModel;
import com.velnodor.app.viewmodel.TitleBarViewModel;
import com.velnodor.base.activity.BaseBindingActivity;

public class TopicDetailActivity extends BaseBindingActivity<TopicDetailBinding, TopicDetailActivityViewModel> implements View.OnClickListener {

    /**
     * ActivityInjector.inject fills this from the launching extras under either key. It must run
     * before topicId is copied to the view model below.
     */
    @Extra(value = {"topic_id", "id"})
    public long topicId;

    private AnimatorSet animatorSet;
    private ValueAnimator animator;
    private TopicDynamicFragment shareDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar is set up before the view sizes are adjusted below, which rely on its
        // height.
        StatusBarUtils.setStatusBar(this, true, 0);
        StatusBarUtils.setLightStatusBar(this, false);
        ActivityInjector.inject(this);
        if (binding != null) {
            ViewGroup.LayoutParams titleBarParams = binding.titleBar.getLayoutParams();
            int statusBarHeight = StatusBarUtils.getStatusBarHeight(this);
            // The title bar grows by the status bar height and is padded down by the same amount,
            // so its content sits below the status bar. For example, a 56px bar with a 24px status
            // bar becomes 80px with 24px of top padding.
            titleBarParams.height += statusBarHeight;
            binding.titleBar.setLayoutParams(titleBarParams);
            binding.titleBar.setPadding(0, statusBarHeight, 0, 0);

            ViewGroup.LayoutParams toolbarParams = binding.toolbar.getLayoutParams();
            // The toolbar takes the already enlarged title bar height so the two stay equal.
            toolbarParams.height = titleBarParams.height;
            binding.toolbar.setLayoutParams(toolbarParams);

            TitleBarViewModel titleBarViewModel = BindingUtils.getViewModel(this, TitleBarViewModel.class);
            titleBarViewModel.clickListener = new TopicCloseClickListener(this);
            binding.setTitleBarViewModel(titleBarViewModel);

            // mutate keeps this alpha change to this view's background instead of a shared
            // drawable state. The bar starts fully transparent.
            binding.titleBar.getBackground().mutate().setAlpha(0);
            binding.appBar.addOnOffsetChangedListener(new TopicTitleOffsetListener(this));

            binding.recyclerView.addItemDecoration(new TopicItemDecoration(this));

            binding.setClickListener(this);

            animatorSet = AvatarAnimations.startAvatarAnimation(this, binding.dividerView, PushManagerHolder.getInstance().getPushManager().getAvatar());
        }
        // This runs even when binding is null, so the data load does not depend on the view setup
        // above.
        viewModel.topicId = topicId;
        viewModel.loadingFlag.observe(this, new TopicFragmentObserver(this));
        viewModel.loadData(true, true, false, 0);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tab_image:
            case R.id.iv_share:
                ShareParams picParams = new ShareParams();
                // The topic title from the view model is placed into a string template to form the
                // share title.
                String titleString = getString(R.string.topic_detail_share_template, viewModel.titleText.get());
                picParams.title = titleString;
                // Falls back to a fixed description string when the topic's description is empty
                // or null.
                String desc = TextUtils.isEmpty(viewModel.titleDescText.get()) ? getString(R.string.topic_detail_desc) : viewModel.titleDescText.get();
                picParams.description = desc;
                String imageUrl = viewModel.coverUrl.get();
                picParams.imageUrl = imageUrl;
                String webUrl = WebUrls.topicUrl(String.valueOf(topicId));
                picParams.url = webUrl;
                // The callback object receives this activity so it can act on it after a
                // successful share.
                ShareDialogHelper.show(getSupportFragmentManager(), picParams, this, new ShareSuccessCallback(this));
                break;

            case R.id.tab_action:
                showOptionsDialog();
                break;

            case R.id.drag_container:
                // The rotation animator is created on the first tap and reused on later taps. The
                // second check covers a null return from the factory.
                if (animator == null) {
                    animator = AvatarAnimations.createRotationAnimator(this, v.findViewById(R.id.id_7f090136), new ShareAnimatorEndListener(this));
                }
                if (animator != null) {
                    animator.start();
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only animations that are still running are cancelled; either may never have been
        // created, so each is null-checked.
        if (animatorSet != null && animatorSet.isRunning()) {
            animatorSet.cancel();
        }
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }

    }

    private void showOptionsDialog() {
        ActionDialogFragment dialog = new ActionDialogFragment();
        BottomActionModel model = new BottomActionModel(getString(R.string.tab_group_3), getString(R.string.dynamic_details_delete), getString(R.string.common_count_1));
        dialog.setActions(model);
        dialog.setListener2(new TopicTabCallback(this, dialog));
        // The dialog is tagged with BottomDialogFragment's class name.
        dialog.show(getSupportFragmentManager(), BottomDialogFragment.class.getName());
    }

    public TopicDynamicFragment getShareDialog() {
        return shareDialog;
    }

    public void setShareDialog(TopicDynamicFragment shareDialog) {
        this.shareDialog = shareDialog;
    }

    public static void launch(long topicId, Context context) {
        // Navigates through the deep-link route, passing the id under the "topicId" key.
        RouteRequest request = DeepLinkRouter.request("/topic/detail");
        request.putLong("topicId", topicId);
        request.navigate();
    }


}
