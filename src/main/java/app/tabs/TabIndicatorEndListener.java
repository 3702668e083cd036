/*
 * Listener that, when an indicator animation ends, writes the selected position into tab.d and
 * resets tab.e to 0.
 */
package app.tabs;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.tabs.TabLayout;

public class TabIndicatorEndListener extends AnimatorListenerAdapter {
    public final TabLayout.e_2 tab;
    public final int selectedPosition;

    public TabIndicatorEndListener(TabLayout.e_2 tab, int selectedPosition) {
        super();
        this.tab = tab;
        this.selectedPosition = selectedPosition;

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Also runs after a cancel, since Animator calls onAnimationEnd after onAnimationCancel.
        tab.d = selectedPosition;
        tab.e = 0.0F;
    }
}
