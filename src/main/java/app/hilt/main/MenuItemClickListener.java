package app.hilt.main;

import android.view.MenuItem;

import i.v.c.i_2;

import p.d.a.d.r.g;

public final class MenuItemClickListener implements g.b {
    /**
     * Shared stateless instance; the handler only checks that the item is non-null.
     */
    public static final MenuItemClickListener instance = new MenuItemClickListener();

    @Override
    public final void a(MenuItem menuItem) {
        i_2.f(menuItem, "it");
    }
}
