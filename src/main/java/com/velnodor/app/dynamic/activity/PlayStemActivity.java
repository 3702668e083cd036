/*
 * Shows a stem's detail screen: it reads the stem id from the launch intent, gives it to
 * PlayStemActivityViewModel, starts loading, and reacts to the collapsing app bar, clicks, sharing
 * and the product score row. Four observers are registered on the VideoDataManager singleton in
 * onCreate and removed in onDestroy, so events posted for PLAY_STEM_PAGE drive this page's list.
 * The listener classes receive this activity and reach shareDialog through getShareDialog.
 */
package com.velnodor.app.dynamic.activity;

import app.util.NumberFormatter;
import app.util.ScreenUtils;
import app.util.StatusBarUtils;

import sharedialog.ShareDialogHelper;
import sharing.ShareParams;

import androidx.lifecycle.Observer;

import app.publish.entry.PublishHelper;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.velnodor.app.R;
import com.velnodor.app.awesome.ui.VideoDataManager;
import com.velnodor.app.awesome.ui.custom.VideoInfoWrapper;
import com.velnodor.app.dynamic.viewModel.PlayStemActivityViewModel;
import com.velnodor.app.product.activity.ProductDetailActivity;
import com.velnodor.base.activity.BaseBindingActivity;
import com.velnodor.domain.dynamic.model.DynamicInfo;
import com.velnodor.domain.dynamic.model.GengInfoModel;

import app.push.config.PushManagerHolder;

import app.databinding.ActivityPlayStemBinding;

import playstem.ActionListener;
import playstem.GengInfoObserver;
import playstem.HasMoreObserver;
import playstem.ShareListener;

import app.dynamic.discuss.ActionDialogFragment;
import app.dynamic.discuss.BottomDialogFragment;

import app.navigation2.WebUrls;

import inject.ActivityInjector;

import app.model.BottomActionModel;

import annotation.Extra;

public class PlayStemActivity extends BaseBindingActivity<ActivityPlayStemBinding, PlayStemActivityViewModel>
        implements View.OnClickListener, AppBarLayout.OnOffsetChangedListener {
    // Injected from the "stem_id" extra; when 0 the "stemId" extra is used instead
    @Extra("stem_id")
    public long stem_id;
    /**
     * Read by onClick and shareStem. shareStem does nothing and the product card click is ignored
     * while it is null. No method in this class assigns it.
     */
    public GengInfoModel gengInfo;
    public ActionDialogFragment shareDialog;
    /**
     * Answers a load-more request only when it names this page and the view state says more items
     * exist; requests for other pages are ignored.
     */
    public Observer<VideoDataManager.PageName> pageNameObserver = p -> {
        if (VideoDataManager.PageName.PLAY_STEM_PAGE == p) {
            if (getViewModel().viewState.hasMore.get())
                getViewModel().loadList(false);
        }
    };
    /**
     * Scrolls this page's list to the posted position; unlike the other observers it does not
     * check the page name.
     */
    public Observer<Integer> positionObserver = p -> {
        getViewModel().layoutManager.scrollToPosition(p);
    };
    /**
     * Removes the item at the posted position only when the event names this page.
     */
    public Observer<VideoInfoWrapper> removeObserver = p -> {
        if (VideoDataManager.PageName.PLAY_STEM_PAGE == p.pageName) {
            getViewModel().pageTracker.removeItem(p.position);
        }

    };
    /**
     * Copies the posted like state onto the item at the same position, then notifies the tracker
     * that this row changed.
     */
    public Observer<VideoInfoWrapper> likeObserver = p -> {
        if (VideoDataManager.PageName.PLAY_STEM_PAGE == p.pageName) {
            DynamicInfo w =
                    getViewModel().pageTracker.getItem(p.position);
            w.likeBehavior = p.likeBehavior;
            getViewModel().pageTracker.notifyItemChanged(p.position);
        }
    };

    // Gives the listener classes access to the share dialog
    public static ActionDialogFragment getShareDialog(PlayStemActivity activity) {
        return activity.shareDialog;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering is needed because the singleton would otherwise keep these lambdas, and
        // through getViewModel() this activity, after destruction.
        VideoDataManager.getInstance().unobserveLoadMore(pageNameObserver);
        VideoDataManager.getInstance().unobservePosition(positionObserver);
        VideoDataManager.getInstance().unobserveRemove(removeObserver);
        VideoDataManager.getInstance().unobserveLike(likeObserver);
        // After this, getShareDialog returns null.
        shareDialog = null;
    }

    /**
     * Puts the id under "stemId", the fallback key loadStem reads when the injected stem_id is 0.
     */
    public static void start(Context context, long stemId) {
        Intent starter = new Intent(context, PlayStemActivity.class);
        starter.putExtra("stemId", stemId);
        context.startActivity(starter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before loadStem, which reads the stem_id field this fills.
        ActivityInjector.inject(this);
        StatusBarUtils.setStatusBar(this, true, Color.TRANSPARENT);
        StatusBarUtils.setLightStatusBar(this, false);
        // The id must be set before fetchStemData starts loading below.
        loadStem();
        // The status bar is made transparent above, so both toolbars are padded by its height to
        // keep their content below it.
        getBinding().secondaryToolbar.setPadding(0, ScreenUtils.getStatusBarHeight(), 0, 0);
        getBinding().toolbar.setPadding(0, ScreenUtils.getStatusBarHeight(), 0, 0);
        Toolbar.LayoutParams layoutParams = new Toolbar.LayoutParams(Toolbar.LayoutParams.MATCH_PARENT,
                Toolbar.LayoutParams.WRAP_CONTENT);
        // Integer division: a 75-pixel status bar gives a 37-pixel margin.
        layoutParams.bottomMargin = ScreenUtils.getStatusBarHeight() / 2;
        getBinding().stateContainer.setLayoutParams(layoutParams);
        getBinding().appBar.addOnOffsetChangedListener(this);
        getBinding().listHeader.extraRow.setOnClickListener(this);
        getBinding().coverImage.setOnClickListener(this);
        getBinding().listHeader.actionRow.setOnClickListener(this);
        getBinding().playIcon.setOnClickListener(this);
        getBinding().loadingAnimation.setOnClickListener(this);
        getBinding().backIcon.setOnClickListener(this);
        fetchStemData();
        initToolbar();
        initShareDialog();
        // Each registration is matched by an unobserve call in onDestroy.
        VideoDataManager.getInstance().observeLoadMore(pageNameObserver);
        VideoDataManager.getInstance().observePosition(positionObserver);
        VideoDataManager.getInstance().observeRemove(removeObserver);
        VideoDataManager.getInstance().observeLike(likeObserver);
        // Bound to this activity's lifecycle, so LiveData drops it on destroy without a manual
        // call.
        getViewModel().hasMore.observe(this, new HasMoreObserver(this));

    }


    public void initShareDialog() {
        shareDialog = new ActionDialogFragment();
        // The labels are copy link, share and cancel, in that order; ActionListener receives the
        // choice.
        shareDialog.setActions(
                new BottomActionModel(getString(R.string.stem_action_copy_link), getString(R.string.stem_action_share), getString(R.string.discuss_action_cancel))
        );
        shareDialog.setListener2(new ActionListener(this));
    }

    public void initToolbar() {
        setSupportActionBar(getBinding().secondaryToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
    }

    /**
     * Order of precedence: the injected stem_id, then the "stemId" extra, then 0. Example: after
     * start(context, 42) with no "stem_id" extra, stem_id is 0 and 42 is read from "stemId".
     */
    public void loadStem() {
        if (getIntent() != null) {
            if (stem_id != 0) {
                getViewModel().setGengId(stem_id);
            } else {
                getViewModel().setGengId(getIntent().getLongExtra("stemId", 0L));

            }
        }
        // Registered even when there is no intent, so changes to the view model's gengInfo always
        // reach GengInfoObserver.
        getViewModel().gengInfo.observe(this, new GengInfoObserver(this));
    }

    public void fetchStemData() {
        getViewModel().loadData();
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // An offset of 0 means the app bar is fully expanded: subtitle hidden, header fully
        // visible, light icons.
        if (verticalOffset == 0) {
            getBinding().subtitleText.setAlpha(0f);
            getBinding().listHeader.getRoot().setAlpha(1f);
            getBinding().coverImage.setImageDrawable(getDrawable(R.drawable.stem_back_light));
            getBinding().titleText.setBackground(getDrawable(R.drawable.stem_title_bg_light));
            getBinding().playIcon.setImageDrawable(getDrawable(R.drawable.stem_share_light));
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            getBinding().subtitleText.setAlpha(1f);
            getBinding().listHeader.getRoot().setAlpha(0f);
            getBinding().coverImage.setImageDrawable(getDrawable(R.drawable.stem_back_dark));
            getBinding().titleText.setBackground(getDrawable(R.drawable.stem_title_bg_dark));
            getBinding().playIcon.setImageDrawable(getDrawable(R.drawable.stem_share_dark));
        } else {
            // Between the two ends the subtitle fades in and the header fades out with the
            // scrolled fraction. Example: range 400 and offset -100 give alpha 0.25 for the
            // subtitle and 0.75 for the header, and false is passed to setLightStatusBar since 100
            // is not over 200; at -300 true is passed.
            float scrollDistance = Math.abs(verticalOffset);
            float totalDistance = appBarLayout.getTotalScrollRange();
            StatusBarUtils.setLightStatusBar(PlayStemActivity.this, Math.abs(verticalOffset) > (totalDistance / 2));
            float alphaValue = ScreenUtils.roundTwoDecimals(scrollDistance / totalDistance);
            getBinding().subtitleText.setAlpha(alphaValue);
            getBinding().listHeader.getRoot().setAlpha(1f - alphaValue);
        }
    }

    @Override
    public void onClick(View v) {
        // Several clickable views can share one case; a view with no matching case does nothing.
        switch (v.getId()) {
            case R.id.titleBarBackIV:
            case R.id.id_7f0900c1:
                finish();
                break;
            case R.id.id_7f0901b8:
                // Publishing needs a logged-in user; otherwise the login flow is started and
                // nothing is published on this click.
                if (PushManagerHolder.getInstance().getPushManager().isLoggedIn()) {
                    PublishHelper.publishFromVideo(getBaseContext(), gengInfo);
                } else {
                    PushManagerHolder.getInstance().getPushManager().login(this, null);
                }
                break;
            case R.id.id_7f0900dd:
                // Shows the dialog built in initShareDialog during onCreate.
                shareDialog.show(getSupportFragmentManager(), BottomDialogFragment.class.getName());
                break;
            case R.id.product_card:
                if (gengInfo != null && gengInfo.getProductInfo() != null)
                    ProductDetailActivity.start(this, gengInfo.getProductInfo().id);
                break;
            // Matched by a literal id value rather than an R.id constant.
            case 2131296797:
                shareStem();
                break;

        }
    }

    public void shareStem() {
        if (gengInfo != null) {
            // A missing title becomes empty text, so the formatted share title does not contain
            // the word "null".
            String title = gengInfo.getTitle() == null ? "" : gengInfo.getTitle();
            ShareParams shareInfo = new ShareParams();
            shareInfo.title = getString(R.string.stem_share_title, title);
            shareInfo.description = getString(R.string.share_video_description);
            // Without product info the share has no image.
            shareInfo.imageUrl = gengInfo.getProductInfo() == null ? null : gengInfo.getProductInfo().imageUrl;
            // The link uses the view model's current stem id, not a value from gengInfo.
            shareInfo.url =  WebUrls.punchlineUrl(String.valueOf(getViewModel().getGengId()));
            ShareDialogHelper.share(getSupportFragmentManager(), shareInfo, this, new ShareListener(this));
        }
    }

    public void showStemInfo(GengInfoModel model) {
        // Three cases in order: a score from 0 to 100 inclusive is shown with the score label;
        // otherwise a positive wish count is shown formatted with a unit suffix; otherwise the
        // whole score row is hidden. A score such as -1 falls through to the wish count check.
        if (model.getProductInfo().score >= 0 && model.getProductInfo().score <= 100) {
            getBinding().listHeader.likeCountText.setText(getString(R.string.stem_product_score, model.getProductInfo().score));
            getBinding().listHeader.replyText.setText(getString(R.string.stem_score_label));
        } else if (model.getProductInfo().wishNum > 0) {
            getBinding().listHeader.likeCountText.setText(NumberFormatter.formatLargeNumber(model.getProductInfo().wishNum, "%s"));
            // The suffix follows fixed thresholds: 150000000 gets the first literal, 25000 the
            // second, 9999 an empty string.
            getBinding().listHeader.replyText.setText(getString(R.string.stem_wish_label, model.getProductInfo().wishNum >= 100000000 ? "(亿)" : model.getProductInfo().wishNum >= 10000 ? "(万)" : ""));
        } else {
            getBinding().listHeader.scoreRow.setVisibility(View.GONE);
        }
    }

}
