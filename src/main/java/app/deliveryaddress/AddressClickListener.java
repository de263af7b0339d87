package app.deliveryaddress;

import android.view.View;

import az.reseptron.patient.model.entities.AddressItem;

import i.v.b.l_2;

/**
 * Passes its bound address item to the callback on click; a null callback ignores the click.
 */
public final class AddressClickListener implements View.OnClickListener {
    public final l_2 callback;
    public final AddressItem addressItem;


    public AddressClickListener(l_2 callback, AddressItem addressItem) {
        this.callback = callback;
        this.addressItem = addressItem;
    }

    @Override
    public final void onClick(View v) {
        l_2 itemCallback = callback;
        if (itemCallback != null) {
            itemCallback.r(addressItem);
        }
    }
}
