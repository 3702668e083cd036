/*
 * Wraps another ResultSubscriber around the request that changes the user's view on a product. It
 * forwards start, error and result to the delegate, and it turns off view changes while the
 * request runs. On a result it copies the new counts and the changeView flag into the cached
 * productInfo and moves the user's avatar to the front of the avatar list. It then updates the
 * count texts and view type, forwards the data and posts a sync event with the type given at
 * construction.
 */
package app.product.helpers;

import app.util.NumberFormatter;
import app.util.ToastUtils;

import androidx.lifecycle.MutableLiveData;

import com.velnodor.app.R;
import com.velnodor.app.product.viewmodel.ProductDetailActivityViewModel;
import com.velnodor.app.user.helper.DataSyncHelper;
import com.velnodor.domain.product.model.ViewDetailInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.rx.ResultSubscriber;

public class ViewDetailObserver extends ResultSubscriber<ViewDetailInfo> {
    public final int syncType;
    public final ResultSubscriber delegate;
    public final ProductDetailActivityViewModel viewModel;

    public ViewDetailObserver(ProductDetailActivityViewModel viewModel, ResultSubscriber delegate, int type) {
        this.viewModel = viewModel;
        this.delegate = delegate;
        syncType = type;
    }

    public void onError(Throwable e) {
        this.delegate.onError(e);
        // re-emit the current view type so observers restore their state
        MutableLiveData vl = this.viewModel.viewTypeLiveData;

        vl.setValue(vl.getValue());
        // Turns view changes back on after onStart turned them off, so a failed request does not
        // leave the control locked.
        this.viewModel.changeViewEnabled.set(true);
    }

    public void onStart() {
        super.onStart();
        this.delegate.onStart();
        this.viewModel.changeViewEnabled.set(false);
    }

    public void onResult(ViewDetailInfo data) throws Exception {

        // userList is copied into a new ArrayList, so the removal and insertion below leave
        // productInfo.userList unchanged. With no productInfo the list starts empty.
        List list = new ArrayList<>(this.viewModel.productInfo == null ? Collections.emptyList() : this.viewModel.productInfo.userList);
        if (!(this.viewModel.productInfo == null || this.viewModel.productInfo.userAction == null)) {
            this.viewModel.productInfo.userAction.changeView = data.changeView;
        }

        if (!(this.viewModel.productInfo == null || this.viewModel.productInfo.product == null)) {
            this.viewModel.productInfo.product.likeNum = data.likeNum;
            this.viewModel.productInfo.product.unlikeNum = data.unlikeNum;
        }

        if (!(this.viewModel.productInfo == null || this.viewModel.productInfo.user == null)) {
            // Removing before inserting at 0 avoids a duplicate: [a, me, b] becomes [me, a, b],
            // and if the avatar is absent, [a, b] becomes [me, a, b].
            list.remove(this.viewModel.productInfo.user.avatar);
            list.add(0, this.viewModel.productInfo.user.avatar);
            this.viewModel.userAvatar.set(this.viewModel.productInfo.user.avatar);
        }
        this.viewModel.userListLiveData.setValue(list);
        // Each count goes through NumberFormatter.formatLargeNumber with a "%s" suffix pattern.
        // The view total shown is likeNum plus unlikeNum.
        this.viewModel.likeCountText.set(this.viewModel.getContext().getString(R.string.product_like_count
                , NumberFormatter.formatLargeNumber(data.likeNum, "%s万")));
        this.viewModel.unlikeCountText.set(this.viewModel.getContext().getString(R.string.product_unlike_count
                , NumberFormatter.formatLargeNumber(data.unlikeNum, "%s万")));
        this.viewModel.viewCountText.set(this.viewModel.getContext().getString(R.string.product_score_count,
                NumberFormatter.formatLargeNumber(data.likeNum + data.unlikeNum, "%s万")));
        this.viewModel.changeViewEnabled.set(data.changeView);
        this.viewModel.viewTypeLiveData.setValue(data.viewType);
        // The delegate gets the data only after the view model has been updated, so its onNext
        // sees the new counts.
        this.delegate.onNext(data);
        DataSyncHelper.postProductViewSync(this.syncType);
        ToastUtils.showToast(this.viewModel.getContext(), "只有两次更改立场的机会喔～请谨慎投票");
    }
}
