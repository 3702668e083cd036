/*
 * Receives the single item loaded for a detail screen and stores it as the page data under the
 * fragment's page name. On success it hides the placeholder views and builds the pager. On error
 * it stores an empty item instead and shows the placeholders and a toast.
 */
package app.awesome.video;

import android.view.View;

import app.util.ToastUtils;

import com.velnodor.app.App;
import com.velnodor.app.awesome.ui.VideoDataManager;
import com.velnodor.base.view.listcompanion.model.SimpleData;
import com.velnodor.domain.dynamic.model.DynamicInfo;

import java.util.ArrayList;

import observer.BaseObserver;

import app.databinding.AwesomeDetailBindingBase;

public class DynamicListObserver extends BaseObserver<SimpleData<DynamicInfo>> {
    public final DynamicDetailFragment owner;
    public final ArrayList items;

    public DynamicListObserver(DynamicDetailFragment owner, ArrayList items) {
        this.owner = owner;
        this.items = items;
    }

    @Override
    public void onNext(SimpleData<DynamicInfo> simpleData) {
        // A null response or null data is ignored entirely: no page data is stored and no pager is
        // built.
        if (simpleData != null && simpleData.data != null) {
            items.add(simpleData.data);

            int commentNum = simpleData.data.commentNum;

            VideoDataManager.getInstance().putPageData(owner.pageName, items);
            ((AwesomeDetailBindingBase) owner.getBinding()).container.setVisibility(View.GONE);
            ((AwesomeDetailBindingBase) owner.getBinding()).imageView.setVisibility(View.GONE);
            owner.showPager();
        }
    }

    @Override
    public void onError(Throwable e) {
        // An empty item is stored in place of the failed one; unlike onNext, this path does not
        // build the pager.
        items.add(new DynamicInfo());
        VideoDataManager.getInstance().putPageData(owner.pageName, items);
        ((AwesomeDetailBindingBase) owner.getBinding()).container.setVisibility(View.VISIBLE);
        ((AwesomeDetailBindingBase) owner.getBinding()).imageView.setVisibility(View.VISIBLE);
        ToastUtils.showToast(App.getInstance().getApplicationContext(), "视频已消失");
    }
}
