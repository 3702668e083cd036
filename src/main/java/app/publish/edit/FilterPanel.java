/*
 * Bottom sheet that lists the camera filters and a strength seek bar for the selected one. The
 * filter list is loaded in onCreate. The selected index is read from the controller on first use.
 * Tapping an item passes its index to the controller and refreshes the seek. The seek value is the
 * controller's special ratio scaled to 0 to 100, and FilterValueCallback writes changes back.
 * Confirming commits the controller and cancelling reverts it.
 */
package app.publish.edit;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import app.glide.wrapper.ImageLoader;
import app.glide.wrapper.ImageRequest;
import app.glide.wrapper.ImageTargetBase;
import app.util.ScreenUtils;

import com.velnodor.app.publish.steps.record.CameraConfig;
import com.velnodor.app.publish.steps.record.FilterInfo;
import com.velnodor.app.publish.steps.record.SheetSeek;
import com.velnodor.app.publish.steps.record.SheetSource;

import java.util.ArrayList;
import java.util.List;

public class FilterPanel extends SheetDialogFragment {
  /**
   * A single seek object shared by every filter; its value is reloaded from the controller when
   * the selection changes.
   */
  public final SheetSeek filterSeek = new SheetSeek();
  // 当前选中项索引 （默认为 -1即为待初始化的状态）。
  public int selectedIndex = -1;
  public List<FilterInfo> filters;

  /**
   * Static accessors used by FilterValueCallback to reach this panel's state.
   */
  public static int getSelectedIndex(FilterPanel panel) {
    return panel.selectedIndex;
  }

  public static List<FilterInfo> filtersOf(FilterPanel panel) {
    return panel.filters;
  }

  public static SheetSeek seekOf(FilterPanel panel) {
    return panel.filterSeek;
  }

  public static RecordControl controllerOf(FilterPanel panel) {
    return panel.getFilterController();
  }

  @Override
  public void onConfirm() {
    getFilterController().commit();
  }

  @Override
  public List<SheetSource> getSheets() {
    List<SheetSource> dataList = new ArrayList<>();
    int ind = 0;
    for (FilterInfo filter : filters) {
      // ind is incremented before the comparison, so ind - 1 is the position of the current
      // filter.
      ind += 1;
      // getSelectedIndex() may set selectedIndex from the controller on its first call.
      dataList.add(new SheetSource(filter.iconResId, filter.name, getSelectedIndex() == ind - 1));
    }
    return dataList;
  }

  @Override
  public void onCancelled() {
    getFilterController().revert();
  }

  @Override
  public int getSelectedIndex() {
    if (selectedIndex >= 0) {
      // 选中
    } else {
      // A value below 0 means the index has not been read yet, so it is taken from the controller
      // and kept.
      selectedIndex = getFilterIndex();
    }
    return selectedIndex;
  }

  public final int getFilterIndex() {
    return getFilterController().getFilterIndex();
  }

  public final RecordControl getFilterController() {
    RecordControl filterController = null;
    if (getParentFragment() instanceof FilterProvider)
      filterController = ((FilterProvider) getParentFragment()).getFilterController();
    // The activity is asked only if the parent fragment gave no controller, so the parent fragment
    // wins here.
    if (filterController == null && getActivity() instanceof FilterProvider)
      filterController = ((FilterProvider) getActivity()).getFilterController();
    // With no provider, a NoopFilterController stands in; it reports filter index 0 and ratio 0.
    return filterController == null ? new NoopFilterController() : filterController;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setupSeek();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must run before getSheets, which iterates filters.
    filters = CameraConfig.getFiltes();
  }

  // The strength seek is hidden for the first filter.
  public void setupSeek() {
    int index = getSelectedIndex();
    // Index 0 hides the seek layout; every other filter shows it.
    binding.seekLayout.setVisibility(index == 0 ? View.GONE : View.VISIBLE);

    filterSeek.max.set(100);
    // The 0 to 1 ratio is scaled to the 0 to 100 seek range, e.g. 0.35 becomes 35; the cast
    // truncates any fraction.
    filterSeek.value.set((int) (getFilterController().getSpecialRatio() * 100));
    // The callback is registered after the initial value is set, so loading the seek does not
    // write back to the controller.
    filterSeek.value.addOnPropertyChangedCallback(new FilterValueCallback(this));

    binding.setSeek(filterSeek);
  }

  public void refreshSeek() {
    binding.seekLayout.setVisibility(selectedIndex == 0 ? View.GONE : View.VISIBLE);
    // If the new filter's ratio differs from the current value, setting it fires
    // FilterValueCallback, which sends the same ratio back to the controller.
    filterSeek.value.set((int) (getFilterController().getSpecialRatio() * 100));
  }

  @Override
  public void onItemBound(View view, SheetSource item) {
    // A reused view may still have a pending load; clearing it stops that old target from getting
    // a result.
    ImageTargetBase<Drawable> target = (ImageTargetBase<Drawable>) view.getTag();
    if (target != null) {
      ImageLoader.with(view).clear(target);
    }

    target = new FilterIconTarget(this, view, item);
    view.setTag(target);

    // The icon is loaded from its resource id, center-cropped and sized to 60 dp square.
    ImageRequest<Drawable> requestBuilder = ImageLoader.with(view).load(Integer.valueOf(item.iconResId));
    requestBuilder.centerCrop();
    requestBuilder.override(ScreenUtils.dipToPx(60), ScreenUtils.dipToPx(60));
    requestBuilder.into(target);
  }

  @Override
  public void onItemClicked(View view, SheetSource item, int which) {
    // The controller switches filters before refreshSeek, so the ratio refreshSeek reads belongs
    // to the newly chosen filter.
    selectedIndex = which;
    getFilterController().setFilterIndex(which);
    refreshSeek();
  }
}
