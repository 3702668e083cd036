/*
 * Text watcher that keeps an REditText's topic list in step with its text. After each edit it
 * compares the new text with the text stored from the previous edit. When the old text is no
 * longer contained in the new one, as after a deletion, it clears the topic list and tells the
 * topic callback. The new text is then stored for the next comparison.
 */
package textinput;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.velnodor.app.publish.bottomsearch.view.REditText;

public class TagTextWatcher implements TextWatcher {

    public final REditText editText;

    public TagTextWatcher(REditText editText) {
        this.editText = editText;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The old text is not found when the edit removed or changed part of it; a pure append
        // keeps it, so the topics stay.
        if (s.toString().indexOf(REditText.getCurrentTag(editText)) == -1){
            if (REditText.getTopicCallback(editText) != null){
                REditText.getTopicCallback(editText).onClear();
            }
            REditText.getTopics(editText).clear();
        }

        // With no topics, each edit made while the stored text is non-empty calls onClear again.
        if (!TextUtils.isEmpty(REditText.getCurrentTag(editText)) && REditText.getTopics(editText).size() == 0){
            if (REditText.getTopicCallback(editText) != null){
                REditText.getTopicCallback(editText).onClear();
            }
        }

        // Stored last, so the next edit compares against this text.
        REditText.setCurrentTag(editText,s.toString());
    }
}
