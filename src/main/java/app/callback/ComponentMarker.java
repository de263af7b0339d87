package app.callback;

/**
 * Marks the component constructors as the component's own: only null is passed, from inside
 * AppComponentImpl.
 */
public final class ComponentMarker {
    /**
     * Private and never called, so no instance can exist and null is the only value of this type.
     */
    private ComponentMarker() {
    }
}
