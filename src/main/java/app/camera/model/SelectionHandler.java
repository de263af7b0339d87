package app.camera.model;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Click handler for one bottom-sheet row: passes the row's wrapped item to the owner's selection
 * callback, if one is set, then dismisses the owner.
 */
public final class SelectionHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final BottomSheetListFragment owner;

    @Override
    public Unit invoke(Object value) {
        BottomSheetListItem listItem = (BottomSheetListItem) value;
        Intrinsics.checkNotNullParameter(listItem, "it");
        Function1 onItemSelected = this.owner.onItemSelected;
        if (onItemSelected != null) {
            onItemSelected.invoke(listItem.getItem());
        }
        // Runs whether or not a selection callback is set.
        this.owner.dismiss();
        return Unit.INSTANCE;
    }

    public SelectionHandler(final BottomSheetListFragment owner) {
        super(1);
        this.owner = owner;
    }
}
