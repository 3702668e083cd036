/*
 * Runs the product detail screen. onCreate injects the product id from the launching extras, binds
 * the title bar, click handlers and view-model observers, schedules a one-off nod of the shoot
 * button and starts the first load. Clicks are routed by view identity to sharing, the review
 * dialog, the shoot animation or a good/bad vote. The listener classes from
 * product.detail.callback reach the activity's binding, view model, pager adapter and start
 * animator through the static accessors at the end, and call the static helpers here to count up
 * the score, mark the chosen side and play the vote animation.
 */
package com.velnodor.app.product.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.velnodor.app.R;
import com.velnodor.app.product.view.PartView;
import com.velnodor.app.product.viewmodel.ProductDetailActivityViewModel;
import com.velnodor.app.view.ScoreTextView;
import com.velnodor.app.viewmodel.TitleBarViewModel;
import com.velnodor.base.activity.BaseBindingActivity;

import java.util.List;

import app.databinding.ProductDetailActivityBinding;
import app.databinding.adapters.BindingUtils;
import app.dynamic.discuss.ActionDialogFragment;
import app.dynamic.discuss.BottomDialogFragment;
import app.model.BottomActionModel;
import app.navigation2.WebUrls;
import app.product.list.ProductDetailTabAdapter;
import app.util.NumberFormatter;
import app.util.ScreenUtils;
import annotation.Extra;
import inject.ActivityInjector;
import io.reactivex.Observable;
import mainthread.MainScheduler;
import product.detail.callback.AnimationControlListener;
import product.detail.callback.AvatarUrlChangeCallback;
import product.detail.callback.CloseClickListener;
import product.detail.callback.PagerSetupObserver;
import product.detail.callback.PartViewAnimatorListener;
import product.detail.callback.PopupViewAnimatorListener;
import product.detail.callback.RatingObserver;
import product.detail.callback.ReviewDialogCallback;
import product.detail.callback.ScoreObserver;
import product.detail.callback.ScoreUpdateListener;
import product.detail.callback.ShareAnimationListener;
import product.detail.callback.ShareResultCallback;
import product.detail.callback.StartAnimationObserver;
import product.detail.callback.TagListObserver;
import product.detail.callback.ToolbarAlphaCallback;
import product.detail.callback.ToolbarOffsetListener;
import product.detail.callback.ViewDetailObserver;
import router.DeepLinkRouter;
import routing.RouteRequest;
import sharedialog.ShareDialogHelper;
import sharing.ShareParams;

/**
 * Product (film/TV) detail: header with score, wish and good/bad verdict, the share and shoot
 * buttons, and the pager of videos posted about the product.
 */
public class ProductDetailActivity extends BaseBindingActivity<ProductDetailActivityBinding, ProductDetailActivityViewModel> implements View.OnClickListener {

    /**
     * Filled by ActivityInjector.inject from "productId", "product_id" or "id".
     */
    @Extra(value = {"productId", "product_id", "id"})
    public long productId;

    /**
     * Read from the same kind of keys and also from "id", so a plain "id" extra fills both
     * productId and topicId.
     */
    @Extra(value = {"topicId", "topic_id", "id"})
    public long topicId;

    /**
     * Filled through setPagerAdapter; null until then.
     */
    public ProductDetailTabAdapter tabAdapter;
    /**
     * Kept as a field so onDestroy can cancel it and getStartAnimator can hand it out.
     */
    public Animator startAnimator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the view model gets productId, or it loads product 0.
        ActivityInjector.inject(this);
        viewModel.setProductId(productId);

        // The close listener is set on the title bar's view model before that model is bound.
        TitleBarViewModel titleBarViewModel = BindingUtils.getViewModel(this, TitleBarViewModel.class);
        titleBarViewModel.clickListener = new CloseClickListener(this);
        binding.setTitleBarViewModel(titleBarViewModel);
        // The verdict row follows the view model's LiveData (publish status, view type).
        binding.setLifecycleOwner(this);
        // One OnClickListener serves the layout's click bindings and both verdict sides; onClick
        // tells them apart by comparing the view.
        binding.setClickListener(this);
        binding.actionBinding.firstPartView.setOnClickListener(this);
        binding.actionBinding.secondPartView.setOnClickListener(this);
        // The bar starts transparent and fades in while the header scrolls away.
        binding.titleBar.getBackground().mutate().setAlpha(0);
        // ToolbarOffsetListener receives each offset change of the app bar as the header
        // collapses.
        binding.appBar.addOnOffsetChangedListener(new ToolbarOffsetListener(this));

        // Property callbacks and LiveData observers for the avatar URL, view state, risk data that
        // sets up the pager, score, verdict type and user list; the LiveData observers are removed
        // with this activity's lifecycle.
        viewModel.avatarUrl.addOnPropertyChangedCallback(new AvatarUrlChangeCallback(this));
        viewModel.stateViewModel.viewState.addOnPropertyChangedCallback(new ToolbarAlphaCallback(this));
        viewModel.riskLiveData.observe(this, new PagerSetupObserver(this));
        viewModel.scoreLiveData.observe(this, new RatingObserver(this));
        viewModel.viewTypeLiveData.observe(this, new ScoreObserver(this));
        viewModel.userListLiveData.observe(this, new TagListObserver(this));

        // The shoot button nods once a second after the detail shows; image loading goes on after it.
        startAnimator = ObjectAnimator.ofFloat(binding.priceText, View.ROTATION, 0f, -15f, 15f, 0f).setDuration(500L);
        startAnimator.addListener(new AnimationControlListener(this));
        // One tick after one second, moved to the main thread and bound to the activity lifecycle,
        // then handed to StartAnimationObserver.
        Observable.timer(1, java.util.concurrent.TimeUnit.SECONDS)
                .map(tick -> tick.intValue())
                .observeOn(MainScheduler.get())
                .compose(bindToLifecycle())
                .subscribe(new StartAnimationObserver(this));

        // First load with the refresh flag set, from offset 0.
        viewModel.loadData(true, true, false, 0);
    }

    @Override
    public void onClick(View v) {
        // share() does nothing until productInfo and its product are loaded.
        if (v == binding.shareImage) {
            share();
        } else if (v == binding.statusText) {
            showSortDialog();
        } else if (v == binding.priceText) {
            // Shooting a video about the product starts once the button has nodded.
            ValueAnimator animator = ObjectAnimator.ofFloat(v, View.ROTATION, 0f, -15f, 15f, 0f).setDuration(500L);
            // The nod swings 0 to -15 to 15 and back to 0 degrees in 500 ms;
            // ShareAnimationListener takes over from there.
            animator.addListener(new ShareAnimationListener(this));
            animator.start();
        } else if (v == binding.actionBinding.firstPartView || v == binding.actionBinding.secondPartView) {
            // The first side is the positive verdict and the second the negative; v can only be
            // one of those two here, so the PartView cast holds.
            boolean positive = v == binding.actionBinding.firstPartView;
            // ViewDetailObserver is built with animate true and the side that was pressed.
            viewModel.onViewChangeClick(v, positive, new ViewDetailObserver(this, true, (PartView) v));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only a nod still playing is cancelled; cancelling also fires the listener's cancel and
        // end callbacks.
        if (startAnimator != null && startAnimator.isRunning()) {
            startAnimator.cancel();
        }
    }

    public final void share() {
        // Before the detail has loaded there is nothing to share, so the call is ignored.
        if (viewModel.productInfo == null || viewModel.productInfo.product == null) {
            return;
        }
        ShareParams params = new ShareParams();
        // Title, description and image come from the loaded product, with drama as the
        // description.
        params.title = viewModel.productInfo.product.name;
        params.description = viewModel.productInfo.product.drama;
        params.imageUrl = viewModel.productInfo.product.imageUrl;
        // The link is built from the injected productId, not from the loaded product.
        params.url = WebUrls.productDetailUrl(String.valueOf(productId));
        ShareDialogHelper.show(getSupportFragmentManager(), params, this, new ShareResultCallback(this));
    }

    public final void showSortDialog() {
        ActionDialogFragment dialog = new ActionDialogFragment();
        // Three actions, labelled from string resources, in this order.
        dialog.setActions(new BottomActionModel(getString(R.string.tab_group_3), getString(R.string.dynamic_details_delete), getString(R.string.common_count_1)));
        // ReviewDialogCallback is given the dialog along with this activity.
        dialog.setListener2(new ReviewDialogCallback(this, dialog));
        // The fragment tag is BottomDialogFragment's class name.
        dialog.show(getSupportFragmentManager(), BottomDialogFragment.class.getName());
    }

    public static void start(Context context, long productId) {
        // Opens the detail by route; "productId" is one of the keys ActivityInjector reads into
        // productId.
        RouteRequest request = DeepLinkRouter.request("/product/detail");
        request.putLong("productId", productId);
        request.navigate();
    }

    /**
     * Fills the tag row with one label per tag.
     */
    @BindingAdapter("productTags")
    public static void bindTags(LinearLayout layout, List<String> tags) {
        // Old labels are removed first, so rebinding replaces the row instead of adding to it;
        // null tags leave it empty.
        layout.removeAllViews();
        if (tags == null) {
            return;
        }
        for (String tag : tags) {
            TextView label = new TextView(layout.getContext());
            label.setText(tag);
            // Each label gets white 11sp text, 6dp side and 2dp vertical padding, and a 5dp gap to
            // the next one.
            label.setTextColor(Color.WHITE);
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            label.setPadding(ScreenUtils.dipToPx(6), ScreenUtils.dipToPx(2), ScreenUtils.dipToPx(6), ScreenUtils.dipToPx(2));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.rightMargin = ScreenUtils.dipToPx(5);
            layout.addView(label, lp);
        }
    }

    /**
     * Counts the score up from 0 to its value.
     */
    public static void updateWishCount(ProductDetailActivity activity, int score) {
        ScoreTextView scoreView = activity.binding.actionBinding.countText;
        // Counts from 0 to score over 600 ms; with score 80 the listener sees values rising from 0
        // to 80, and ScoreUpdateListener is also given 0.
        ValueAnimator animator = ValueAnimator.ofInt(0, score).setDuration(600L);
        animator.addUpdateListener(new ScoreUpdateListener(activity, scoreView, 0));
        animator.start();
    }

    /**
     * Marks the side of the user's verdict (1 good, 2 bad, 0 none).
     */
    public static void applyValue(ProductDetailActivity activity, int viewType, boolean animate) {
        // viewType 1 selects the first side, 2 the second, and any other value, such as 0, clears
        // both.
        activity.binding.actionBinding.firstPartView.setSelected(viewType == 1);
        activity.binding.actionBinding.secondPartView.setSelected(viewType == 2);
        // The count colour follows the view model's wishCountColor at the time of the call.
        activity.binding.actionBinding.countText.setTextColor(activity.viewModel.wishCountColor.get());
    }

    /**
     * A sent verdict presses its side in, then lets it spring back with a "+1".
     */
    public static void handleViewDetail(ProductDetailActivity activity, boolean animate, PartView partView) {
        // Without animation the side skips the press-in and only springs back to full size, with
        // no "+1".
        if (!animate) {
            animatePartView(activity, false, partView);
            return;
        }
        // Shrinks to 85% in 120 ms; PartViewAnimatorListener is created with animate true for the
        // next step.
        partView.animate().scaleX(0.85f).scaleY(0.85f).setDuration(120L)
                .setListener(new PartViewAnimatorListener(activity, true, partView)).start();
    }

    public static void animatePartView(ProductDetailActivity activity, boolean animate, PartView partView) {
        // A view's property animator keeps its listener across animations, so it is cleared here;
        // otherwise the spring-back would report to the press-in listener again.
        partView.animate().setListener(null).scaleX(1f).scaleY(1f).setDuration(120L).start();
        // The "+1" uses RelativeLayout params, so it appears only when animation is asked for and
        // the side sits in a RelativeLayout.
        if (!animate || !(partView.getParent() instanceof RelativeLayout)) {
            return;
        }
        RelativeLayout container = (RelativeLayout) partView.getParent();
        TextView label = new TextView(activity);
        label.setText("+1");
        label.setTextColor(0xFFFF3434);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The label starts at the side's horizontal centre and top edge: a side at left 100 with
        // width 80 puts it at 140.
        lp.leftMargin = partView.getLeft() + partView.getWidth() / 2;
        lp.topMargin = partView.getTop();
        label.setLayoutParams(lp);
        AnimatorSet set = new AnimatorSet();
        // The label rises 30dp while fading from opaque to clear, both over 600 ms.
        set.playTogether(ObjectAnimator.ofFloat(label, View.TRANSLATION_Y, 0f, -ScreenUtils.dipToPx(30)),
                ObjectAnimator.ofFloat(label, View.ALPHA, 1f, 0f));
        set.setDuration(600L);
        // PopupViewAnimatorListener receives the container and the label.
        set.addListener(new PopupViewAnimatorListener(activity, container, label));
        set.start();
    }

    // Accessors used by the detail callbacks.
    public static ProductDetailActivityBinding getBinding(ProductDetailActivity a) { return a.binding; }
    /**
     * Each binding getter returns the same activity binding under a different name.
     */
    public static ProductDetailActivityBinding getRoundAvatarBinding(ProductDetailActivity a) { return a.binding; }
    public static ProductDetailActivityBinding getAvatarBinding(ProductDetailActivity a) { return a.binding; }
    public static ProductDetailActivityBinding getPagerBinding(ProductDetailActivity a) { return a.binding; }
    public static ProductDetailActivityBinding getPagerBinding2(ProductDetailActivity a) { return a.binding; }
    public static ProductDetailActivityBinding getPagerBinding3(ProductDetailActivity a) { return a.binding; }
    public static ProductDetailActivityBinding getIndicatorBinding(ProductDetailActivity a) { return a.binding; }
    public static ProductDetailActivityBinding getWishBinding(ProductDetailActivity a) { return a.binding; }
    public static ProductDetailActivityBinding getWishTextBinding(ProductDetailActivity a) { return a.binding; }
    public static ProductDetailActivityBinding getWishTextBinding2(ProductDetailActivity a) { return a.binding; }
    public static ProductDetailActivityBinding getWishUnitBinding(ProductDetailActivity a) { return a.binding; }
    public static ProductDetailActivityBinding getWishUnitBinding2(ProductDetailActivity a) { return a.binding; }
    public static ProductDetailActivityBinding getTitleBarBinding(ProductDetailActivity a) { return a.binding; }
    public static ProductDetailActivityBinding getTitleBarBinding2(ProductDetailActivity a) { return a.binding; }
    public static ProductDetailActivityBinding getHeaderBinding(ProductDetailActivity a) { return a.binding; }
    public static ProductDetailActivityBinding getHeaderBinding2(ProductDetailActivity a) { return a.binding; }
    public static ProductDetailActivityBinding getHeaderBinding3(ProductDetailActivity a) { return a.binding; }
    public static ProductDetailActivityBinding getInfoBinding(ProductDetailActivity a) { return a.binding; }
    public static ProductDetailActivityBinding getToolbarBinding(ProductDetailActivity a) { return a.binding; }
    /**
     * Each of these returns the same view model.
     */
    public static ProductDetailActivityViewModel getViewModel(ProductDetailActivity a) { return a.viewModel; }
    public static ProductDetailActivityViewModel getAvatarViewModel(ProductDetailActivity a) { return a.viewModel; }
    public static ProductDetailActivityViewModel getAvatarViewModel2(ProductDetailActivity a) { return a.viewModel; }
    public static ProductDetailActivityViewModel getInfoViewModel(ProductDetailActivity a) { return a.viewModel; }
    public static ProductDetailActivityViewModel getWishViewModel(ProductDetailActivity a) { return a.viewModel; }
    public static ProductDetailActivityViewModel getTagViewModel(ProductDetailActivity a) { return a.viewModel; }
    public static ProductDetailActivityViewModel getUserListViewModel(ProductDetailActivity a) { return a.viewModel; }
    public static ProductDetailActivityViewModel getCloseViewModel(ProductDetailActivity a) { return a.viewModel; }
    public static ProductDetailActivityViewModel getOpenViewModel(ProductDetailActivity a) { return a.viewModel; }
    public static ProductDetailActivityViewModel getPublishViewModel(ProductDetailActivity a) { return a.viewModel; }
    public static ProductDetailActivityViewModel getPublishCheckViewModel(ProductDetailActivity a) { return a.viewModel; }
    public static ProductDetailActivityViewModel getShareViewModel(ProductDetailActivity a) { return a.viewModel; }
    public static ProductDetailActivityViewModel getShareViewModelCheck(ProductDetailActivity a) { return a.viewModel; }
    public static ProductDetailActivityViewModel getShareViewModelUpdate(ProductDetailActivity a) { return a.viewModel; }
    public static ProductDetailActivityViewModel getShareViewModelRefresh(ProductDetailActivity a) { return a.viewModel; }
    /**
     * The callbacks reach the pager adapter and start animator here; tabAdapter stays null until
     * setPagerAdapter runs.
     */
    public static ProductDetailTabAdapter getTabAdapter(ProductDetailActivity a) { return a.tabAdapter; }
    public static void setPagerAdapter(ProductDetailActivity a, ProductDetailTabAdapter adapter) { a.tabAdapter = adapter; }
    public static Animator getStartAnimator(ProductDetailActivity a) { return a.startAnimator; }
}
