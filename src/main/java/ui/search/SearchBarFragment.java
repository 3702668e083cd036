/*
 * Search sheet whose dialog_root slot holds a FilmTipFragment, a FilmSearchFragment, or nothing.
 * The text watcher, focus listener, cancel text and clear icon switch between these through the
 * static helpers. FilmSearchFragment reports back through SearchClearCallback. Typing shows
 * results, clearing the query removes them or shows the tip, and focusing the input removes the
 * tip.
 */
package ui.search;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.R;

public class SearchBarFragment extends BaseBottomSheetFragment2 {

    public EditText searchInput;
    public ImageView clearIcon;
    public TextView cancelText;

    public static EditText getSearchInput(SearchBarFragment fragment) {
        return fragment.searchInput;
    }

    public static TextView getCancelText(SearchBarFragment fragment) {
        return fragment.cancelText;
    }

    public static void showFilmTip(SearchBarFragment fragment) {
        fragment.showFilmTipFragment();
    }

    public static ImageView getClearIcon(SearchBarFragment fragment) {
        return fragment.clearIcon;
    }

    public static void showFilmSearchOrHide(SearchBarFragment fragment) {
        fragment.showFilmSearchFragment();
    }

    /**
     * Puts a new FilmTipFragment in dialog_root; showFilmTip routes here.
     */
    public final void showFilmTipFragment() {
        // A fresh fragment is never added yet, so the check passes every time and the tip replaces
        // whatever dialog_root holds.
        FilmTipFragment filmTipFragment = new FilmTipFragment();
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        if (!filmTipFragment.isAdded()) {
            fragmentTransaction.replace(R.id.dialog_root, filmTipFragment);
            fragmentTransaction.commit();
        }
    }

    public final void showFilmSearchFragment() {
        FragmentManager mFragmentManager = getChildFragmentManager();

        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
        FilmSearchFragment filmSearchFragment = FilmSearchFragment.newInstance();
        // This callback lets the results' empty-state action clear the query and go back to the
        // tip.
        filmSearchFragment.setClearCallback(new SearchClearCallback(this));
        Fragment fragmentById = mFragmentManager.findFragmentById(R.id.dialog_root);
        // When results already show, neither branch runs and the commit is empty, so the existing
        // results fragment and its view model stay.
        if (fragmentById instanceof FilmTipFragment) {
            fragmentTransaction.replace(R.id.dialog_root, filmSearchFragment);
        } else if (fragmentById == null) {
            fragmentTransaction.add(R.id.dialog_root, filmSearchFragment);
        }
        fragmentTransaction.commit();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // Clearing the text before the dialog closes sends the empty query through the text
        // watcher, which drops any results before the sheet goes away.
        searchInput.setText("");
        super.onDismiss(dialogInterface);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        cancelText = view.findViewById(R.id.cancel_text);
        clearIcon = view.findViewById(R.id.clear_icon);
        searchInput = view.findViewById(R.id.search_input);
        // Listeners are attached before the text is reset, so the reset below already goes through
        // the text watcher.
        clearIcon.setOnClickListener(new ClearTextListener(this));
        searchInput.setOnFocusChangeListener(new SearchFocusListener(this, view));
        cancelText.setOnClickListener(new SearchIconClickListener(this));
        searchInput.addTextChangedListener(new SearchTextWatcher(this));
        // With the watcher attached, the empty text shows the tip when dialog_root is empty. The
        // input then starts out without focus.
        searchInput.setText("");
        searchInput.clearFocus();
    }

    @Override
    public int getLayoutId() {
        return R.layout.bottom_search;
    }
}
