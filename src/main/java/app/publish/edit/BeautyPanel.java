/*
 * Bottom sheet that lists four beauty options and shows a seek bar for the selected one. Sheet
 * items come from the options array, and an item counts as selected when its position equals
 * selectedIndex. Tapping an item changes selectedIndex and shows that option's seek bar, reusing
 * one cached per index. Each seek starts from the option's level on the current RecordSetup and
 * gets a SeekBindingCallback. Confirming commits the controller and cancelling reverts it.
 */
package app.publish.edit;

import androidx.core.content.ContextCompat;

import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import com.velnodor.app.publish.steps.record.SheetSeek;
import com.velnodor.app.publish.steps.record.SheetSource;

import java.util.ArrayList;
import java.util.List;

public class BeautyPanel extends SheetDialogFragment  {
  /**
   * Seek bars keyed by option index, so going back to an option shows the same seek object instead
   * of building a new one.
   */
  public final SparseArray<SheetSeek> seekCache = new SparseArray<>();
  public final BeautyOption[] options = new BeautyOption[]{
      new BeautyLevelOption(), new EyeScaleOption(), new WhiteningOption(), new FaceScaleOption(),
  };
  /**
   * Index into options. It starts at 0, so the first option's seek is shown when the view is
   * created.
   */
  public int selectedIndex = 0;

  public static RecordSetup controllerOf(BeautyPanel panel) {
    return panel.currentController();
  }

  @Override
  public void onConfirm() {
    currentController().commit();
  }

  @Override
  public List<SheetSource> getSheets() {
    List<SheetSource> dataList = new ArrayList<>();
    for (int i = 0; i < options.length; i++) {
      dataList.add(new SheetSource(options[i].getIconRes(), options[i].getName(), i == selectedIndex));
    }
    return dataList;
  }

  @Override
  public void onCancelled() {
    currentController().revert();
  }

  @Override
  public int getSelectedIndex() {
    return selectedIndex;
  }

  // The host activity's controller wins over the parent fragment's.
  public final RecordSetup currentController() {
    RecordSetup beautyController = null;

    // The parent fragment is checked first, so the activity check on the next line overwrites it
    // when both are providers.
    if (getParentFragment() instanceof BeautyProvider) beautyController = ((BeautyProvider) getParentFragment()).getFilterController();
    if (getActivity() instanceof BeautyProvider) beautyController = ((BeautyProvider) getActivity()).getFilterController();

    // With no provider, a NoopBeautyController is returned, so callers never get null but their
    // changes have no effect.
    return beautyController == null ? new NoopBeautyController() : beautyController;
  }

  public void showSelectedSeek() {
    // Always builds a new seek and does not store it in seekCache, so a later click on this same
    // index builds a second one.
    SheetSeek sheetSeek = createSeek(selectedIndex);
    binding.setSeek(sheetSeek);
  }

  public void showCachedSeek() {
    SheetSeek sheetSeek = seekCache.get(selectedIndex);
    if (sheetSeek == null) {
      sheetSeek = createSeek(selectedIndex);
      seekCache.put(selectedIndex, sheetSeek);
    }
    binding.setSeek(sheetSeek);
  }

  public final SheetSeek createSeek(int index) {
    BeautyOption option = options[index];
    SheetSeek seek = new SheetSeek();
    // The value is set before the callback is added, so this initial load does not trigger the
    // callback.
    seek.value.set(option.getLevel(currentController()));
    seek.value.addOnPropertyChangedCallback(new SeekBindingCallback(this, option, seek));
    seek.max.set(option.getMaxLevel());
    return seek;
  }

  @Override
  public void onItemBound(View view, SheetSource item) {
    LayerDrawable layerDrawable = null;
    // A view bound before already has a LayerDrawable background, which is reused so its layers
    // are replaced in place.
    if (view.getBackground() instanceof LayerDrawable)
      layerDrawable = (LayerDrawable) view.getBackground();
    if (layerDrawable == null)
      layerDrawable = (LayerDrawable) ContextCompat.getDrawable(view.getContext(), R.drawable.publish_beauty_item).mutate();

    layerDrawable.setDrawableByLayerId(
        R.id.layerIconBg,
        ContextCompat.getDrawable(view.getContext(), item.selected
            ? R.drawable.publish_beauty_item_bg_selected
            : R.drawable.publish_beauty_item_bg_normal));
    layerDrawable.setDrawableByLayerId(
        R.id.layerIcon,
        ContextCompat.getDrawable(view.getContext(), item.iconResId));

    view.setBackground(layerDrawable);
  }

  @Override
  public void onItemClicked(View view, SheetSource item, int which) {
    // The index must be set before showCachedSeek, which reads it to pick or create the seek.
    selectedIndex = which;
    showCachedSeek();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    showSelectedSeek();
  }
}
