package app.order.history;

import i.o_2;
import i.v.b.a;
import i.v.c.j;

/**
 * Zero-argument callback that turns the owning view model's loading flag off.
 */
public final class LoadingOffAction extends j implements a {
    public final OrderHistoryAction owner;

    @Override
    public Object invoke() {
        // The action always runs through owner.this$0, so the owner must still reach its fragment.
        this.owner.this$0.getViewModel().setLoading(false);
        return o_2.a;
    }

    public LoadingOffAction(OrderHistoryAction owner) {
        super(0);
        this.owner = owner;
    }
}
