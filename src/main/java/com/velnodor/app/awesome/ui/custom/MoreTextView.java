/*
 * Shows text that collapses to maxLines lines ending in "...展开" and, once expanded, ends in "收起".
 * setText stores the raw text and buffer type. getNewTextByConfig then builds the display version
 * from text, preText, expandState and a width taken from the current layout or the view's padded
 * width, counting lines with a DynamicLayout. Any click on the view calls toggleExpanded, which
 * flips expandState and rebuilds. Builds that add spans also install a ClickableSpanTouchListener
 * over the new spannable, so a tap on a ClickableSpan in the text runs that span and does not
 * toggle. Display text goes through setTextSuper, so the stored raw text is not replaced by its
 * decorated form.
 */
package com.velnodor.app.awesome.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.DynamicLayout;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.BindingAdapter;

import app.ResourceStyleables;
import widget.MoreLinkSpan;
import widget.MoreTextLayoutListener;
import widget.SpanProvider;

public class MoreTextView extends AppCompatTextView {

    /**
     * Bold style applied only to the trailing "展开" or "收起" word.
     */
    public StyleSpan boldSpan;
    /**
     * Line limit for the collapsed state, read from styleable index 0 with a default of 2.
     */
    public int maxLines;
    /**
     * Optional prefix joined before text with one space; spans over it run from 0 to its length.
     * Null means no prefix.
     */
    public String preText;
    /**
     * Layout of the latest build; getNewTextByConfig replaces it with a DynamicLayout, and
     * getValidLayout falls back to the view's own layout when it is null.
     */
    public Layout layout;
    /**
     * Raw text from the last setText call, without prefix or suffix; every rebuild starts from it.
     */
    public CharSequence text;
    /**
     * Width used for line measuring; 0 until a layout or a measured width has been seen.
     */
    public int textWidth;

    public SpanProvider linkSpan = new MoreLinkSpan(this, -1, -1, -1);

    /**
     * Starts collapsed, so the first build truncates text that needs more than maxLines lines.
     */
    public int expandState = ExpandState.STATE_SHRINK;

    /**
     * Buffer type of the last setText, reused when toggling or changing the prefix.
     */
    public BufferType bufferType = BufferType.NORMAL;

    public View.OnClickListener preTextClickListener;

    // collapsed shows "...展开", expanded shows "收起"
    private interface ExpandState {
        int STATE_SHRINK = 0;
        int STATE_EXPAND = 1;
    }


    /**
     * Reads the prefix (index 1) and line limit (index 0, default 2) before init; boldSpan must
     * exist first because init calls updateMeasureState on it.
     */
    public MoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        boldSpan = new StyleSpan(Typeface.BOLD);
        textWidth = 0;
        TypedArray ta = context.obtainStyledAttributes(attrs, ResourceStyleables.MoreTextView);
        preText = ta.getString(1);
        maxLines = ta.getInt(0, 2);
        ta.recycle();
        init();
    }

    public static View.OnClickListener getPreTextClickListener(MoreTextView moreTextView) {
        return moreTextView.preTextClickListener;
    }

    public static CharSequence getDisplayText(MoreTextView moreTextView) {
        return moreTextView.getNewTextByConfig();
    }

    public static BufferType getBufferType(MoreTextView moreTextView) {
        return moreTextView.bufferType;
    }

    public static void toggleExpandedFromView(MoreTextView moreTextView) {
        moreTextView.toggleExpanded();
    }

    private CharSequence getNewTextByConfig() {
        // Empty or null text is returned as is, without the prefix, so a prefix is never shown on
        // its own.
        if (TextUtils.isEmpty(text)) {
            return text;
        }

        // This local shadows the field: with preText "Tip" and text "Hello" it is "Tip Hello", and
        // all later offsets refer to this joined string.
        CharSequence text = preText != null ? preText + " " + this.text : this.text;
        // The layout width is re-read on each build; getLayout is null before the first layout
        // pass, which leaves the cached textWidth in place.
        this.layout = getLayout();
        if (layout != null) {
            textWidth = layout.getWidth();
        }

        // With no width known and the view not yet sized, the joined text is returned plain, with
        // no spans, no truncation and no touch listener.
        if (textWidth <= 0) {
            if (getWidth() == 0) {
                return text;
            } else {
                // Example: a 400 px wide view with 16 px padding on each side gives a text width
                // of 368.
                textWidth = getWidth() - getPaddingLeft() - getPaddingRight();
            }
        }

        TextPaint paint = getPaint();
        int width = textWidth;
        int targetLines = maxLines;
        switch (expandState) {
            case ExpandState.STATE_EXPAND:
                // Lays out the joined text at the chosen width, with spacing multiplier 1 and no
                // extra padding, only to count its lines.
                layout = new DynamicLayout(text, paint, width, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
                int lineCount = layout.getLineCount();
                // Text that fits in maxLines lines gets no suffix in either state, only the prefix
                // span.
                if (lineCount <= targetLines) {
                    return withPreTextSpan(text);
                } else {
                    String suffix = "收起";
                    SpannableStringBuilder ssb = new SpannableStringBuilder(text).append(" ").append(suffix);
                    if (preText != null) {
                        ssb.setSpan(linkSpan, 0, preText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }

                    //只是对收起进行加粗
                    ssb.setSpan(boldSpan, ssb.length() - suffix.length(), ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // The listener holds this exact builder, so the span offsets it looks up match
                    // the text about to be shown.
                    setOnTouchListener(new ClickableSpanTouchListener(ssb));
                    return ssb;
                }

            case ExpandState.STATE_SHRINK:
                layout = new DynamicLayout(text, paint, width, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
                int lineCount2 = layout.getLineCount();
                if (lineCount2 <= targetLines) {
                    return withPreTextSpan(text);
                } else {
                    CharSequence tmpText;
                    // Backs off offset + 2 = 5 characters from the end of the last allowed line
                    // unless that reaches its start: a line spanning 40 to 80 gives endIndex 75,
                    // while a line spanning 40 to 44 keeps 44.
                    int offset = 3;
                    // targetLines - 1 is the last allowed line; getValidLayout returns the
                    // DynamicLayout built just above.
                    int lineEndIndex = getValidLayout().getLineEnd(targetLines - 1);
                    int lineStartIndex = getValidLayout().getLineStart(targetLines - 1);
                    int tmpEndIndex = lineEndIndex - offset - 2;
                    int endIndex = (tmpEndIndex > lineStartIndex) ? tmpEndIndex : lineEndIndex;
                    // Free width left on the last line after the kept characters, with the text
                    // width rounded to the nearest pixel: a 300 px layout holding 240.4 px of text
                    // leaves 60.
                    int suffixWidth = (getValidLayout().getWidth() - (int) (paint.measureText(text.subSequence(lineStartIndex, endIndex).toString()) + 0.5));
                    String moreStr = "...";

                    //基本返回"...展开"
                    String suffix = moreStr + "展开";
                    float extraW = paint.measureText(suffix);
                    int measureW;
                    int extraIndex = 0;
                    // Enough room: add one character at a time while it and the suffix still fit,
                    // stopping past the end of text. The loop exits on the first count that
                    // overflows, and the decrement after it steps back. Example: 60 px free, a 50
                    // px suffix and 6 px characters give 1 (56 fits), then 2 (62 does not), so
                    // extraIndex ends at 1.
                    if (suffixWidth > extraW) {
                        do {
                            extraIndex++;
                            if (endIndex + extraIndex > text.length()) {
                                break;
                            }
                            measureW = (int) (paint.measureText(text.subSequence(endIndex, endIndex + extraIndex).toString()) + 0.5);
                        } while (suffixWidth > measureW + extraW);

                        //多判断一次
                        extraIndex--;
                    } else {
                        // Too little room: remove characters backwards from endIndex until the
                        // removed width plus the free width covers the suffix, or until the cut
                        // reaches the line start. Example: 20 px free, a 50 px suffix and 12 px
                        // characters give 32, 44, then 56, so extraIndex is -3.
                        int i = 0;
                        measureW = 0;
                        while (measureW + suffixWidth < extraW) {
                            i--;
                            if (endIndex + i <= lineStartIndex) {
                                break;
                            }
                            measureW = (int) (paint.measureText(text.subSequence(endIndex + i, endIndex).toString()) + 0.5);
                        }
                        extraIndex = i;
                    }

                    // Trailing newlines are stripped so the suffix stays on the same line; the
                    // result is a plain String, so spans already present in text are not carried
                    // over.
                    tmpText = text.subSequence(0, (endIndex + extraIndex));
                    tmpText = trimTrailingNewlines(tmpText);
                    SpannableStringBuilder ssb = new SpannableStringBuilder(tmpText);
                    ssb.append(moreStr).append("展开");
                    if (preText != null) {
                        ssb.setSpan(linkSpan, 0, preText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }

                    // Bold covers only the two characters of "展开", not the dots; the max with 0
                    // keeps the start from going negative.
                    int boldStartIndex = ssb.length() - "展开".length();
                    ssb.setSpan(boldSpan, boldStartIndex > 0 ? boldStartIndex : 0, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    setOnTouchListener(new ClickableSpanTouchListener(ssb));

                    return ssb;
                }

            // toggleExpanded only sets the two states above; any other value shows the joined text
            // unchanged.
            default:
                return text;
        }

    }

    private Layout getValidLayout() {
        return layout != null ? layout : getLayout();
    }


    public final void init() {
        TextPaint paint = new TextPaint();
        paint.setColor(Color.WHITE);
        boldSpan.updateMeasureState(paint); //加粗
        setOnClickListener(new ExpandClickListener());
        getViewTreeObserver().addOnGlobalLayoutListener(new MoreTextLayoutListener(this));
    }

    /**
     * Flips between collapsed and expanded, then rebuilds from the stored raw text. It uses
     * setTextSuper rather than setText because setText would store the decorated text as the new
     * raw text and add the prefix and suffix a second time.
     */
    public final void toggleExpanded() {
        switch (expandState) {
            case ExpandState.STATE_EXPAND:
                expandState = ExpandState.STATE_SHRINK;
                break;
            case ExpandState.STATE_SHRINK:
                expandState = ExpandState.STATE_EXPAND;
                break;
            default:
        }
        CharSequence displayText = getNewTextByConfig();
        setTextSuper(displayText, bufferType);
    }


    public void setPreTextClickListener(View.OnClickListener preTextClickListener) {
        this.preTextClickListener = preTextClickListener;
    }

    /**
     * Stores the raw text and buffer type, then shows the built version.
     */
    @Override
    public void setText(CharSequence text, BufferType type) {
        this.text = text;
        this.bufferType = type;
        CharSequence displayText = getNewTextByConfig();
        setTextSuper(displayText, type);
    }

    /**
     * Replaces the prefix and rebuilds in the current state; null removes it.
     */
    public void setZFPreText(String text) {
        this.preText = text;
        CharSequence displayText = getNewTextByConfig();
        setTextSuper(displayText, bufferType);
    }

    /**
     * Shows text exactly as given, skipping the raw-text store and truncation; a later toggle
     * rebuilds from the older raw text.
     */
    public static void setTextOf(MoreTextView moreTextView, CharSequence text, BufferType type) {
        moreTextView.setTextSuper(text, type);
    }


    private class ExpandClickListener implements OnClickListener {

        @Override
        public void onClick(View v) {
            toggleExpanded();
        }
    }


    /***
     * trim the trailing newline characters
     * @param text
     */
    public final String trimTrailingNewlines(CharSequence text) {
        // Removes only '\n': "abc\n\n" becomes "abc", while '\r' and spaces stay.
        String str = text.toString();
        while (str.endsWith("\n")) {
            str = str.substring(0, str.length() - 1);
        }
        return str;
    }

    /**
     * Data binding maps the zf_pre_text attribute to setZFPreText.
     */
    @BindingAdapter("zf_pre_text")
    public static void bindPreText(MoreTextView moreTextView, String text) {
        moreTextView.setZFPreText(text);
    }


    /**
     * Dispatches taps to ClickableSpans of one spannable; each build installs a new instance,
     * replacing the previous listener.
     */
    public static class ClickableSpanTouchListener implements OnTouchListener {
        public Spannable link;

        public ClickableSpanTouchListener(Spannable link) {
            this.link = link;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int action = event.getAction();
            if (v instanceof AppCompatTextView) {
                AppCompatTextView widget = (AppCompatTextView) v;
                // Only down and up are handled; moves and cancels return false.
                if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
                    int x = (int) event.getX();
                    int y = (int) event.getY();
                    x -= widget.getTotalPaddingLeft();
                    y -= widget.getTotalPaddingTop();
                    x += widget.getScrollX();
                    y += widget.getScrollY();
                    // Offsets come from the view's current layout but spans come from link; they
                    // line up while link is the text being shown.
                    Layout layout = widget.getLayout();
                    int line = layout.getLineForVertical(y);
                    int off = layout.getOffsetForHorizontal(line, x);
                    // A zero-length range returns the spans covering that offset; only the first
                    // one found is used.
                    ClickableSpan[] clickables = link.getSpans(off, off, ClickableSpan.class);
                    if (clickables.length != 0) {
                        if (action == MotionEvent.ACTION_UP) {
                            clickables[0].onClick(widget);
                        } else if (action == MotionEvent.ACTION_DOWN) {
                            // On down, selects the span's range as press feedback.
                            Selection.setSelection(link,
                                    link.getSpanStart(clickables[0]),
                                    link.getSpanEnd(clickables[0]));
                        }
                        // Returning true consumes the event, so the view's own click handling, and
                        // with it the expand toggle, does not run.
                        return true;
                    } else {
                        Selection.removeSelection(link);
                        // Returning false lets the view's normal touch handling run, so a tap
                        // outside any span toggles the state.
                        return false;
                    }
                }
            }

            return false;
        }
    }

    /**
     * Calls the base setText directly, skipping the override so text and bufferType keep their raw
     * values.
     */
    public final void setTextSuper(CharSequence text, BufferType type) {
        super.setText(text, type);
    }

    /**
     * Used when no truncation is needed: only the prefix span is added, and the touch listener is
     * still installed.
     */
    public final CharSequence withPreTextSpan(CharSequence text) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        if (preText != null) {
            ssb.setSpan(linkSpan, 0, preText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setOnTouchListener(new ClickableSpanTouchListener(ssb));
        return ssb;
    }
}
