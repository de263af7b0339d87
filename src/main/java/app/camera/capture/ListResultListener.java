package app.camera.capture;

import i.Unit;
import i.v.b.Function1;
import i.v.c.Intrinsics;

import java.util.Collection;
import java.util.List;

import p.d.a.b.q.j;

/**
 * Forwards a task's list result to the callback only when the task reports l() and the list is
 * non-null and non-empty; otherwise nothing happens.
 */
public final class ListResultListener<TResult> implements p.d.a.b.q.e<List<p.d.g.b.a.a>> {
    public final Function1 callback;

    @Override
    public final void onComplete(final j<List<p.d.g.b.a.a>> task) {
        Intrinsics.f(task, "task");
        if (task.l()) {
            final Collection results = task.i();
            // A null list counts as empty, so the callback never receives null.
            final boolean isEmpty = results == null || results.isEmpty();
            if (!isEmpty) {
                final Function1 callback = this.callback;
                if (callback != null) {
                    final Object resultList = task.i();
                    if (resultList != null) {
                        final Unit unit = (Unit) callback.invoke(resultList);
                        return;
                    }
                    // Reached only if the second i() call returns null after the first returned a
                    // non-empty list.
                    Intrinsics.k();
                    throw null;
                }
            }
        }
    }

    public ListResultListener(final Function1 callback) {
        this.callback = callback;
    }
}
