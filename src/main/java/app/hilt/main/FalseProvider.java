package app.hilt.main;

import i.v.c.j;

/**
 * Singleton supplier that always returns Boolean.FALSE; the 0 passed to super is its argument
 * count.
 */
public final class FalseProvider extends j implements i.v.b.a {
    public static final FalseProvider INSTANCE;

    static {
        FalseProvider falseProvider = new FalseProvider();
        INSTANCE = falseProvider;
    }

    public FalseProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Boolean.FALSE;
    }
}
