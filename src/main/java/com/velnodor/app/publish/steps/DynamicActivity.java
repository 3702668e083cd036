/*
 * Screen for editing a publish entry (a Dynamic) before it is submitted; onCreate asks
 * PublishManager to load the entry from the launching intent and hands the result to
 * DynamicLoadObserver. When bindDynamic receives an entry, it stores it, subscribes to cover
 * updates, loads the cover, wires click handlers and fills the views. The entry's topic and
 * attached product live in the dynamic field and are mirrored into the binding by setTopic and
 * refreshProductView. Product selections arrive through the markedFilm LiveDataBus channel, and
 * every Rx subscription here is tied to ON_DESTROY.
 */
package com.velnodor.app.publish.steps;

import app.rx.ValueHolder;

import androidx.appcompat.app.AlertDialog;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import ui.search.SearchBarFragment;
import ui.search.TopicSearchFragment;


import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import textinput.TopicTag;

import com.velnodor.app.R;
import com.velnodor.app.publish.base.PActivity;
import com.velnodor.app.publish.base.PPageState;
import io.reactivex.subjects.PublishSubject;
import com.velnodor.app.publish.bottomsearch.viewmodel.Tap;
import com.velnodor.app.publish.local.Dynamic;
import com.velnodor.base.livedatabus.LiveDataBus;

import app.databinding.PublishActivityBinding;
import app.di.ServiceContainer;
import app.publish.PublishManager;
import app.publish.entry.PublishRouter;

import product.api.ProductRepository;


import publish.dynamic.ActionClickListener;
import publish.dynamic.CoverBitmapObserver;
import publish.dynamic.DeleteDialogListener;
import publish.dynamic.DynamicLoadObserver;
import publish.dynamic.LocalDraftDialogListener;
import publish.dynamic.OpenProductClickListener;
import publish.dynamic.OpenTopicClickListener;
import publish.dynamic.ProductSelectObserver;
import publish.dynamic.ProductViewObserver;
import publish.dynamic.PublishObserver;
import publish.dynamic.SaveDraftMapper;
import publish.dynamic.TapSelectionCallback;
import publish.dynamic.TopicClearListener;

public class DynamicActivity extends PActivity<PublishActivityBinding> implements View.OnClickListener, TapSelectionCallback {
    /**
     * Null until an entry is bound; most methods below read it without a check, so they must only
     * run after bindDynamic.
     */
    public Dynamic dynamic;
    public Tap productTap;
    public TopicSearchFragment styleHolder;
    public SearchBarFragment stateHolder;
    /**
     * Back presses check this handle first, so an in-flight operation stored here is cancelled
     * before anything else happens.
     */
    public Disposable disposable;

    public final void loadDynamic() {
        // The load is bound to ON_DESTROY so a result arriving after the screen is gone is not
        // delivered.
        PublishManager.getInstance().loadFromIntent(getIntent())
                .compose(bindLifecycle(Lifecycle.Event.ON_DESTROY))
                .compose(new ValueHolder<>())
                .subscribe(new DynamicLoadObserver(this));
    }

    @Override
    public void onBackPressed() {
        // Three cases in order: cancel a running operation and emit CANCEL; with an entry loaded,
        // ask before leaving because going back discards the settings; otherwise leave normally.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            pageStateSubject.onNext(PPageState.CANCEL);
            // Clearing the field makes the next back press fall through to the dialog or normal
            // back handling.
            disposable = null;
        } else if (dynamic != null) {
            AlertDialog.Builder builder = getComponent().create();
            builder.setMessage("返回上一步，将会清空本次设置的所有效果，是否继续？");
            builder.setPositiveButton("继续", new LocalDraftDialogListener(this));
            builder.setNegativeButton("取消", null);
            // Not cancelable, so the user must pick one of the two buttons.
            builder.setCancelable(false);
            builder.show();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        // Routes each view id to its action; unknown ids are ignored.
        switch (v.getId()) {
            case R.id.at_more:
                onBackPressed();
                break;
            case R.id.bt_friend:
                deleteDraft();
                break;
            case R.id.friendLayout:
                clearMarkedFilm();
                break;
            case R.id.tag_more:
                clearTopic();
                break;
            case R.id.bt_emoj:
                openPreview();
                break;
            case R.id.button_container:
                confirmSaveDraft();
                break;
            case R.id.tags:
                publish();
                break;
            default:
                break;
        }
    }

    public final void subscribeDraft() {
        PublishManager.getInstance().observeCover()
                .compose(bindLifecycle(Lifecycle.Event.ON_DESTROY))
                .subscribe(new CoverBitmapObserver(this));
    }

    public void toggleProductNeglect() {
        // Flips the flag on the entry and redraws, so the product views always follow the stored
        // value.
        dynamic.setProductNeglect(!dynamic.isProductNeglect());
        refreshProductView();
    }

    public final void loadCoverImage() {
        // decodeFile returns null when the file cannot be decoded, and the image view is then
        // cleared.
        Bitmap bitmap = BitmapFactory.decodeFile(dynamic.getCoverPath());
        binding.coverImage.setImageBitmap(bitmap);
    }

    public void refreshProductView() {
        // Only a positive product id counts as attached; zero or negative shows the placeholder
        // and hides the cancel button and tools.
        if (dynamic.getProductId() > 0) {
            binding.summaryText.setText(dynamic.getProductName());
            binding.summaryText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.publish_product_attached, 0, 0, 0);
            // An immutable product hides the cancel button so it cannot be detached.
            binding.cancelButton.setVisibility(dynamic.isProductImmutable() ? View.GONE : View.VISIBLE);

            binding.hintText.setCompoundDrawablesWithIntrinsicBounds(dynamic.isProductNeglect() ? R.drawable.publish_product_neglect : R.drawable.publish_product_point, 0, 0, 0);
            binding.footerContainer.setVisibility(dynamic.isProductNeglect() ? View.GONE : View.VISIBLE);
            // Example: point 2 shows the tools row with the bad drawable and text; point 1 shows
            // the good ones; point 0 hides the row.
            binding.toolsContainer.setVisibility(dynamic.getProductPoint() > 0 ? View.VISIBLE : View.GONE);

            binding.titleView.setCompoundDrawablesWithIntrinsicBounds(dynamic.getProductPoint() == 1 ? R.drawable.publish_point_good : R.drawable.publish_point_bad, 0, 0, 0);
            binding.titleView.setText(dynamic.getProductPoint() == 1 ? "我认为好看" : "我认为不好看");
        } else {
            binding.summaryText.setText("电影/电视剧/综艺");
            binding.summaryText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.publish_add_placeholder, 0, 0, 0);
            binding.cancelButton.setVisibility(View.GONE);
            binding.toolsContainer.setVisibility(View.GONE);
        }
    }

    public final void clearMarkedFilm() {
        // Posting an empty Tap to the channel lets ProductSelectObserver see a cleared product,
        // instead of changing dynamic directly.
        LiveDataBus.get().with("markedFilm").setValue(new Tap());
    }

    public final void clearTopic() {
        setTopic(null);
    }

    public final void bindDynamic(Dynamic dynamic) {
        this.dynamic = dynamic;
        // The counter view is shown only when the entry's state is nonzero.
        binding.counterText.setVisibility(dynamic.getState() != 0 ? View.VISIBLE : View.GONE);

        // Cover subscription, cover load, click wiring and view binding all need the dynamic
        // field, so it is assigned first.
        subscribeDraft();
        loadCoverImage();
        bindClickListeners();

        bindView();
    }

    public final void fillProductInfo(Dynamic target) {
        // Copies product and topic fields from the current entry into target, builds its content
        // from the edit text with the topic name, and marks it with state 1.
        target.setProductNeglect(dynamic.isProductNeglect());
        target.setProductImage(dynamic.getProductImage());

        target.setProductId(dynamic.getProductId());
        target.setProductName(dynamic.getProductName());
        target.setProductPoint(dynamic.getProductPoint());

        target.setTopicId(dynamic.getTopicId());
        target.setTopicName(dynamic.getTopicName());

        target.setContent(binding.contentEditText.formatText(dynamic.getTopicName()));
        target.setState(1);
        target.setOutKey(dynamic.getOutKey());
    }

    /**
     通过产品ID获取基础信息
     @param productId 产品ID
     */
    public void fetchProduct(long productId) {
        // The request runs on the io scheduler, the result is delivered on the main thread, and it
        // is dropped after ON_DESTROY.
        ServiceContainer.get(ProductRepository.class).getViewInfo(productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindLifecycle(Lifecycle.Event.ON_DESTROY))
                .subscribe(new ProductViewObserver(this));
    }

    public final void setTopic(Tap value) {
        // A null value stores id 0 and an empty name, which selects the cleared branch below.
        dynamic.setTopicId(value != null ? value.getId() : 0);
        dynamic.setTopicName(value != null ? value.getTitle() : "");

        if (dynamic.getTopicId() > 0) {
            TopicTag topicTag = new TopicTag();
            // The tag name gets a trailing space before it is placed in the edit text.
            topicTag.setName(dynamic.getTopicName() + " ");
            binding.contentEditText.setObject(topicTag);
            binding.errorText.setText(dynamic.getTopicName());
            binding.errorText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.publish_topic_attached, 0, 0, 0);
            binding.confirmButton.setVisibility(View.VISIBLE);
        } else {
            binding.contentEditText.clearInput();
            binding.errorText.setText("话题");
            binding.errorText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.publish_add_placeholder, 0, 0, 0);
            binding.confirmButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onTapSelected(Tap tap) {
        setTopic(tap);
    }

    @Override
    public int getLayoutId2() {
        return R.layout.publish_dynamic_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadDynamic();
    }

    public final void bindView() {
        binding.contentEditText.setText(dynamic.getContent());

        Tap topicTap = new Tap(dynamic.getTopicId(), dynamic.getTopicName());
        setTopic(topicTap);
        productTap = new Tap(dynamic.getProductId(), dynamic.getProductName(), dynamic.getProductImage(), dynamic.getProductPoint());

        styleHolder = new TopicSearchFragment();
        stateHolder = new SearchBarFragment();

        // Clearing the topic from the edit text is routed to TopicClearListener.
        binding.contentEditText.editText.setOnClearListener(new TopicClearListener(this));
        // The observer is registered before the current product is posted, so LiveData delivers
        // that value to it once the activity becomes active.
        LiveDataBus.get().with("markedFilm", Tap.class).observe(this, new ProductSelectObserver(this));
        LiveDataBus.get().with("markedFilm").setValue(productTap);

        binding.errorText.setOnClickListener(new OpenTopicClickListener(this));
        binding.summaryText.setOnClickListener(new OpenProductClickListener(this));
        binding.hintText.setOnClickListener(new ActionClickListener(this));
    }

    public final void confirmSaveDraft() {
        AlertDialog.Builder builder = getComponent().create();
        builder.setMessage("确定要先保存草稿吗？");
        // The confirm button goes to DeleteDialogListener; cancel just closes the dialog.
        builder.setPositiveButton("存草稿", new DeleteDialogListener(this));
        builder.setNegativeButton("取消", null);
        builder.setCancelable(false);
        builder.show();
    }

    public final void bindClickListeners() {
        binding.divider.setOnClickListener(this);
        binding.coverImage.setOnClickListener(this);
        binding.addTagButton.setOnClickListener(this);
        binding.counterText.setOnClickListener(this);
        binding.submitButton.setOnClickListener(this);
        binding.cancelButton.setOnClickListener(this);
        binding.confirmButton.setOnClickListener(this);
    }

    public final void openPreview() {
        PublishRouter.openDraftRoute(this, -1, dynamic.getId());
    }

    public final void deleteDraft() {
        // Reloads the stored entry by id, maps it through SaveDraftMapper, and gives the result to
        // PublishObserver.
        PublishManager.getInstance().loadDynamic(dynamic.getId())
                .compose(bindLifecycle(Lifecycle.Event.ON_DESTROY))
                .map(new SaveDraftMapper(this))
                .subscribe(new PublishObserver(this));
    }

    public final void publish() {
        PublishManager.getInstance().resumeActivity(this, dynamic.getId());
    }

    /**
     * Static helpers that read or write fields of the given instance; several return the same
     * field under different names.
     */
    public static Dynamic getDynamic(DynamicActivity o) {
        return o.dynamic;
    }

    public static SearchBarFragment getStateHolder(DynamicActivity o) {
        return o.stateHolder;
    }

    public static TopicSearchFragment getStyleHolder(DynamicActivity o) {
        return o.styleHolder;
    }

    public static void setDynamic(DynamicActivity o, Dynamic v) {
        o.dynamic = v;
    }

    public static void fillProductInfoOf(DynamicActivity o, Dynamic target) {
        o.fillProductInfo(target);
    }

    public static void invokeSuperOnBackPressed(DynamicActivity o) {
        // Goes through superOnBackPressed so callers outside the class can skip this class's
        // dialog logic.
        o.superOnBackPressed();
    }

    public final void superOnBackPressed() {
        super.onBackPressed();
    }

    public static PublishActivityBinding getBinding(DynamicActivity o) {
        return o.binding;
    }

    public static PublishActivityBinding getBindingAlt(DynamicActivity o) {
        return o.binding;
    }

    public static PublishActivityBinding getBindingAlt2(DynamicActivity o) {
        return o.binding;
    }

    public static PublishActivityBinding getBindingCopy(DynamicActivity o) {
        return o.binding;
    }

    public static PublishActivityBinding getBindingView(DynamicActivity o) {
        return o.binding;
    }

    /**
     * All four accessors return the same page-state subject inherited from PActivity.
     */
    public static PublishSubject<PPageState> getSubject(DynamicActivity o) {
        return o.pageStateSubject;
    }

    public static PublishSubject<PPageState> getSubjectAlt(DynamicActivity o) {
        return o.pageStateSubject;
    }

    public static PublishSubject<PPageState> getSubjectAlt2(DynamicActivity o) {
        return o.pageStateSubject;
    }

    public static PublishSubject<PPageState> getSubjectCopy(DynamicActivity o) {
        return o.pageStateSubject;
    }
}
