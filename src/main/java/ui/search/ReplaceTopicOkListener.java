package ui.search;

import android.content.DialogInterface;

import com.velnodor.app.publish.bottomsearch.viewmodel.Tap;

/**
 * Confirm button of the replace-topic dialog. It reports the new topic, closes this dialog, then
 * dismisses the sheet.
 */
public class ReplaceTopicOkListener implements DialogInterface.OnClickListener {
    public final TopicSearchFragment owner;
    public final Tap topic;

    public ReplaceTopicOkListener(TopicSearchFragment owner, Tap topic) {
        this.owner = owner;
        this.topic = topic;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        TopicSearchFragment.selectTopic(owner, topic);
        dialog.dismiss();
        owner.dismiss();

    }
}
