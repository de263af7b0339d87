package app.camera.capture;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;

import androidx.camera.core.ImageProxy;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.barcode.Barcode;

/**
 * Forwards a task's list result to the callback only when the task reports success and the list is
 * non-null and non-empty; otherwise nothing happens.
 */
public final class ListResultListener<TResult> implements OnCompleteListener<List<Barcode>> {
    public final Function1 callback;

    @Override
    public final void onComplete(final Task<List<Barcode>> task) {
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {
            final Collection results = task.getResult();
            // A null list counts as empty, so the callback never receives null.
            final boolean isEmpty = results == null || results.isEmpty();
            if (!isEmpty) {
                final Function1 callback = this.callback;
                if (callback != null) {
                    final Object resultList = task.getResult();
                    if (resultList != null) {
                        callback.invoke(resultList);
                        return;
                    }
                    // Reached only if the second getResult() call returns null after the first returned a
                    // non-empty list.
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
        }
    }

    public ListResultListener(final Function1 callback) {
        this.callback = callback;
    }
}
