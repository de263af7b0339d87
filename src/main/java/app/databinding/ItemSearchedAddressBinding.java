/*
 * Abstract binding for a searched address row. It keeps the address and title text views as fields
 * and the bound SearchedAddressItem in a public field; the icon is accepted but not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import az.reseptron.patient.model.entities.SearchedAddressItem;

public abstract class ItemSearchedAddressBinding extends ViewDataBinding {
    public final TextView addressText;
    public final TextView titleText;
    public SearchedAddressItem mSearchedAddress;
    public ItemSearchedAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView addressText
        , ImageView icon
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressText = addressText;
        this.titleText = titleText;
    }
}
