package app.camera.model;

import i.Unit;
import i.v.b.Function1;
import i.v.c.Intrinsics;
import i.v.c.Lambda;

/**
 * Click handler for one bottom-sheet row: passes the row's wrapped item to the owner's selection
 * callback, if one is set, then calls the owner's g().
 */
public final class SelectionHandler extends Lambda implements Function1 {
    public final BottomSheetListFragment owner;

    @Override
    public Object invoke(Object value) {
        BottomSheetListItem listItem = (BottomSheetListItem) value;
        Intrinsics.f(listItem, "it");
        Function1 onItemSelected = this.owner.onItemSelected;
        if (onItemSelected != null) {
            Unit unit = (Unit) onItemSelected.invoke(listItem.item);
        }
        // Runs whether or not a selection callback is set.
        this.owner.g();
        return Unit.INSTANCE;
    }

    public SelectionHandler(final BottomSheetListFragment owner) {
        super(1);
        this.owner = owner;
    }
}
