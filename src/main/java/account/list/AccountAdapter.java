package account.list;

import az.reseptron.patient.R;
import az.reseptron.patient.model.entities.AccountItem;

import app.ui.base.BaseBindingAdapter;

import i.v.c.i_2;

import m.w.e.h;

public final class AccountAdapter extends BaseBindingAdapter<AccountItem> {

    public AccountAdapter() {
        // The row identity is the account id. A change in any other field counts as a content
        // change and rebinds the row without moving it.
        super(R.layout.item_account, new h.d() {
            @Override
            public boolean areItemsTheSame(Object oldItem, Object newItem) {
                AccountItem oldItem1 = (AccountItem) oldItem;
                AccountItem newItem1 = (AccountItem) newItem;
                i_2.f(oldItem1, "oldItem");
                i_2.f(newItem1, "newItem");
                return oldItem1.getId() == newItem1.getId();
            }

            @Override
            public boolean areContentsTheSame(Object oldItem, Object newItem) {
                AccountItem oldItem1 = (AccountItem) oldItem;
                AccountItem newItem1 = (AccountItem) newItem;
                i_2.f(oldItem1, "oldItem");
                i_2.f(newItem1, "newItem");
                return i_2.a(oldItem1, newItem1);
            }
        });
    }
}
