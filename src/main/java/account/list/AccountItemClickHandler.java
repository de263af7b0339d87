package account.list;

import az.reseptron.patient.R;
import az.reseptron.patient.model.entities.AccountItem;
import az.reseptron.patient.ui.fragments.account.AccountFragment;

import i.v.b.l_2;
import i.v.c.i_2;
import i.v.c.j;

import m.v.o_2;

public final class AccountItemClickHandler extends j implements l_2 {
    public final AccountFragment fragment;

    public AccountItemClickHandler(AccountFragment accountFragment) {
        super(1);
        this.fragment = accountFragment;
    }

    /**
     * The two actions are independent. An item with directions and the share icon both navigates
     * and opens sharing, and an item with neither does nothing.
     */
    @Override
    public Object r(Object obj) {
        AccountItem accountItem = (AccountItem) obj;
        i_2.f(accountItem, "item");
        o_2 directions = accountItem.getNavDirections();
        if (directions != null) {
            l.a.a.a.j.h0(fragment).j(directions);
        }
        // The share row is recognised by its icon resource, so changing that drawable turns
        // sharing off.
        if (accountItem.getIconId() == R.drawable.ic_share) {
            AccountFragment.shareApp(fragment);
        }
        return i.o_2.a;
    }
}
