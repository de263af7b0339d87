/*
 * A shared zero-argument function that always returns Boolean.FALSE. Passed to
 * BooleanProviderAdapter, it makes onNavigateUp return false.
 */
package app.hilt.main;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FalseProvider extends Lambda implements Function0 {
    public static final FalseProvider INSTANCE;

    static {
        INSTANCE = new FalseProvider();
    }

    public FalseProvider() {
        // The zero passed to the Kotlin Lambda base is the function's arity.
        super(0);
    }

    @Override
    public Object invoke() {
        return Boolean.FALSE;
    }
}
