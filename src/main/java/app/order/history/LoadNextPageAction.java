package app.order.history;

import az.reseptron.patient.ui.fragments.orderhistory.OrderHistoryFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument callback of the endless scroll: loads the next page of the order history.
 */
public final class LoadNextPageAction extends Lambda<Unit> implements Function0<Unit> {
    public final OrderHistoryFragment fragment;

    @Override
    public Unit invoke() {
        // The same call is made for each page, always with false.
        this.fragment.getViewModel().getOrderItems(false);
        // Function0<Unit> must return the Unit singleton, not null.
        return Unit.INSTANCE;
    }

    public LoadNextPageAction(OrderHistoryFragment fragment) {
        // Arity 0 matches Function0, which is invoked with no arguments.
        super(0);
        this.fragment = fragment;
    }
}
