/*
 * Tip view shown in the search sheet when no results are showing. It displays the film marked on
 * the "markedFilm" bus and two lists from its view model, whose row clicks go to separate listener
 * objects. Replacing the marked film goes through a confirmation dialog. The dialog's listeners
 * reach back through the static helpers to publish the chosen Tap and reset dialogShown.
 */
package ui.search;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.velnodor.app.publish.bottomsearch.viewmodel.SFilmViewModel;
import com.velnodor.app.publish.bottomsearch.viewmodel.Tap;
import com.velnodor.base.livedatabus.LiveDataBus;

import app.R;
import app.databinding.BottomSearchBinding;
import app.view.base.LazyBindingFragment;

public class FilmTipFragment extends LazyBindingFragment<BottomSearchBinding, SFilmViewModel> {

    public TextView titleView;
    public TextView hintText;
    public TextView replaceButton;
    public LinearLayout tipLayout;
    public AlertDialog.Builder replaceDialog;
    /**
     * True while the replace dialog is up, so repeated requests don't stack dialogs; the dialog
     * listeners clear it.
     */
    public boolean dialogShown = false;

    public static LinearLayout getTipLayout(FilmTipFragment fragment) {
        return fragment.tipLayout;
    }

    /**
     * These static entry points let the listener classes drive the dialog and its flag.
     */
    public static void showReplaceDialog(FilmTipFragment fragment, Tap tap) {
        fragment.showReplaceDialog(tap);
    }

    public static boolean setDialogShown(FilmTipFragment fragment, boolean shown) {
        fragment.dialogShown = shown;
        return shown;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleView = view.findViewById(R.id.txt_title);
        hintText = view.findViewById(R.id.txt_film);
        replaceButton = view.findViewById(R.id.btn_search);
        tipLayout = view.findViewById(R.id.film_layout);
        replaceButton.setOnClickListener(new ClearTapClickListener(this));
        // Reads the marked film once, when the view is built, and requires a Tap with a non-null
        // title. Nothing here observes later bus updates.
        Tap selectedFilm = (Tap) LiveDataBus.get().with("markedFilm").getValue();
        String filmTitle = selectedFilm.getTitle();
        // An empty title means nothing is marked, so the tip row is hidden. Otherwise the row
        // shows, with the hint text wrapping the title in the fixed prefix and title marks.
        if(!filmTitle.isEmpty()){
            tipLayout.setVisibility(View.VISIBLE);
            viewModel.multiStateLayout.viewState.set(1);
            hintText.setText("已添加《" + filmTitle + "》");
        }
        else{
            tipLayout.setVisibility(View.GONE);
        }
        // Loads the view model's data each time the view is created, before the list click
        // listeners are attached.
        viewModel.loadData(true, true, true, 0);
        viewModel.filmListProvider.getModel()
                .setOnItemClickListener(new SelectFilmListener(this));
        viewModel.hotListProvider.getModel()
                .setOnItemClickListener(new SearchFilmListener(this));
    }

    public final void showReplaceDialog(Tap tap) {
        // The builder is made once and reused; the confirm listener is set on each call, so it
        // publishes this call's Tap.
        if(replaceDialog == null){
            replaceDialog = new AlertDialog.Builder(getContext(), R.style.AlertDialogCustom);
            replaceDialog.setCancelable(false);
            replaceDialog.setMessage("选择新影片将会删除已添加影片，是否替换?");
            replaceDialog.setNegativeButton("取消", new DismissDialogListener(this));
        }
        replaceDialog.setPositiveButton("替换", new ConfirmTapDialogListener(this, tap));
        // A request made while a dialog is open does not change that dialog. The listener it set
        // on the builder applies only to the next show.
        if (!dialogShown) {
            replaceDialog.show();
            dialogShown = true;
        }
    }


    /**
     * These seven accessors each return the same viewModel field.
     */
    public static SFilmViewModel getViewModelB(FilmTipFragment o) {
        return o.viewModel;
    }

    public static SFilmViewModel getViewModelC(FilmTipFragment o) {
        return o.viewModel;
    }

    public static SFilmViewModel getViewModelD(FilmTipFragment o) {
        return o.viewModel;
    }

    public static SFilmViewModel getViewModelE(FilmTipFragment o) {
        return o.viewModel;
    }

    public static SFilmViewModel getViewModelF(FilmTipFragment o) {
        return o.viewModel;
    }

    public static SFilmViewModel getViewModelG(FilmTipFragment o) {
        return o.viewModel;
    }

    public static SFilmViewModel getViewModelH(FilmTipFragment o) {
        return o.viewModel;
    }
}
