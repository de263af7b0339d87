/*
 * Abstract binding for one row of an address list. It keeps the title and text TextViews and drops
 * the icon and delete-button views. inflate creates the row from item_address with the default
 * binding component. The row's AddressItem is held in mItem, set through the subclass's setItem
 * and read back with getItem.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import az.reseptron.patient.R;
import az.reseptron.patient.model.entities.AddressItem;

public abstract class ItemAddressBinding extends ViewDataBinding {

    public final TextView addressText;

    public final TextView addressTitle;

    /**
     * Null until setItem runs; getItem returns it unchanged.
     */
    protected AddressItem mItem;

    /**
     * addressIcon and deleteButton are received but not stored, so click handling for them must live
     * elsewhere.
     */
    public ItemAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              TextView addressTitle, ImageView addressIcon, TextView addressText, ImageView deleteButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressText = addressText;
        this.addressTitle = addressTitle;
    }

    public static ItemAddressBinding inflate(LayoutInflater inflater,
                                             ViewGroup root, boolean attachToRoot) {
        return (ItemAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_address, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setItem(AddressItem item);

    public AddressItem getItem() {
        return mItem;
    }

}
