// Stand-in for Guava's ListenableFuture (guava is not on the app's compile classpath): the future
// type CameraX's ProcessCameraProvider.getInstance returns, with the same shape as Guava's.
package com.google.common.util.concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableFuture<V> extends Future<V> {
    void addListener(Runnable listener, Executor executor);
}
