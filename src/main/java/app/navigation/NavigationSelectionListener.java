/*
 * Forwards item selections from a navigation view's menu to the selection listener held in its
 * field h. It returns false when no listener is set, and ignores mode changes.
 */
package app.navigation;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

import com.google.android.material.navigation.NavigationView;

public class NavigationSelectionListener implements MenuBuilder.Callback {
    public final NavigationView navigationView;

    public NavigationSelectionListener(NavigationView view) {
        this.navigationView = view;
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        NavigationView.OnNavigationItemSelectedListener listener = navigationView.h;
        return (listener != null && listener.onNavigationItemSelected(item));
    }
}
