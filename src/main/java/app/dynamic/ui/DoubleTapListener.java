/*
 * Forwards gesture callbacks to the adapter's current item action listener, carrying the view
 * holder and position of the touched item. A confirmed single tap and a double tap each call that
 * listener and report the event as consumed.
 */
package app.dynamic.ui;

import app.recycler.DataBindingViewHolder;

import android.view.GestureDetector;
import android.view.MotionEvent;

public class DoubleTapListener implements GestureDetector.OnDoubleTapListener {

    public final DynamicListAdapter owner;
    public final DataBindingViewHolder holder;
    public final int position;

    public DoubleTapListener(DynamicListAdapter owner, DataBindingViewHolder holder, int position) {
        this.owner = owner;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        DynamicListAdapter.getActionListener(owner).onItemSingleTap();
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        DynamicListAdapter.getActionListener(owner).onItemDoubleTap(holder, position);
        return true;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        // Returns true without acting, so the detector treats every event inside the double-tap
        // gesture as handled; the action itself goes out once, from onDoubleTap.
        return true;
    }
}
