package app.callback;

import q.a.a.c.c.b.b_2;
import q.a.b.a;

/**
 * Combines the app-ready callback with provider component interfaces.
 */
public abstract class AbstractProvider implements AppCallback, b_2, a {
}
