/*
 * Binds AddressItem rows to the item_address_bottom_sheet_list layout and lets DiffUtil match rows
 * by address title and compare them by equality.
 */
package app.ui.bottomsheet.deliveryaddress;

import az.reseptron.patient.R;
import az.reseptron.patient.model.entities.AddressItem;
import az.reseptron.patient.model.pojo.AddressPOJO;

import app.ui.base.BaseBindingAdapter;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class DeliveryAddressAdapter extends BaseBindingAdapter<AddressItem> {

    public DeliveryAddressAdapter() {
        super(R.layout.item_address_bottom_sheet_list, new AddressItemDiffCallback());
    }

    public static final class AddressItemDiffCallback extends DiffUtil.ItemCallback<AddressItem> {

        @Override
        public boolean areItemsTheSame(AddressItem oldItem, AddressItem newItem) {
            AddressPOJO oldAddress = oldItem.getAddress();
            // A missing address yields a null title, so two items that both lack an address count
            // as the same row. Two different addresses that share a title also match.
            String oldTitle = oldAddress != null ? oldAddress.getTitle() : null;
            AddressPOJO newAddress = newItem.getAddress();
            return Intrinsics.areEqual(oldTitle, newAddress != null ? newAddress.getTitle() : null);
        }

        @Override
        public boolean areContentsTheSame(AddressItem oldItem, AddressItem newItem) {
            // Null-safe equals on the whole item; a row is rebound only when this returns false.
            return Intrinsics.areEqual(oldItem, newItem);
        }
    }
}
