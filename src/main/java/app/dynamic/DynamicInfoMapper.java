/*
 * RxJava mapping step that turns a page of DynamicInfo records into a page of DynamicItemViewModel
 * objects for the dynamic list, carrying the page info over unchanged. Each item's image height is
 * scaled to a two-column cell width, computed once when the mapper is built. That width is the
 * screen width minus four item margins, halved with integer division: 1080 px with 12 px margins
 * gives (1080 - 48) / 2 = 516.
 */
package app.dynamic;

import com.velnodor.app.App;
import com.velnodor.app.R;
import com.velnodor.base.view.listcompanion.model.SimplePagerListData;
import com.velnodor.domain.dynamic.model.DynamicInfo;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class DynamicInfoMapper implements
    Function<SimplePagerListData<DynamicInfo>, SimplePagerListData<DynamicItemViewModel>> {
  /**
   * 每个条目的宽度,用于计算图片合适的height
   */
  public float itemWidth = (App.getInstance().getResources().getDisplayMetrics().widthPixels
      - App.getInstance().getResources().getDimensionPixelSize(R.dimen.dynamic_item_margin) * 4)
      / 2;

  @Override
  public SimplePagerListData<DynamicItemViewModel> apply(final SimplePagerListData<DynamicInfo> simplePagerListData)
      throws Exception {
    SimplePagerListData<DynamicItemViewModel> data = new SimplePagerListData<>();
    data.setPageInfo(simplePagerListData.getPageInfo());
    final List<DynamicInfo> dynamicInfoList = simplePagerListData.getData();
    // A null list yields a page that has page info but no data set.
    if (dynamicInfoList == null) return data;
    final List<DynamicItemViewModel> list = new ArrayList<>();
    for (DynamicInfo info : dynamicInfoList) {
      DynamicItemViewModel item = new DynamicItemViewModel();
      item.cover.set(info.video.cover);
      item.coverGif.set(info.video.coverGif);
      item.approved.set(info.likeBehavior);
      item.likeCount.set(info.likeNum);
      item.id = info.id;
      item.nickName.set(info.user.nickName);
      item.avatarUrl.set(info.user.avatarUrl);
      item.content.set(info.content);
      // Keeps the video's aspect ratio at the cell width: a 720 by 1280 video in a 516 px cell
      // gives 1280 / (720 / 516), about 917.
      item.imageHeight.set((int) (
          (info.video.height / (info.video.width / itemWidth))));
      item.verified.set(info.authStatus == 1);
      list.add(item);
    }
    data.setData(list);
    return data;
  }
}
