/*
 * Item click handler for the film list. It takes the row's id, name and image URL from
 * filmListProvider and uses the row's markType as the product point, then compares the new title
 * with the one currently on the "markedFilm" channel.
 */
package ui.search;

import com.velnodor.app.publish.bottomsearch.viewmodel.SFilmViewModel;
import com.velnodor.app.publish.bottomsearch.viewmodel.Tap;
import com.velnodor.base.livedatabus.LiveDataBus;

import app.recycler.BaseListAdapter;
import app.recycler.DataBindingViewHolder;
import app.databinding.FilmItem;

public class SelectFilmListener implements BaseListAdapter.ItemClickCallback<DataBindingViewHolder<FilmItem>> {

    public final FilmTipFragment host;

    public SelectFilmListener(FilmTipFragment host) {
        this.host = host;
    }

    @Override
    public void onItemClick(DataBindingViewHolder<FilmItem> itemBinder, int position) {
        // 首选种草界面已经设置的影片信息
        String title = ((Tap) LiveDataBus.get().with("markedFilm").getValue()).getTitle();
        Tap tap = new Tap();
        // Every field is read from the filmListProvider item at position, so position must index
        // that list and not the hot list.
        tap.setId(((SFilmViewModel) FilmTipFragment.getViewModelB(host)).filmListProvider.getModel().getItem(position).id);
        tap.setTitle(((SFilmViewModel) FilmTipFragment.getViewModelC(host)).filmListProvider.getModel().getItem(position).name);
        tap.setUrl(((SFilmViewModel) FilmTipFragment.getViewModelD(host)).filmListProvider.getModel().getItem(position).imageUrl);
        tap.setProductPoint(((SFilmViewModel) FilmTipFragment.getViewModelE(host)).filmListProvider.getModel().getItem(position).markType);
        // Publishes directly when the current title is null, empty or equal to the chosen name. A
        // different non-empty title goes through showReplaceDialog: there ConfirmTapDialogListener
        // publishes the Tap, while DismissDialogListener keeps the current film.
        if (title == null) LiveDataBus.get().with("markedFilm").setValue(tap);
        else if (title.equals(tap.getTitle())) LiveDataBus.get().with("markedFilm").setValue(tap);
        else if (!title.isEmpty()) FilmTipFragment.showReplaceDialog(host, tap);
        else LiveDataBus.get().with("markedFilm").setValue(tap);
    }
}
