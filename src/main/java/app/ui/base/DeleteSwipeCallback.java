package app.ui.base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import az.reseptron.patient.R;

import i.v.c.i_2;

import m.w.e.k_2;

/**
 * Swipe-to-delete drawing: a red background with a delete icon shows behind the row.
 */
public abstract class DeleteSwipeCallback
    extends k_2.g {

  public final Drawable deleteIcon;
  public final int iconWidth;
  public final int iconHeight;
  public final ColorDrawable background;
  public final int backgroundColor;
  public final Paint clearPaint;

  public DeleteSwipeCallback(Context context) {
    // Passes no drag directions and swipe flag 4.
    super(0, 4);
    i_2.f(context, "context");

    // fall back to the system delete icon
    Drawable tmp = m.j.f.a.d(context, R.drawable.ic_delete);
    // The icon is required; when neither drawable loads, construction fails.
    deleteIcon = tmp != null ? tmp : context.getDrawable(android.R.drawable.ic_menu_delete);
    if (deleteIcon == null) {
      i_2.k();
      throw null;
    }
    iconWidth = deleteIcon.getIntrinsicWidth();
    Drawable td = deleteIcon;
    if (td == null) {
      i_2.k();
      throw null;
    }
    iconHeight = td.getIntrinsicHeight();
    background = new ColorDrawable();
    backgroundColor = Color.parseColor("#f44336");
    Paint paint = new Paint();
    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    clearPaint = paint;
  }

  @Override
  public void f(Canvas c, RecyclerView recyclerView,
      RecyclerView.b0 viewHolder, float dX,
      float dY, int actionState, boolean isCurrentlyActive) {
    i_2.f(c, "c");
    i_2.f(recyclerView, "recyclerView");
    i_2.f(viewHolder, "viewHolder");
    View itemView = viewHolder.itemView;
    i_2.b(itemView, "viewHolder.itemView");
    int itemHeight = itemView.getBottom() - itemView.getTop();
    // When the swipe ends with no offset, the exposed strip is erased with the CLEAR paint so that
    // no red is left behind.
    boolean isCanceled = dX == 0.0F && !isCurrentlyActive;
    if (isCanceled) {
      c.drawRect((float)itemView.getRight() + dX,
          (float)itemView.getTop(),
          (float)itemView.getRight(),
          (float)itemView.getBottom(), this.clearPaint);
      super.f(c, recyclerView, viewHolder, dX, dY, actionState, false);
    }
    else {
      background.setColor(backgroundColor);
      background.setBounds(itemView.getRight() + (int)dX,
          itemView.getTop(),
          itemView.getRight(),
          itemView.getBottom());
      background.draw(c);
      // The margin equals the vertical inset, so the icon is centered vertically and kept the same
      // distance from the right edge. Example: a 100px row with a 24px icon gives a 38px margin.
      int deleteIconTop = itemView.getTop() + (itemHeight - iconHeight) / 2;
      int deleteIconMargin = (itemHeight - iconHeight) / 2;
      int deleteIconLeft = itemView.getRight() - deleteIconMargin - iconWidth;
      int deleteIconRight = itemView.getRight() - deleteIconMargin;
      int deleteIconBottom = deleteIconTop + iconHeight;
      Drawable td = deleteIcon;
      if (td == null) {
        i_2.k();
        throw null;
      }
      td.setBounds(deleteIconLeft, deleteIconTop,
          deleteIconRight,
          deleteIconBottom);
      deleteIcon.draw(c);
      // Drawing the background first and the row after it puts the row on top of the red area.
      super.f(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }
  }
}
