/*
 * One-shot delay that sets the topic keyword and reloads when it finishes; its ticks do nothing.
 * The query may be empty, which reloads with an empty keyword.
 */
package ui.search;

import android.os.CountDownTimer;

public class TopicDebounceTimer extends CountDownTimer {
    public final TopicTextWatcher owner;
    public final String query;

    public TopicDebounceTimer(TopicTextWatcher owner, long millisInFuture, long countDownInterval, String query) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
        this.query = query;
    }

    @Override
    public void onTick(long l) {

    }

    @Override
    public void onFinish() {
        // The keyword is set before loadData, so the load uses this query.
        TopicSearchFragment.getViewModel(owner.owner).setKeyword(query);
        TopicSearchFragment.getViewModel(owner.owner).loadData(true, true, true, 0);
    }
}
