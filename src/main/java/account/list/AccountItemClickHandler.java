/*
 * Handles a tap on an account row. It navigates with the item's own NavDirections when the item
 * has them, and starts app sharing through the fragment when the item shows the share icon. The
 * two checks are independent, so an item with directions and the share icon does both.
 */
package account.list;

import az.reseptron.patient.R;
import az.reseptron.patient.model.entities.AccountItem;
import az.reseptron.patient.ui.fragments.account.AccountFragment;

import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountItemClickHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final AccountFragment fragment;

    public AccountItemClickHandler(AccountFragment accountFragment) {
        // Arity 1 matches the single argument that invoke takes.
        super(1);
        this.fragment = accountFragment;
    }

    @Override
    public Unit invoke(Object obj) {
        AccountItem accountItem = (AccountItem) obj;
        Intrinsics.checkNotNullParameter(accountItem, "item");
        NavDirections directions = accountItem.getNavDirections();
        if (directions != null) {
            NavHostFragment.findNavController(fragment).navigate(directions);
        }
        // Sharing is chosen by comparing the item's icon id with the share drawable.
        if (accountItem.getIconId() == R.drawable.ic_share) {
            AccountFragment.shareApp(fragment);
        }
        return Unit.INSTANCE;
    }
}
