/*
 * Key listener on an REditText that makes delete act on whole topics. With a selection, it drops
 * the topics whose names equal the selected text and lets the delete go ahead. With a bare cursor
 * inside or just after a topic's text, it selects that topic instead of deleting, so the next
 * delete removes it as a selection.
 */
package textinput;

import android.view.KeyEvent;
import android.view.View;

import com.velnodor.app.publish.bottomsearch.view.REditText;

/**
 * 删除键按下时整体选中或移除话题
 */
public class TagDeleteKeyListener implements View.OnKeyListener {

    public final REditText editText;

    public TagDeleteKeyListener(REditText editText) {
        this.editText = editText;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            // Only key-down is handled; key-up and all other keys fall through to default
            // handling.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {

                int start = editText.getSelectionStart();
                int end = editText.getSelectionEnd();

                if (start != end){
                    String selectionStr = editText.getText().toString().substring(start, end);
                    // Names are compared in full, so a selection covering only part of a topic, or
                    // more than one, removes nothing from the list.
                    for (int j = 0; j < REditText.getTopics(editText).size(); j++) {
                        TopicTag topicTag = (TopicTag) REditText.getTopics(editText).get(j);
                        if (selectionStr.equals(topicTag.getName())) {
                            REditText.getTopics(editText).remove(topicTag);
                        }
                    }
                    // false lets the editor delete the selected text normally.
                    return false;
                }
                editText.getText();
                int offset = 0;
                // Each search starts after the previous match, so topics are matched to the text
                // in list order and a repeated name maps to successive occurrences.
                for (int i = 0; i < REditText.getTopics(editText).size(); i++) {
                    String selectionStr = ((TopicTag) REditText.getTopics(editText).get(i)).getName();
                    int temp = editText.getText().toString().indexOf(selectionStr, offset);

                    // A cursor at 0 is excluded, and the range is inclusive at both ends. Example:
                    // a 4-char name found at 3 with the cursor at 7 selects 3 to 7 and consumes
                    // the key.
                    if ((temp != -1 && start != 0 && (start >= temp && start <= (selectionStr.length() + temp)))) {
                        editText.setSelection(temp, selectionStr.length() + temp);
                        return true;
                    }

                    offset  = temp + selectionStr.length();
                }
            }
        }
        return false;
    }

}
