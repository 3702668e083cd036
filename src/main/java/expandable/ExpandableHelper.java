package expandable;

import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Helper class which stores and restores the expanded state of a View implementing {@link Expandable}.
 */
public final class ExpandableHelper {

    public final View view;
    public boolean expanded = false;
    public int expandedComponentId = 0;

    public ExpandableHelper(Expandable expandable) {
        // The Expandable must be a View, or this cast fails.
        this.view = (View) expandable;
    }

    /**
     * Restores the expanded state from a Bundle created by {@link #saveState()}.
     */
    public void restoreState(Bundle savedInstanceState) {
        // Keys must match those written by saveState. Missing keys give not expanded and id 0.
        expanded = savedInstanceState.getBoolean("expanded", false);
        this.expandedComponentId = savedInstanceState.getInt("expandedComponentIdHint", 0);
        if (expanded) {
            // Only an expanded state is reported to the parent layout.
            notifyParentLayout();
        }
    }

    public int getExpandedComponentId() {
        return this.expandedComponentId;
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * Returns the current expanded state as a Bundle, to be read back by {@link #restoreState(Bundle)}.
     */
    public Bundle saveState() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("expanded", expanded);
        bundle.putInt("expandedComponentIdHint", expandedComponentId);
        return bundle;
    }

    public void setExpandedComponentId(int componentId) {
        this.expandedComponentId = componentId;
    }

    // Notifies the parent CoordinatorLayout, if there is one.
    public final void notifyParentLayout() {
        ViewParent parent = view.getParent();
        // Nothing happens when the parent is not a CoordinatorLayout, including when the view has
        // no parent.
        if (parent instanceof CoordinatorLayout) {
            ((CoordinatorLayout) parent).dispatchDependentViewsChanged(view);
        }
    }
}
