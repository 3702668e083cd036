package com.velnodor.app.publish.bottomsearch.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.List;

import textinput.TagDeleteKeyListener;
import textinput.TagTextWatcher;
import textinput.TopicTag;

/**
 * The post's text box with topic tags ("#name ") kept at its start: the delete key takes a tag as a
 * whole, and the clear listener hears when the tags are gone from the text.
 */
public class REditText extends AppCompatEditText {
    public interface OnClearListener {
        void onClear();
    }

    public final List<TopicTag> topics = new ArrayList<>();
    public String currentTag = "";
    public OnClearListener topicCallback;

    public REditText(Context context) {
        this(context, null);
    }

    public REditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TagTextWatcher(this));
        setOnKeyListener(new TagDeleteKeyListener(this));
    }

    public static String getCurrentTag(REditText editText) {
        return editText.currentTag;
    }

    public static void setCurrentTag(REditText editText, String tag) {
        editText.currentTag = tag;
    }

    public static OnClearListener getTopicCallback(REditText editText) {
        return editText.topicCallback;
    }

    public static List<TopicTag> getTopics(REditText editText) {
        return editText.topics;
    }

    public void setOnClearListener(OnClearListener listener) {
        topicCallback = listener;
    }

    /** Puts the topic's tag at the start of the text, in place of any earlier tag. */
    public void setObject(TopicTag topicTag) {
        String content = formatText("");
        topics.clear();
        topics.add(topicTag);
        String tag = topicTag.getPrefix() + topicTag.getName();
        currentTag = "";
        setText(tag + content);
        setSelection(getText().length());
    }

    /** Removes the topic tags and keeps the rest of the text. */
    public void clearInput() {
        String content = formatText("");
        topics.clear();
        currentTag = "";
        setText(content);
    }

    /** The text without its topic tags (and without "#" + the given topic name). */
    public String formatText(String topicName) {
        String text = getText() == null ? "" : getText().toString();
        for (TopicTag tag : topics) {
            text = text.replace(tag.getPrefix() + tag.getName(), "");
        }
        if (topicName != null && !topicName.isEmpty()) {
            text = text.replace("#" + topicName, "");
        }
        return text.trim();
    }
}
