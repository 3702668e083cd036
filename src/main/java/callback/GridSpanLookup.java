package callback;

import androidx.recyclerview.widget.GridLayoutManager;

import com.velnodor.app.home.viewModel.AttentionFragmentViewModel;

/**
 * The header row (position 0) of the hot-user grid spans the whole width.
 */
public class GridSpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final AttentionFragmentViewModel viewModel;

    public GridSpanLookup(AttentionFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public int getSpanSize(int position) {
        return position == 0 ? viewModel.gridLayout.getSpanCount() : 1;
    }
}
