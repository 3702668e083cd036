/*
 * Item click handler for the hot list. It builds a Tap from the clicked row's id, name and image
 * URL with product point 0. It then compares that Tap's title with the title of the Tap currently
 * on the "markedFilm" channel.
 */
package ui.search;

import com.velnodor.app.publish.bottomsearch.viewmodel.SFilmViewModel;
import com.velnodor.app.publish.bottomsearch.viewmodel.Tap;
import com.velnodor.base.livedatabus.LiveDataBus;

import app.recycler.BaseListAdapter;
import app.recycler.DataBindingViewHolder;
import app.databinding.FilmItem;

public class SearchFilmListener implements BaseListAdapter.ItemClickCallback<DataBindingViewHolder<FilmItem>> {

    public final FilmTipFragment host;

    public SearchFilmListener(FilmTipFragment host) {
        this.host = host;
    }

    @Override
    public void onItemClick(DataBindingViewHolder<FilmItem> itemBinder, int position) {
        String title = ((Tap) LiveDataBus.get().with("markedFilm").getValue()).getTitle();
        Tap tap = new Tap();
        tap.setId(((SFilmViewModel) FilmTipFragment.getViewModelF(host)).hotListProvider.getModel().getItem(position).id);
        tap.setTitle(((SFilmViewModel) FilmTipFragment.getViewModelG(host)).hotListProvider.getModel().getItem(position).name);
        tap.setUrl(((SFilmViewModel) FilmTipFragment.getViewModelH(host)).hotListProvider.getModel().getItem(position).imageUrl);
        tap.setProductPoint(0);
        // A null, empty or equal current title publishes the new Tap at once. A different
        // non-empty title opens the host's replace dialog instead, where ConfirmTapDialogListener
        // publishes it. Example: with "A" marked, tapping "B" asks first, while tapping "A"
        // republishes.
        if (title == null) LiveDataBus.get().with("markedFilm").setValue(tap);
        else if (title.equals(tap.getTitle())) LiveDataBus.get().with("markedFilm").setValue(tap);
        else if (!title.isEmpty()) FilmTipFragment.showReplaceDialog(host, tap);
        else LiveDataBus.get().with("markedFilm").setValue(tap);
    }
}
