package app.order.history;

import android.view.View;

import az.reseptron.patient.model.entities.PrescriptionBaseItem;

import i.o_2;
import i.v.b.l_2;

/**
 * Passes the bound order item to the callback when the view is clicked.
 */
public final class OrderItemClickListener implements View.OnClickListener {
    public final l_2 callback;
    public final PrescriptionBaseItem.OrderItem orderItem;

    @Override
    public final void onClick(View view) {
        l_2 callback = this.callback;
        // A null callback makes the click do nothing.
        if (callback != null) {
            o_2 result = (o_2) callback.r(this.orderItem);
        }
    }

    public OrderItemClickListener(l_2 callback, PrescriptionBaseItem.OrderItem orderItem) {
        this.callback = callback;
        this.orderItem = orderItem;
    }

}
