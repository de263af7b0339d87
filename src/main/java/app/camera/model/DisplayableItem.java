package app.camera.model;

import android.os.Parcelable;

/**
 * Item that can be shown in a list. Implementations are Parcelable.
 */
public interface DisplayableItem extends Parcelable {

  /**
   * Returns the text to display for this item.
   */
  Object displayedText();
}
