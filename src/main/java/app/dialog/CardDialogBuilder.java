package app.dialog;

import android.view.View;

import app.view.card.CardDialog;

import cover.CoverStyleProvider;

/**
 * Builds a guide card: a mask over the screen with the target view left uncovered and a cover view
 * placed beside it. Callers name some settings in two ways; each such pair sets one value.
 */
public class CardDialogBuilder {

    /**
     * Told when the guide appears and when it goes away.
     */
    public interface GuideListener {
        void onShow();

        void onDismiss();
    }

    public View target;
    /**
     * Space in pixels left free around the target.
     */
    public int padding;
    public int maskColorRes;
    /**
     * 0 leaves a rectangle free around the target, 1 a circle.
     */
    public int style;
    /**
     * A touch outside the target closes the guide.
     */
    public boolean dismissOnOutsideTouch;
    /**
     * Touches go through the mask to the screen below.
     */
    public boolean passTouchThrough;
    public GuideListener guideListener;
    public CoverStyleProvider cover;

    public CardDialogBuilder setTarget(View target) {
        this.target = target;
        return this;
    }

    public CardDialogBuilder setAnchor(View target) {
        return setTarget(target);
    }

    public CardDialogBuilder setPosition(int padding) {
        this.padding = padding;
        return this;
    }

    public CardDialogBuilder setGravity(int padding) {
        return setPosition(padding);
    }

    public CardDialogBuilder setBackgroundRes(int maskColorRes) {
        this.maskColorRes = maskColorRes;
        return this;
    }

    public CardDialogBuilder setLayoutRes(int maskColorRes) {
        return setBackgroundRes(maskColorRes);
    }

    public CardDialogBuilder setStyle(int style) {
        this.style = style;
        return this;
    }

    public CardDialogBuilder setSpanCount(int style) {
        return setStyle(style);
    }

    public CardDialogBuilder setCancelable(boolean dismissOnOutsideTouch) {
        this.dismissOnOutsideTouch = dismissOnOutsideTouch;
        return this;
    }

    public CardDialogBuilder setDismissOnTouch(boolean dismissOnOutsideTouch) {
        return setCancelable(dismissOnOutsideTouch);
    }

    public CardDialogBuilder setOutsideTouchable(boolean passTouchThrough) {
        this.passTouchThrough = passTouchThrough;
        return this;
    }

    public CardDialogBuilder setGuideListener(GuideListener guideListener) {
        this.guideListener = guideListener;
        return this;
    }

    public CardDialogBuilder setCoverViewFactory(CoverStyleProvider cover) {
        this.cover = cover;
        return this;
    }

    public CardDialogBuilder setImageItem(CoverStyleProvider cover) {
        return setCoverViewFactory(cover);
    }

    public CardDialog build() {
        return new CardDialog(this);
    }
}
