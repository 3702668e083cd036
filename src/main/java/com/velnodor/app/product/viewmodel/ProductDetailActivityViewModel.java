/*
 * Backs the product detail screen with observable fields and LiveData for data binding. loadData
 * fetches the product detail together with its dynamic content and hands the result to helper
 * observer classes, while bindRisk, bindProductInfo and refreshProductDetail copy a
 * ProductDetailInfo into the fields. productId must be set before loadData, onLikeClick or
 * sendViewChange, because every request uses it. Toggling a wish or changing the view needs a
 * logged-in user; without one, a login is started with a callback holding this view model and
 * nothing is sent. viewTypeLiveData links bindProductInfo, which seeds it, with onViewChangeClick,
 * which reads it to decide whether a change may be sent.
 */
package com.velnodor.app.product.viewmodel;

import app.util.NumberFormatter;
import app.util.ToastUtils;

import app.recycler.BaseListAdapter;
import app.recycler.BaseViewHolder;

import listrefresh.OnRefreshStateListener;

import app.push.TextFormatUtils;

import app.product.helpers.AvatarListAdapter;
import app.product.helpers.DynamicMergeFunction;
import app.product.helpers.LoadingStartConsumer;
import app.product.helpers.ProductDetailObserver;
import app.product.helpers.RefreshClickListener;
import app.product.helpers.ViewDetailObserver;
import app.product.helpers.ViewModelRefreshCallback;
import app.product.helpers.ViewModelRetryCallback;
import app.product.helpers.WishToggleObserver;

import app.di.ServiceContainer;
import product.api.ProductRepository;

import app.push.config.PushManagerHolder;

import android.app.Application;
import android.graphics.Color;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velnodor.app.R;
import com.velnodor.base.view.stateview.MultiStateLayoutViewModel;
import com.velnodor.base.viewmodel.BaseViewModel;
import com.velnodor.domain.product.model.ProductDetailInfo;
import com.velnodor.domain.product.model.ViewDetailInfo;

import score.ScoreLevelUtils;
import app.rx.ResultSubscriber;
import dynamicapi.DynamicRepository;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class ProductDetailActivityViewModel extends BaseViewModel implements OnRefreshStateListener {

  /**
   * 是否存在等待登录回调的未完成动作
   */
  public boolean pendingAction = false;
  public long productId;
  public final MultiStateLayoutViewModel stateViewModel = new MultiStateLayoutViewModel(getContext());
  public final ObservableField<String> imageUrl = new ObservableField<>();
  public final ObservableField<String> productName = new ObservableField<>();
  public final ObservableField<String> enName = new ObservableField<>();
  public final ObservableField<String> actors = new ObservableField<>();
  public final ObservableField<String> pubDate = new ObservableField<>();
  public final ObservableField<String> scoreText = new ObservableField<>();
  public final ObservableField<String> shareCountText = new ObservableField<>();
  /**
   * Replaced only when the product carries a colour string that Color.parseColor accepts.
   */
  public final ObservableInt backgroundColor = new ObservableInt(0xff424242);
  public final ObservableArrayList<String> tags = new ObservableArrayList<>();
  public final ObservableBoolean stateEnabled = new ObservableBoolean(true);
  /**
   * Set by bindRisk to 1, 15 or 9 depending on risk and pubStatus.
   */
  public final MutableLiveData<Integer> riskLiveData = new MutableLiveData<>();
  public final ObservableInt riskField = new ObservableInt();

  public final MutableLiveData<Integer> pubStatusLiveData = new MutableLiveData<>();
  public final ObservableInt scoreField = new ObservableInt();
  public final MutableLiveData<Integer> scoreLiveData = new MutableLiveData<>();
  /**
   * 0 when the user has no recorded view; sendViewChange uses 1 for a positive choice and 2 for a
   * negative one.
   */
  public final MutableLiveData<Integer> viewTypeLiveData = new MutableLiveData<>();
  public final MutableLiveData<List<String>> userListLiveData = new MutableLiveData<>();
  public final ObservableField<String> scoreCountText = new ObservableField<>();
  public final ObservableInt scoreLevel = new ObservableInt();
  public final ObservableField<String> likeCountText = new ObservableField<>();
  public final ObservableField<String> unlikeCountText = new ObservableField<>();
  public final ObservableField<String> avatarUrl = new ObservableField<>();
  /**
   * Copied from the user's action record; while it is false, view-change clicks only show a toast.
   */
  public final ObservableBoolean changeViewEnabled = new ObservableBoolean(true);
  public final LinearLayoutManager userListLayoutManager;
  public final BaseListAdapter<String, BaseViewHolder> avatarAdapter;
  public ObservableField<String> wishCountText = new ObservableField<>();
  public ObservableField<String> wishCountUnit = new ObservableField<>();
  public ObservableBoolean wished = new ObservableBoolean();
  public final ObservableInt wishCountColor = new ObservableInt(0xff333333);
  public final ObservableField<String> userAvatar = new ObservableField<>();
  public final ObservableField<String> viewCountText = new ObservableField<>();
  /**
   * Sort of the video tabs: 0 hot, 1 new.
   */
  public final ObservableInt viewTypeValue = new ObservableInt();
  public ProductDetailInfo productInfo;

  public ProductDetailActivityViewModel(Application application) {
    super(application);
    // Horizontal and reversed, so in a left-to-right layout the first avatar sits at the right
    // edge.
    userListLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, true);
    avatarAdapter = new AvatarListAdapter(this);
    stateViewModel.errorRetryClick.set(new RefreshClickListener(this));
  }

  public long getProductId() {
    return productId;
  }

  /**
   * Does nothing unless productInfo and its product are set; fields not covered below keep their
   * values.
   */
  public void refreshProductDetail() {
    if (null == productInfo) {
      return;
    }
    ProductDetailInfo.ProductBean product = productInfo.product;
    if (product == null) {
      return;
    }
    imageUrl.set(product.imageUrl);
    productName.set(product.name);
    enName.set(product.enName);
    actors.set(getContext().getString(R.string.product_actor_spotter_text, product.actors));
    pubDate.set(product.pubDate);
    // Built up front, but used only when the score is out of range and wishNum is positive.
    String wishTip =
        NumberFormatter.formatLargeNumber(product.wishNum, "%sw") + getContext().getString(
            R.string.product_wish_sub_title);

    // When neither case holds, scoreText keeps whatever it held before.
    if (TextFormatUtils.isPercentInRange(product.score)) {
      scoreText.set(getContext().getString(R.string.product_score_tip, product.score + ""));
    } else if (product.wishNum > 0) {
      scoreText.set(wishTip);
    }

    // A share count of zero or below shows an empty string rather than a number.
    if (product.shareNum > 0) {
      shareCountText.set(NumberFormatter.formatLargeNumber(product.shareNum, "%sw"));
    } else {
      shareCountText.set("");
    }
    // Tags are replaced, not merged; a null list leaves them empty.
    tags.clear();
    if (null != product.tags) {
      tags.addAll(product.tags);
    }
  }

  public void onLikeClick(View view) {
    if (PushManagerHolder.getInstance().getPushManager().isLoggedIn()) {
      // Sends 1 when the product is not yet wished and 0 when it is, so each click asks for the
      // opposite state.
      ServiceContainer.get(ProductRepository.class)
          .getProductComments(productId, !wished.get() ? 1 : 0).compose(createResultHelper())
          .compose(bindLifecycle()).compose(createFragmentHelper()).subscribe(new WishToggleObserver(this));
    } else {
      // Records that an action waits on login; nothing is sent now.
      pendingAction = true;
      PushManagerHolder.getInstance().getPushManager().login(getContext(), new ViewModelRefreshCallback(this));
    }
  }

  public void onViewChangeClick(
      View view,
      boolean positiveActionType,
      ResultSubscriber<ViewDetailInfo> viewDetailInfoResultSubscriber) {
    // Without a login, a login is started and the click is dropped.
    if (!PushManagerHolder.getInstance().getPushManager().isLoggedIn()) {
      PushManagerHolder.getInstance().getPushManager().login(getContext(), new ViewModelRetryCallback(this));
      return;
    }
    if (!changeViewEnabled.get()) {
      ToastUtils.showToast(getContext(), "您的更改次数已用完");
      return;
    }
    // A missing value counts as 0.
    final int currentViewType =
        viewTypeLiveData.getValue() == null ? 0 : viewTypeLiveData.getValue();
    // With no recorded view, either choice is sent.
    if (currentViewType == 0) {
      sendViewChange(positiveActionType, viewDetailInfoResultSubscriber);
      return;
    }
    // Otherwise only the opposite choice is sent: current 1 with a negative click, or current 2
    // with a positive one; e.g. current 1 with another positive click sends nothing.
    boolean shouldSend = ((currentViewType == 1) && !positiveActionType) || ((currentViewType == 2)
        && positiveActionType);
    if (shouldSend && changeViewEnabled.get()) {
      sendViewChange(positiveActionType, viewDetailInfoResultSubscriber);
    }
  }

  public final void sendViewChange(boolean positiveActionType,
      ResultSubscriber<ViewDetailInfo> viewDetailInfoResultSubscriber) {
    // 1 for positive and 2 for negative, the same codes that viewTypeLiveData holds.
    final int viewType = positiveActionType ? 1 : 2;
    // Each emission is delayed by 300 ms before the observer, which is also given the viewType
    // that was sent.
    ServiceContainer.get(ProductRepository.class)
        .getViewDetail(productId, viewType)
        .delay(300, TimeUnit.MILLISECONDS)
        .compose(createResultHelper())
        .compose(bindLifecycle())
        .subscribe(new ViewDetailObserver(this, viewDetailInfoResultSubscriber, viewType));
  }

  public void setProductId(long productId) {
    this.productId = productId;
  }

  @Override
  public void loadData(boolean isReload, boolean isRefresh, boolean isLoadMore, int nextPage) {
    // The load flags and nextPage are not used; zipWith emits only once both requests have
    // emitted, and an error from either ends the pair.
    ServiceContainer.get(ProductRepository.class).getProductDetail(productId)
        .zipWith(ServiceContainer.get(DynamicRepository.class).getProductDynamic(productId),
            new DynamicMergeFunction(this))
        .doOnSubscribe(new LoadingStartConsumer(this))
        .compose(createResultHelper())
        .compose(bindLifecycle())
        .subscribe(new ProductDetailObserver(this));
  }

  public final void bindRisk(ProductDetailInfo productDetailInfo) {
    final ProductDetailInfo.ProductBean product = productDetailInfo.product;
    if (null == product) {
      return;
    }
    // riskField always mirrors product.risk, but riskLiveData changes only in the cases below;
    // when risk is not 1 and pubStatus is neither 0 nor 1, it keeps its last value.
    riskField.set(product.risk);
    if (product.risk == 1) {
      // LiveData setValue must run on the main thread, as must the other setValue calls in this
      // class.
      riskLiveData.setValue(1);
    } else {
      if (product.pubStatus == 1) {
        riskLiveData.setValue(15);
      } else if (product.pubStatus == 0) {
        riskLiveData.setValue(9);
      }
    }
  }

  public final void bindProductInfo(ProductDetailInfo productDetailInfo) {
    final ProductDetailInfo.ProductBean product = productDetailInfo.product;

    if (null == product) {
      return;
    }
    if (product.backgroundColor != null) {
      // An unparseable colour string is caught and logged, and the previous background colour
      // stays.
      try {
        backgroundColor.set(Color.parseColor(product.backgroundColor));
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    pubStatusLiveData.setValue(product.pubStatus);
    // Products with pubStatus 1 get avatar, score and like data; all others get only the wish
    // count.
    if (product.pubStatus == 1) {
      final ProductDetailInfo.UserBean user = productDetailInfo.user;
      if (user != null) {
        avatarUrl.set(user.avatar);
      }
      // postValue delivers later on the main thread, unlike the setValue calls, which update at
      // once.
      scoreLiveData.postValue(product.score);

      scoreLevel.set(ScoreLevelUtils.getLevel(product.score));

      // An out-of-range score shows the empty-score text; otherwise the count shown is likeNum
      // plus unlikeNum.
      if (!TextFormatUtils.isPercentInRange(product.score)) {
        scoreCountText.set(getContext().getString(R.string.product_score_tip_empty));
      } else {
        scoreCountText
            .set(getContext().getString(R.string.product_score_count,
                NumberFormatter.formatLargeNumber(product.likeNum + product.unlikeNum, "%s万")));
      }

      userListLiveData.postValue(productDetailInfo.userList);
      likeCountText.set(getContext().getString(R.string.product_like_count,
          NumberFormatter.formatLargeNumber(product.likeNum, "%s万")));
      unlikeCountText.set(getContext().getString(R.string.product_unlike_count,
          NumberFormatter.formatLargeNumber(product.unlikeNum, "%s万")));
    } else {
      setWishCount(product.wishNum);
    }

    final ProductDetailInfo.UserActionBean userAction = productDetailInfo.userAction;
    // Without a user action record, the view type resets to 0 while wished and changeViewEnabled
    // keep their previous values.
    if (userAction != null) {
      viewTypeLiveData.setValue(userAction.viewType);
      wished.set(userAction.wish);
      changeViewEnabled.set(userAction.changeView);

    } else {
      viewTypeLiveData.setValue(0);
    }
  }

  /**
   * The number and its unit are set separately, and the unit suffix comes from the raw count:
   * 25000 gets "(万)", 100000000 or more gets "(亿)", and 9999 gets none.
   */
  public final void setWishCount(int wishNum) {
    wishCountText
        .set(NumberFormatter.formatNumber((double) wishNum, "%s"));

    wishCountUnit.set(new StringBuilder()
        .append(getContext().getString(R.string.product_wish_sub_title)).append(
            wishNum >= 100000000 ? "(亿)" : wishNum >= 10000 ? "(万)" : "")
        .toString());
  }

  /**
   * Static form that only delegates to bindProductInfo.
   */
  public static void bindProductFrom(ProductDetailActivityViewModel viewModel,
      ProductDetailInfo productDetailInfo) {
    viewModel.bindProductInfo(productDetailInfo);
  }

  /**
   * Static form that only delegates to bindRisk.
   */
  public static void setInfoFrom(ProductDetailActivityViewModel viewModel,
      ProductDetailInfo productDetailInfo) {
    viewModel.bindRisk(productDetailInfo);
  }

  public static void setWishCountFrom(ProductDetailActivityViewModel productDetailActivityViewModel,
      int wishNum) {
    productDetailActivityViewModel.setWishCount(wishNum);
  }
}
