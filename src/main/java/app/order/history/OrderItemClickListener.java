/*
 * Click handler for an order row that passes the order item it was built with to a one-argument
 * callback; when the callback is null, clicks do nothing.
 */
package app.order.history;

import android.view.View;

import az.reseptron.patient.model.entities.PrescriptionBaseItem;

import kotlin.jvm.functions.Function1;

public final class OrderItemClickListener implements View.OnClickListener {
    public final Function1 callback;
    public final PrescriptionBaseItem.OrderItem orderItem;

    @Override
    public final void onClick(View view) {
        Function1 callback = this.callback;
        if (callback != null) {
            callback.invoke(this.orderItem);
        }
    }

    public OrderItemClickListener(Function1 callback, PrescriptionBaseItem.OrderItem orderItem) {
        this.callback = callback;
        this.orderItem = orderItem;
    }

}
