/*
 * Callback on FilterPanel's seek value. On each change it stores the raw value as the selected
 * filter's tmpValue and sends value / 100 to the controller as the special ratio, e.g. 35 becomes
 * 0.35.
 */
package app.publish.edit;

import androidx.databinding.Observable;

import com.velnodor.app.publish.steps.record.FilterInfo;

public class FilterValueCallback extends androidx.databinding.Observable.OnPropertyChangedCallback {
  public final FilterPanel owner;

  public FilterValueCallback(FilterPanel owner) {
    this.owner = owner;
  }

  @Override
  public void onPropertyChanged(Observable sender, int propertyId) {
    FilterInfo filterInfo = FilterPanel.filtersOf(owner).get(FilterPanel.getSelectedIndex(owner));
    filterInfo.tmpValue = FilterPanel.seekOf(owner).value.get();
    FilterPanel.controllerOf(owner).setSpecialRatio(FilterPanel.seekOf(owner).value.get() / 100f);
  }
}
