/*
 * ItemTouchHelper callback for left swipes that paints a colored strip and a delete icon in the
 * space a row uncovers as it slides. Subclasses supply onSwiped, which decides what a finished
 * swipe does. The constructor loads the icon and prepares a ColorDrawable and a clearing Paint,
 * and onChildDraw uses them on each frame.
 */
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

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;

import kotlin.jvm.internal.Intrinsics;

public abstract class DeleteSwipeCallback
    extends ItemTouchHelper.SimpleCallback {

  public final Drawable deleteIcon;
  public final int iconWidth;
  public final int iconHeight;
  public final ColorDrawable background;
  public final int backgroundColor;
  public final Paint clearPaint;

  public DeleteSwipeCallback(Context context) {
    // Drag flags 0 and swipe flag LEFT mean rows can only be swiped toward the left, so dX is zero
    // or negative.
    super(0, ItemTouchHelper.LEFT);
    Intrinsics.checkNotNullParameter(context, "context");

    // fall back to the system delete icon
    Drawable tmp = ContextCompat.getDrawable(context, R.drawable.ic_delete);
    deleteIcon = tmp != null ? tmp : context.getDrawable(android.R.drawable.ic_menu_delete);
    // If neither the app icon nor the system icon loads, construction fails with a
    // NullPointerException.
    if (deleteIcon == null) {
      Intrinsics.throwNpe();
      throw null;
    }
    iconWidth = deleteIcon.getIntrinsicWidth();
    iconHeight = deleteIcon.getIntrinsicHeight();
    background = new ColorDrawable();
    backgroundColor = Color.parseColor("#f44336");
    Paint paint = new Paint();
    // CLEAR mode erases the pixels it covers, which wipes the strip once a swipe is cancelled.
    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    clearPaint = paint;
  }

  /**
   * Rows are only swiped away, never dragged.
   */
  @Override
  public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
      RecyclerView.ViewHolder target) {
    return false;
  }

  @Override
  public void onChildDraw(Canvas c, RecyclerView recyclerView,
      RecyclerView.ViewHolder viewHolder, float dX,
      float dY, int actionState, boolean isCurrentlyActive) {
    Intrinsics.checkNotNullParameter(c, "c");
    Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
    Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
    View itemView = viewHolder.itemView;
    Intrinsics.checkNotNullExpressionValue(itemView, "viewHolder.itemView");
    int itemHeight = itemView.getBottom() - itemView.getTop();
    // dX back at zero with the finger lifted means the row has returned to its place.
    boolean isCanceled = dX == 0.0F && !isCurrentlyActive;
    if (isCanceled) {
      c.drawRect((float)itemView.getRight() + dX,
          (float)itemView.getTop(),
          (float)itemView.getRight(),
          (float)itemView.getBottom(), this.clearPaint);
      // isCurrentlyActive is passed as false because the gesture has ended.
      super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, false);
    }
    else {
      background.setColor(backgroundColor);
      // The strip runs from right plus dX to the right edge: right 1080 and dX -300 give 780 to
      // 1080.
      background.setBounds(itemView.getRight() + (int)dX,
          itemView.getTop(),
          itemView.getRight(),
          itemView.getBottom());
      background.draw(c);
      // The icon is centered vertically and inset from the right by the same margin: a row height
      // of 120 and an icon of 48 give a margin of 36, so the icon spans from right-84 to right-36.
      int deleteIconTop = itemView.getTop() + (itemHeight - iconHeight) / 2;
      int deleteIconMargin = (itemHeight - iconHeight) / 2;
      int deleteIconLeft = itemView.getRight() - deleteIconMargin - iconWidth;
      int deleteIconRight = itemView.getRight() - deleteIconMargin;
      int deleteIconBottom = deleteIconTop + iconHeight;
      deleteIcon.setBounds(deleteIconLeft, deleteIconTop,
          deleteIconRight,
          deleteIconBottom);
      deleteIcon.draw(c);
      super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }
  }
}
