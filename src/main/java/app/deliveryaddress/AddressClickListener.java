/*
 * Click listener that hands one fixed AddressItem to a Kotlin callback, so each address row
 * reports its own item when tapped.
 */
package app.deliveryaddress;

import android.view.View;

import az.reseptron.patient.model.entities.AddressItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AddressClickListener implements View.OnClickListener {
    public final Function1<? super AddressItem, Unit> callback;
    public final AddressItem addressItem;


    public AddressClickListener(Function1<? super AddressItem, Unit> callback, AddressItem addressItem) {
        this.callback = callback;
        this.addressItem = addressItem;
    }

    @Override
    public final void onClick(View v) {
        Function1<? super AddressItem, Unit> itemCallback = callback;
        // A null callback turns clicks into no-ops. A null item is passed through unchanged.
        if (itemCallback != null) {
            itemCallback.invoke(addressItem);
        }
    }
}
