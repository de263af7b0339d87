/*
 * Supplies a list adapter for account rows, inflated from the item_account layout, with a DiffUtil
 * callback that decides how list changes are applied. Rows are matched by id and rebound only when
 * the matched items are unequal.
 */
package account.list;

import az.reseptron.patient.R;
import az.reseptron.patient.model.entities.AccountItem;

import app.ui.base.BaseBindingAdapter;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class AccountAdapter extends BaseBindingAdapter<AccountItem> {

    public AccountAdapter() {
        super(R.layout.item_account, new DiffUtil.ItemCallback() {
            @Override
            public boolean areItemsTheSame(Object oldItem, Object newItem) {
                AccountItem oldItem1 = (AccountItem) oldItem;
                AccountItem newItem1 = (AccountItem) newItem;
                // The casts come first, so a non-AccountItem argument fails with
                // ClassCastException before the null checks run.
                Intrinsics.checkNotNullParameter(oldItem1, "oldItem");
                Intrinsics.checkNotNullParameter(newItem1, "newItem");
                // Identity rests on getId alone, so areContentsTheSame then decides whether that
                // row is redrawn.
                return oldItem1.getId() == newItem1.getId();
            }

            @Override
            public boolean areContentsTheSame(Object oldItem, Object newItem) {
                AccountItem oldItem1 = (AccountItem) oldItem;
                AccountItem newItem1 = (AccountItem) newItem;
                Intrinsics.checkNotNullParameter(oldItem1, "oldItem");
                Intrinsics.checkNotNullParameter(newItem1, "newItem");
                // Intrinsics.areEqual is a null-safe equals, so any field difference the item's
                // equals sees causes a rebind.
                return Intrinsics.areEqual(oldItem1, newItem1);
            }
        });
    }
}
