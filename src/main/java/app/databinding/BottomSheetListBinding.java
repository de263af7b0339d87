/*
 * Abstract binding for the bottom-sheet list layout that gives callers its title text and item
 * list. The static inflate inflates fragment_bottom_sheet_list and returns the concrete binding
 * for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import az.reseptron.patient.R;
import androidx.databinding.DataBindingUtil;

public abstract class BottomSheetListBinding extends ViewDataBinding {
  public final RecyclerView itemsRecyclerView;

  public final TextView titleText;

  /**
   * Takes every mapped view in the subclass's cast order. The center line image is accepted but
   * not kept, so only the title and the list can be reached through this class.
   */
  public BottomSheetListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView centerLine, RecyclerView itemsRecyclerView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemsRecyclerView = itemsRecyclerView;
    this.titleText = title;
  }

  public static BottomSheetListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The cast holds because inflateInternal returns the binding registered for
    // fragment_bottom_sheet_list, created with the default binding component.
    return (BottomSheetListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bottom_sheet_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
