/*
 * Drives topic searches from the input text: toggles the clear icon and runs a load 200 ms after
 * the last change. An empty query while the cancel text shows clears the list instead of loading.
 */
package ui.search;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

public class TopicTextWatcher implements TextWatcher {
    public final TopicSearchFragment owner;
    public int delayMillis;
    public CountDownTimer timer;

    public TopicTextWatcher(TopicSearchFragment owner) {
        this.owner = owner;
        this.delayMillis = 200;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        String query = editable.toString();
        if (TextUtils.isEmpty(query)) {
            TopicSearchFragment.getClearIcon(owner).setVisibility(View.GONE);
        } else {
            TopicSearchFragment.getClearIcon(owner).setVisibility(View.VISIBLE);
        }
        if (timer != null) {
            timer.cancel();
        }
        // Non-empty whitespace such as "  " does nothing beyond cancelling the pending load, so
        // the last list stays.
        if (query.trim().isEmpty() && query.length() != 0) {
            return;
        }
        // The cancel text shows once the input gains focus, so emptying the text by typing clears
        // the list. An empty query set while the cancel text is hidden, as the cancel and clear
        // actions do, still loads.
        if (TextUtils.isEmpty(query) &&
                TopicSearchFragment.getCancelText(owner).getVisibility() == View.VISIBLE) {
            TopicSearchFragment.getViewModel(owner).getStateViewModel().viewState.set(1);
            TopicSearchFragment.getViewModel(owner).getModel().clear();
        } else {
            timer = new TopicDebounceTimer(this, delayMillis, 100, query);
            timer.start();
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }
}
