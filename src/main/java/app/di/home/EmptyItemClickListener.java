/*
 * Click handler for an empty prescription row. It holds the row's item and, when clicked, passes
 * that same item to the callback given at construction, so each row needs its own listener.
 */
package app.di.home;

import android.view.View;

import az.reseptron.patient.model.entities.PrescriptionBaseItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EmptyItemClickListener implements View.OnClickListener {
    public final Function1<? super PrescriptionBaseItem, Unit> callback;
    public final PrescriptionBaseItem.PrescriptionEmptyItem item;

    @Override
    public final void onClick(View it) {
        Function1<? super PrescriptionBaseItem, Unit> callback = this.callback;
        // A null callback makes the click do nothing instead of throwing.
        if (callback != null) {
            callback.invoke(item);
        }

    }

    public EmptyItemClickListener(Function1<? super PrescriptionBaseItem, Unit> callback, PrescriptionBaseItem.PrescriptionEmptyItem item) {
        this.callback = callback;
        this.item = item;
    }
}
