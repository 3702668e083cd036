/*
 * Converts each DynamicInfo into a new DynamicItemViewModel for the paging layer. The stored
 * search view model is kept as a field, but convert never reads it.
 */
package searchall;

import paging.ItemConverter;

import com.velnodor.app.search.result.all.SearchAllResultViewModel;
import com.velnodor.domain.dynamic.model.DynamicInfo;

public class DynamicItemFactory extends ItemConverter<DynamicInfo, DynamicItemViewModel> {
    public final SearchAllResultViewModel model;

    public DynamicItemFactory(SearchAllResultViewModel model) {
        this.model = model;
    }

    @Override
    public DynamicItemViewModel convert(DynamicInfo input) {
        return new DynamicItemViewModel(input);
    }
}
