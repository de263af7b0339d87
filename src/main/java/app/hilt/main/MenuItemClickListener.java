/*
 * Reselect listener for a bottom navigation bar that only rejects a null item, so reselecting a
 * tab does nothing. A single shared instance is provided.
 */
package app.hilt.main;

import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import kotlin.jvm.internal.Intrinsics;

public final class MenuItemClickListener implements BottomNavigationView.OnNavigationItemReselectedListener {
    public static final MenuItemClickListener instance = new MenuItemClickListener();

    @Override
    public final void onNavigationItemReselected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "it");
    }
}
