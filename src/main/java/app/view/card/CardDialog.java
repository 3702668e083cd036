/*
 * Guide overlay. show adds a full-screen MaskView to the activity's decor view and dismiss removes
 * it, each notifying the builder's guideListener. A non-null maskView is the showing state and
 * turns a second show into a no-op. On every layout the MaskView recomputes the target's
 * rectangle, grown by padding, and places the cover view relative to it. It then paints the mask
 * color with that rectangle, or the circle around it, cleared. Taps and the back key close it
 * according to dismissOnClick, cancelable and the builder's touch settings.
 */
package app.view.card;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import app.dialog.CardDialogBuilder;

/**
 * A guide card shown over an activity: the mask leaves the target free and the cover view sits on
 * the side of the target that the cover asks for (1 left, 2 above, 3 right, 4 below, else over it).
 */
public class CardDialog {
    public final CardDialogBuilder config;
    public boolean dismissOnClick;
    public boolean cancelable;
    public MaskView maskView;

    public CardDialog(CardDialogBuilder config) {
        this.config = config;
    }

    /**
     * A tap anywhere closes the guide.
     */
    public void setDismissOnClick(boolean dismissOnClick) {
        this.dismissOnClick = dismissOnClick;
    }

    /**
     * The back key closes the guide.
     */
    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void show(Activity activity) {
        if (maskView != null) {
            return;
        }
        maskView = new MaskView(activity);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(maskView,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The view is focusable in touch mode, so requesting focus lets dispatchKeyEvent see the
        // back key.
        maskView.requestFocus();
        if (config.guideListener != null) {
            config.guideListener.onShow();
        }
    }

    public void dismiss() {
        if (maskView == null) {
            return;
        }
        ((ViewGroup) maskView.getParent()).removeView(maskView);
        // Clearing the field lets a later show add a fresh mask.
        maskView = null;
        if (config.guideListener != null) {
            config.guideListener.onDismiss();
        }
    }

    public boolean isShowing() {
        return maskView != null;
    }

    public class MaskView extends FrameLayout {
        public final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        public final RectF targetRect = new RectF();
        public final View coverView;

        public MaskView(Activity activity) {
            super(activity);
            setWillNotDraw(false);
            setFocusableInTouchMode(true);
            // CLEAR turns drawn pixels transparent; this is what cuts the hole in the mask color.
            clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            coverView = config.cover == null ? null : config.cover.getView(LayoutInflater.from(activity));
            if (coverView != null) {
                // Measured as wrap-content by the FrameLayout, so onLayout can read its measured
                // size.
                addView(coverView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            }
        }

        /**
         * Window coordinates are converted to the mask's own. Example: a target at (100, 300)
         * sized 200x80, with padding 10 and the mask at (0, 0), gives the rectangle 90, 290, 310,
         * 390.
         */
        public final void updateTargetRect() {
            if (config.target == null) {
                // An empty rectangle draws no hole and contains no point, so every touch counts as
                // outside the target.
                targetRect.setEmpty();
                return;
            }
            int[] target = new int[2];
            int[] self = new int[2];
            config.target.getLocationInWindow(target);
            getLocationInWindow(self);
            float left = target[0] - self[0] - config.padding;
            float top = target[1] - self[1] - config.padding;
            targetRect.set(left, top, left + config.target.getWidth() + 2 * config.padding,
                    top + config.target.getHeight() + 2 * config.padding);
        }

        @Override
        public void onLayout(boolean changed, int l, int t, int r, int b) {
            super.onLayout(changed, l, t, r, b);
            // Recomputed on every layout pass, so the hole follows the target when the window lays
            // out again.
            updateTargetRect();
            if (coverView == null) {
                return;
            }
            float density = getResources().getDisplayMetrics().density;
            int width = coverView.getMeasuredWidth();
            int height = coverView.getMeasuredHeight();
            float x;
            float y;
            // Example for anchor 4 with the rectangle above and a cover 120 wide: x = 200 - 60 =
            // 140, and y = 390, directly under the padded target.
            switch (config.cover.getAnchor()) {
                case 1:
                    x = targetRect.left - width;
                    y = targetRect.centerY() - height / 2f;
                    break;
                case 2:
                    x = targetRect.centerX() - width / 2f;
                    y = targetRect.top - height;
                    break;
                case 3:
                    x = targetRect.right;
                    y = targetRect.centerY() - height / 2f;
                    break;
                case 4:
                    x = targetRect.centerX() - width / 2f;
                    y = targetRect.bottom;
                    break;
                default:
                    x = targetRect.centerX() - width / 2f;
                    y = targetRect.centerY() - height / 2f;
                    break;
            }
            // Offsets are in dp and scaled by density. The cast truncates toward zero.
            int left = (int) (x + config.cover.getXOffset() * density);
            int top = (int) (y + config.cover.getYOffset() * density);
            coverView.layout(left, top, left + width, top + height);
        }

        @Override
        public void dispatchDraw(Canvas canvas) {
            // Drawing into an offscreen layer makes CLEAR erase only the mask color just drawn.
            // Restoring then composites the layer, hole included, over the activity beneath.
            int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
            // With a color resource of 0 no tint is drawn, and the hole has nothing to clear.
            if (config.maskColorRes != 0) {
                canvas.drawColor(ContextCompat.getColor(getContext(), config.maskColorRes));
            }
            if (!targetRect.isEmpty()) {
                if (config.style == 1) {
                    // The radius is half the longer side, so a 220x100 rectangle gets a circle of
                    // radius 110.
                    canvas.drawCircle(targetRect.centerX(), targetRect.centerY(),
                            Math.max(targetRect.width(), targetRect.height()) / 2f, clearPaint);
                } else {
                    canvas.drawRect(targetRect, clearPaint);
                }
            }
            canvas.restoreToCount(layer);
            // Children, the cover view among them, draw after the layer is restored, so the clear
            // never erases them.
            super.dispatchDraw(canvas);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (dismissOnClick || (config.dismissOnOutsideTouch && !targetRect.contains(event.getX(), event.getY()))) {
                // Down and move events are consumed too, so that the up event reaches this view
                // and closes the guide.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    dismiss();
                }
                return true;
            }
            // Returning false lets the touch fall through to the views under the mask; otherwise
            // the mask swallows it.
            return !config.passTouchThrough;
        }

        @Override
        public boolean dispatchKeyEvent(KeyEvent event) {
            if (cancelable && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                // Both the down and the up event of back are consumed, but only the up event
                // dismisses.
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    dismiss();
                }
                return true;
            }
            return super.dispatchKeyEvent(event);
        }
    }
}
