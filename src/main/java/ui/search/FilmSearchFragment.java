/*
 * Shows film search results and turns a tapped row into the film marked on the shared "markedFilm"
 * LiveDataBus channel. A tap that would change an already marked film first goes through a
 * confirmation dialog. That dialog's listeners publish selectedFilm and reset dialogShown through
 * the static helpers. The empty-state action calls the OnClearListener set by the host, which the
 * search bar uses to go back to its tip view.
 */
package ui.search;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.velnodor.app.publish.bottomsearch.viewmodel.SearchFilmViewModel;
import com.velnodor.app.publish.bottomsearch.viewmodel.Tap;
import com.velnodor.base.livedatabus.LiveDataBus;

import app.R;
import app.databinding.AbstractSearchFilmBinding;
import app.databinding.UserInfoBinding;
import app.recycler.BaseListAdapter;
import app.recycler.DataBindingViewHolder;
import app.view.base.LazyBindingFragment;
import com.velnodor.app.publish.bottomsearch.adapter.FilmItemAdapter;
import searchproduct.CommentViewModel;

public class FilmSearchFragment extends LazyBindingFragment<AbstractSearchFilmBinding, SearchFilmViewModel>
        implements BaseListAdapter.ItemClickCallback<DataBindingViewHolder<UserInfoBinding>> {

    public AlertDialog.Builder replaceDialog;
    /**
     * The latest pick; each click makes a new Tap.
     */
    public Tap selectedFilm = new Tap();
    /**
     * Stops a second replace dialog from stacking on the first; it is set when the dialog shows
     * and cleared by both dialog buttons.
     */
    public boolean dialogShown = false;

    public OnClearListener clearCallback;

    public static OnClearListener getClearCallback(FilmSearchFragment fragment) {
        return fragment.clearCallback;
    }

    public static Tap getSelectedFilm(FilmSearchFragment fragment) {
        return fragment.selectedFilm;
    }

    /**
     * Returns the value it stores, so callers can use the call inline.
     */
    public static boolean setDialogShown(FilmSearchFragment fragment, boolean shown) {
        fragment.dialogShown = shown;
        return shown;
    }

    public final void showReplaceDialog() {
        // The builder and its two listeners are made once and reused. The confirm listener reads
        // selectedFilm at click time, so it sees the latest pick.
        if(replaceDialog == null){
            replaceDialog = new AlertDialog.Builder(getContext(), R.style.AlertDialogCustom);
            replaceDialog.setCancelable(false);
            replaceDialog.setMessage("选择新影片将会删除已添加影片，是否替换?");
            replaceDialog.setPositiveButton("替换", new ReplaceOkListener(this));
            replaceDialog.setNegativeButton("取消", new ReplaceCancelListener(this));
        }
        if (!dialogShown) {
            replaceDialog.show();
            dialogShown = true;
        }
    }

    public static FilmSearchFragment newInstance() {

        // Arguments start empty; the host configures the fragment afterwards through
        // setClearCallback.
        Bundle args = new Bundle();

        FilmSearchFragment fragment = new FilmSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean isViewReady() {
        return true;
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
    }

    public void setClearCallback(OnClearListener clearCallback) {
        this.clearCallback = clearCallback;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel.getAdapterFactory().isLoading.set(false);
                FilmItemAdapter adapter = viewModel.getModel();
        adapter.setOnItemClickListener(this);
        viewModel.getStateViewModel().emptyActionMsg.set("看看推荐影视");
        viewModel.getStateViewModel().emptyMsg.set("没有想添加的影视？");
        // The empty-state action runs the host's clear callback rather than reloading the list.
        viewModel.getStateViewModel().emptyActionClick.set(new RetryClickListener(this));
    }

    @Override
    public void onItemClick(DataBindingViewHolder<UserInfoBinding> holder, int position) {
        // Expects the bus to hold a Tap with a non-null title before any row is tapped, because
        // the title is read without checks.
        CommentViewModel viewModel = holder.binding.getUser();
        Tap filmTap1 = (Tap) LiveDataBus.get().with("markedFilm").getValue();
        String beforeTitle = filmTap1.getTitle();
        // Each pick is a new Tap, so a cancelled replace leaves the marked one as it was. It is
        // filled before the comparison because the replace dialog's confirm listener publishes it.
        selectedFilm = new Tap();
        selectedFilm.setId(viewModel.id.get());
        selectedFilm.setTitle(viewModel.name.get());
        selectedFilm.setUrl(viewModel.url.get());
        // Example: with marked title "A", a tap on "A" republishes the new Tap and a tap on "B"
        // opens the replace dialog. With an empty marked title, any tap publishes directly.
        if(beforeTitle.equals(selectedFilm.getTitle())){
            LiveDataBus.get().with("markedFilm").setValue(selectedFilm);
        }
        else{
            if(!beforeTitle.isEmpty()){
                showReplaceDialog();
            }
            else{
                LiveDataBus.get().with("markedFilm").setValue(selectedFilm);
            }
        }
    }

    /**
     * Implemented by the host to react when the user leaves the results through the empty-state
     * action.
     */
    public interface OnClearListener {
        void onClear();
    }
}
