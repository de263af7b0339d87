/*
 * Adapts a Kotlin zero-argument function into a navigate-up listener. Each onNavigateUp call
 * invokes the provider afresh and unboxes its result as the answer.
 */
package app.hilt.main;

import androidx.navigation.ui.AppBarConfiguration;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class BooleanProviderAdapter implements AppBarConfiguration.OnNavigateUpListener {
    public final Function0 provider;

    /**
     * The provider must return a non-null Boolean, or onNavigateUp() fails.
     */
    public BooleanProviderAdapter(Function0 provider) {
        this.provider = provider;
    }

    @Override
    public final boolean onNavigateUp() {
        Object invoke = this.provider.invoke();
        // A null result fails this check before the Boolean cast is reached.
        Intrinsics.checkNotNullExpressionValue(invoke, "invoke(...)");
        return ((Boolean) invoke).booleanValue();
    }
}
