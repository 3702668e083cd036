/*
 * Handles the view-to-model direction of two-way binding for a search field: when the text in
 * target.searchInput changes, onChange copies it into the bound SearchViewModel's keyword field.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velnodor.app.search.SearchViewModel;

public class SearchTextInverseListener implements InverseBindingListener{
    public final SearchBinding2 target;
    public SearchTextInverseListener(SearchBinding2 target){
        this.target = target;
    }
    @Override
    public void onChange() {
        // Writes the edited text back into viewModel.keyword
        String callbackArg0 = TextViewBindingAdapter.getTextString(target.searchInput);
        // The view model is read on each call, so a replaced view model receives later edits; with
        // no view model or no keyword field, the text is dropped.
        SearchViewModel viewModel = this.target.viewModel;
        if (viewModel != null) {
            ObservableField<String> viewModelKeyword = viewModel.keyword;
            if (viewModelKeyword != null) {
                viewModelKeyword.set(callbackArg0);
            }
        }
    }
}
