package app.hilt.main;

import i.v.c.i_2;

public final class BooleanProviderAdapter implements m.v.b0.b.b_2 {
    public final i.v.b.a provider;

    /**
     * The provider must return a non-null Boolean, or a() fails.
     */
    public BooleanProviderAdapter(i.v.b.a provider) {
        this.provider = provider;
    }

    @Override
    public final boolean a() {
        Object invoke = this.provider.invoke();
        // Fails with the label "invoke(...)" when the provider returns null, before the cast.
        i_2.b(invoke, "invoke(...)");
        return ((Boolean) invoke).booleanValue();
    }
}
