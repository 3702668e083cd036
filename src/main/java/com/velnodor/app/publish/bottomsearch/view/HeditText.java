/*
 * Wraps an inflated layout that holds a count TextView and an REditText, and forwards text
 * operations to that editor. A MaxLengthFilter caps input length, and a CharCountWatcher receives
 * this wrapper on every text change. maxLength starts at 60 and is rebuilt into a fresh filter by
 * setMax.
 */
package com.velnodor.app.publish.bottomsearch.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.velnodor.app.R;

import textinput.CharCountWatcher;
import textinput.MaxLengthFilter;
import textinput.TopicTag;

public class HeditText extends FrameLayout {
    
    public TextView countView;

    public REditText editText;
    
    /**
     * This is the cap handed to the filter when the view is inflated, and setMax replaces it. It
     * is also readable through the static getMaxLength.
     */
    public int maxLength = 60;

    public final int limit=50;

    public HeditText(Context context) {
        super(context);
        initView(context);
    }

    public HeditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HeditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }
    public HeditText(Context context, AttributeSet attrs, int defStyle,int defStyleRes) {
        super(context, attrs, defStyle,defStyleRes);
        initView(context);
    }
    
    public void clearInput(){
        editText.clearInput();
    }

    public void setText(String str){
        editText.setText(str);
    }

    /**
     * Non-empty text is passed to editText.formatText. An empty string instead returns the field's
     * current contents. A null argument throws on length().
     */
    public String formatText(String text){
        if(text.length() != 0){
            return  editText.formatText(text);
        }
        return editText.getText().toString();
    }

    /**
     * setFilters replaces the whole filter array, so any other filter set on editText is dropped.
     * Characters already in the field are not trimmed here.
     */
    public void setMax(int limit){
        maxLength = limit;
        editText.setFilters(new InputFilter[]{new MaxLengthFilter(maxLength,getContext())});
    }

    public void setObject(TopicTag topicTag){
          editText.setObject(topicTag);
    }

    public Editable getText(){
        return  editText.getText();
    }

    /**
     * Every constructor calls this. Inflating with attachToRoot true makes the layout's views
     * children of this FrameLayout, so the findViewById lookups below search them.
     */
    public void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.face_hedittext,this,true);
        countView = (TextView) findViewById(R.id.count_view);
        editText = (REditText) findViewById(R.id.edit_text);
        editText.setFilters(new InputFilter[]{new MaxLengthFilter(maxLength,getContext())});
        
        // The watcher is given this wrapper, not the editor, and is registered after the length
        // filter is in place.
        editText.addTextChangedListener(new CharCountWatcher(this));
    }
    

    public static int getMaxLength(HeditText o) {
        return o.maxLength;
    }

    public static TextView getCountView(HeditText o) {
        return o.countView;
    }
}
