/*
 * Completion listener for a barcode detection task on one camera frame. When the task succeeds
 * with a non-empty list and a callback is set, it passes the list to the callback. It then closes
 * the ImageProxy. When the task fails, returns nothing, or there is no callback, it closes the
 * frame at once.
 */
package app.camera.capture;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;

import androidx.camera.core.ImageProxy;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.barcode.Barcode;

public final class CloseableListListener<TResult> implements OnCompleteListener<List<Barcode>> {
    public final Function1 callback;
    /**
     * This listener closes the frame, so whoever creates it must not close the frame too.
     */
    public final ImageProxy closeable;

    @Override
    public final void onComplete(final Task<List<Barcode>> task) {
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {
            final Collection results = task.getResult();
            // A null result counts as empty, so the callback never gets null from this check.
            final boolean isEmpty = results == null || results.isEmpty();
            if (!isEmpty) {
                final Function1 callback = this.callback;
                if (callback != null) {
                    final Object resultList = task.getResult();
                    if (resultList != null) {
                        callback.invoke(resultList);
                        // The frame is closed after invoke returns, so it stays open while the
                        // callback runs, and it is not closed if the callback throws.
                        this.closeable.close();
                        return;
                    }
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
        }
        // Shared exit for a failed task, an empty result or a missing callback.
        this.closeable.close();
    }

    public CloseableListListener(final Function1 callback, final ImageProxy closeable) {
        this.callback = callback;
        this.closeable = closeable;
    }
}
