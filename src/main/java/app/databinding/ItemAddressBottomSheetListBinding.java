/*
 * Abstract binding base for an address row in a bottom sheet list; it stores three views and
 * exposes the bound AddressItem as a public field with no accessor.
 */
package app.databinding;

import android.view.View;

import az.reseptron.patient.model.entities.AddressItem;

/**
 * Only the check mark, title and subtitle views are kept. icon is accepted by the
 * constructor but dropped.
 */
public abstract class ItemAddressBottomSheetListBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.ImageView checkedImageView;
    public final android.widget.TextView titleTextView;
    public final android.widget.TextView subtitleTextView;
    public AddressItem mAddressItem;

  /**
   * Arguments are stored by position, so titleTextView and subtitleTextView, both TextView, must
   * arrive in this order or their roles swap.
   */
  public ItemAddressBottomSheetListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView checkedImageView
        , android.widget.TextView titleTextView
        , android.widget.ImageView icon
        , android.widget.TextView subtitleTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkedImageView = checkedImageView;
        this.titleTextView = titleTextView;
        this.subtitleTextView = subtitleTextView;
    }

}
