/*
 * Keeps the search screen's observable state: keyword, history, hot searches, the active flag and
 * the selected position. Typing, the keyboard action and tag taps all lead into doSearch. doSearch
 * checks the word, updates state and history, saves history to preferences and reports to the
 * callback. An emptied keyword resets the active flag and asks the callback to clear. The activity
 * must set the callback before results can reach it.
 */
package com.velnodor.app.search;

import app.util.PrefsUtils;
import app.util.ToastUtils;

import android.app.Application;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velnodor.app.App;
import com.velnodor.app.search.taglayout.SearchTagLayout;
import com.velnodor.base.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import app.di.ServiceContainer;

import search.ui.HotSearchCallback;

import hotsearch.HotSearchItem;

import result.SearchResultFragment;

import api.SearchApi;

public final class SearchViewModel extends BaseViewModel implements TextViewBindingAdapter.AfterTextChanged, TextView.OnEditorActionListener, SearchTagLayout.OnTagClickListener {
    public final ObservableArrayList<String> historyItems = new ObservableArrayList<>();
    public final ObservableArrayList<HotSearchItem> hotSearchItems = new ObservableArrayList<>();
    public final ObservableField<String> keyword = new ObservableField<>();
    public final ObservableField<String> searchStatus = new ObservableField<>();
    public final ObservableBoolean searchActive = new ObservableBoolean();
    public final ObservableInt selectedPosition = new ObservableInt();
    public SearchCallback callback;
    public SearchResultFragment searchResultFragment;

    public SearchViewModel(Application app) {
        super(app);
    }

    public static void refreshStatus(SearchViewModel model) {
        model.updateStatus();
    }

    public final void updateStatus() {
        String firstItem = firstItemContent();
        // With "abc" as the first hot search, the status reads "正在搜：#abc"; with no hot searches,
        // it is the empty string.
        searchStatus.set(TextUtils.isEmpty(firstItem) ? "" : "正在搜：#" + firstItem);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Checks the bound keyword rather than the editable; an empty or null keyword ends the
        // active search and lets the activity drop its result fragment.
        if (TextUtils.isEmpty(keyword.get())) {
            searchActive.set(false);
            if (callback != null)
                callback.onClear();
        }
    }

    public void onClearClick(View view) {
        // Null counts as empty in the afterTextChanged check, so this ends the search just as an
        // empty string does.
        keyword.set(null);
    }

    public final String firstItemContent() {
        // Null when the hot list is empty; both updateStatus and onEditorAction handle that case.
        return hotSearchItems.isEmpty() ? null : hotSearchItems.get(0).item.content;
    }

    public static List<String> loadHistory() {
        // Reads the stored list as a raw List; if nothing is stored, a new empty list is returned
        // instead of null.
        List<String> words = PrefsUtils.getObject("search_history", List.class);
        return words == null ? new ArrayList<>() : words;
    }

    public static void saveHistory(List<String> history) {
        PrefsUtils.putObject("search_history", history);
    }

    @Override
    public void onTagClick(SearchTagLayout parent, int position, HotSearchItem childData) {
        doSearch(childData);
    }

    public void fetchHotSearch() {
        historyItems.clear();
        // History is reloaded from preferences before the hot search request starts, so it is
        // filled whatever the request's outcome.
        historyItems.addAll(loadHistory());
        ServiceContainer.get(SearchApi.class)
                .hotSearches()
                .compose(untilDestroy())
                .compose(createResultHelper())
                .subscribe(new HotSearchCallback(this));
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // An empty keyword falls back to the first hot search: with an empty input and hot list
        // ["abc"], "abc" is searched, while an empty hot list leaves "" and doSearch shows the
        // empty-input toast.
        String word = TextUtils.isEmpty(keyword.get()) ? firstItemContent() : keyword.get();
        if (word == null) word = "";
        word = word.trim();
        doSearch(new HotSearchItem(word));
        // Returning false leaves the editor's default action handling in place.
        return false;
    }

    public void setCallback(SearchCallback callback) {
        this.callback = callback;
    }

    public final void doSearch(HotSearchItem history) {

        String word = history.item.content;
        // An empty word stops here with a toast, before any state or history changes.
        if (TextUtils.isEmpty(word)) {
            ToastUtils.showToast(App.getContext(), "请输入要搜索的内容");
            return;
        }

        // types 1 to 3 open a detail page and leave the search state as it is
        switch (history.item.hotSearchType) {
            case 1:
            case 2:
            case 3:
                break;
            default:
                // The position resets to 0 only when the search starts from the inactive state; a
                // new search while one is active keeps the current position.
                if (!searchActive.get())
                    selectedPosition.set(0);
                searchActive.set(true);
                keyword.set(word);
                break;
        }
        // Removing first moves a repeated word to the front instead of duplicating it: history [b,
        // a] becomes [a, b] after searching a.
        historyItems.remove(word);
        historyItems.add(0, word);
        // The whole list is written back on each search, so preferences match historyItems
        // afterwards.
        saveHistory(historyItems);
        // Detail types 1 to 3 still reach the callback, which opens their page, and they pass the
        // position unchanged.
        if (callback != null)
            callback.onResult(history, selectedPosition.get());
    }

    public void clearHistory(View view) {
        // Clears the list in memory and in storage together, so loadHistory then returns the
        // stored empty list.
        historyItems.clear();
        saveHistory(historyItems);
    }

    /**
     * Implemented by the activity: onResult receives each accepted search with the current
     * position, and onClear runs when the keyword becomes empty.
     */
    public interface SearchCallback {
        void onResult(HotSearchItem history, int selectedPosition);

        void onClear();
    }
}
