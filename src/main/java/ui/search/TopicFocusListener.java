/*
 * Reacts to focus on the topic input. Gaining focus shows the cancel text and empties the list
 * until a query runs. Losing focus hides the keyboard, using the sheet root's window token, and
 * hides the cancel text.
 */
package ui.search;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class TopicFocusListener implements View.OnFocusChangeListener {
    public final TopicSearchFragment owner;
    public final View anchorView;

    public TopicFocusListener(TopicSearchFragment owner, View anchorView) {
        this.owner = owner;
        this.anchorView = anchorView;
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        if (b) {
            TopicSearchFragment.getCancelText(owner).setVisibility(View.VISIBLE);
            // The adapter is notified after clearing, so the visible rows match the now-empty
            // data.
            TopicSearchFragment.getViewModel(owner).getModel().clear();
            TopicSearchFragment.getViewModel(owner).getModel().notifyDataSetChanged();
        } else {
            InputMethodManager imm = (InputMethodManager) owner.getContext().
                    getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(anchorView.getWindowToken(), 0);
            TopicSearchFragment.getCancelText(owner).setVisibility(View.GONE);
        }
    }
}
