package app.databinding;

import android.view.View;

import az.reseptron.patient.model.entities.AddressItem;

/**
 * Only the icon, title and subtitle views are kept. trailingImageView is accepted by the
 * constructor but dropped.
 */
public abstract class ItemAddressBottomSheetListBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.ImageView iconImageView;
    public final android.widget.TextView titleTextView;
    public final android.widget.TextView subtitleTextView;
    public AddressItem mAddressItem;

  public ItemAddressBottomSheetListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconImageView
        , android.widget.TextView titleTextView
        , android.widget.ImageView trailingImageView
        , android.widget.TextView subtitleTextView
    ) {
        // The subclass chooses the local field count, so it must match the live values that
        // subclass observes.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImageView = iconImageView;
        this.titleTextView = titleTextView;
        this.subtitleTextView = subtitleTextView;
    }

}
