/*
 * Acts as a one-shot pre-draw hook. On the next pre-draw pass it unregisters itself and compares
 * ExpandableBehavior.a(behavior) with expandedComponentIdHint. On a match it calls behavior.a with
 * the callback as a view, the view, the callback's isExpandable result and false.
 */
package app.transition.anim;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.transformation.ExpandableBehavior;

import expandable.Expandable;

/**
 * ExpandableBehavior 的 PreDraw 监听器，关联到某个 View
 * 在下一次绘制前取消注册自身，若 behavior 的当前状态仍为预期状态，则执行设定的状态变化行为
 * */
public class ExpandableBehaviorPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final ExpandableBehavior behavior;
    public final View view;
    public final int expandedComponentIdHint;
    public final Expandable callback;

    public ExpandableBehaviorPreDrawListener(ExpandableBehavior behavior, View view, int expandedComponentIdHint, Expandable callback) {
        this.behavior = behavior;
        this.view = view;
        this.expandedComponentIdHint = expandedComponentIdHint;
        this.callback = callback;
    }

    @Override
    public boolean onPreDraw() {
        // Removing the listener first keeps the hook one-shot; without this, it would run before
        // every later frame.
        view.getViewTreeObserver().removeOnPreDrawListener(this);

        if (ExpandableBehavior.a(behavior) == expandedComponentIdHint) {
            // callback is cast to View, so any Expandable passed in must also be a View, or this
            // throws ClassCastException.
            behavior.a((View) callback, view, callback.isExpandable(), false);
        }
        // Returning false cancels the current drawing pass, so this frame is skipped and drawing
        // resumes on a later pass.
        return false;
    }

}
