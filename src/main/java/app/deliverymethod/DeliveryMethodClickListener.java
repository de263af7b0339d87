/*
 * Radio-button click listener that forwards its bound item to the adapter's onItemClick callback.
 */
package app.deliverymethod;

import android.view.View;

import az.reseptron.patient.model.entities.DeliveryMethodItem;

import kotlin.jvm.functions.Function1;

public final class DeliveryMethodClickListener implements View.OnClickListener {
    public final DeliveryMethodAdapter adapter;
    public final DeliveryMethodItem item;

    public DeliveryMethodClickListener(DeliveryMethodAdapter adapter, DeliveryMethodItem deliveryMethodItem) {
        this.adapter = adapter;
        this.item = deliveryMethodItem;
    }

    @Override
    public final void onClick(View v) {
        // The callback is read at click time, not at construction, so one set after binding is
        // still used. When it is null the click is ignored.
        Function1<? super DeliveryMethodItem, kotlin.Unit> onItemClick = adapter.onItemClick;
        if (onItemClick != null) {
            onItemClick.invoke(item);
        }
    }
}
