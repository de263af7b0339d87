/*
 * Holds the icon and title views of a bottom-sheet list row, plus the BottomSheetListItem the
 * subclass binds to them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.camera.model.BottomSheetListItem;

public abstract class ItemIconTitleBinding extends ViewDataBinding {

  public BottomSheetListItem mItemState;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  public ItemIconTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
  }
}
