package searchall;

import ag.c_2;

import com.velnodor.app.search.result.all.SearchAllResultViewModel;

import dg.f_2;

/**
 * On subscription sets page status 3, unless appending, in which case the status is left as it is.
 */
public class ProductEmptyStateConsumer implements f_2<c_2> {

    public final SearchAllResultViewModel model;
    public final boolean append;

    public ProductEmptyStateConsumer(SearchAllResultViewModel model, boolean append) {
        this.model = model;
        this.append = append;
    }

    @Override
    public void accept(c_2 subscriptionHandle) throws Exception {
        if (!append) {
            model.getPageState().status.set(3);
        }
    }
}
