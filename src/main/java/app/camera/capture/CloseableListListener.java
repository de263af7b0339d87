package app.camera.capture;

import i.Unit;
import i.v.b.Function1;
import i.v.c.Intrinsics;

import java.util.Collection;
import java.util.List;

import m.d.b.e2;

import p.d.a.b.q.j;

/**
 * Same forwarding rule as ListResultListener, but closes the closeable on every path that returns
 * normally.
 */
public final class CloseableListListener<TResult> implements p.d.a.b.q.e<List<p.d.g.b.a.a>> {
    public final Function1 callback;
    public final e2 closeable;

    @Override
    public final void onComplete(final j<List<p.d.g.b.a.a>> task) {
        Intrinsics.f(task, "task");
        if (task.l()) {
            final Collection results = task.i();
            final boolean isEmpty = results == null || results.isEmpty();
            if (!isEmpty) {
                final Function1 callback = this.callback;
                if (callback != null) {
                    final Object resultList = task.i();
                    if (resultList != null) {
                        final Unit unit = (Unit) callback.invoke(resultList);
                        // Close comes after the callback, so the callback still gets data tied to
                        // the closeable before it is released.
                        this.closeable.close();
                        return;
                    }
                    Intrinsics.k();
                    throw null;
                }
            }
        }
        // Covers failed, empty and no-callback outcomes, so the closeable is closed on these paths
        // too.
        this.closeable.close();
    }

    public CloseableListListener(final Function1 callback, final e2 closeable) {
        this.callback = callback;
        this.closeable = closeable;
    }
}
