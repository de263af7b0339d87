package app.ui.base;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Passes a click on a list item to the holder's item click callback, if one is set.
 */
public final class ItemClickListener
    implements View.OnClickListener {

  public final BindingViewHolder holder;
  public final Object item;

  public ItemClickListener(BindingViewHolder holder, Object item) {
    this.holder = holder;
    this.item = item;
  }

  /**
   * Reads the callback stored on the holder at click time; with none set the click is dropped.
   */
  @Override
  public final void onClick(View view) {
    Function1 listener = holder.getItemClickListener();
    if (listener != null) {
      listener.invoke(item);
    }
  }
}
