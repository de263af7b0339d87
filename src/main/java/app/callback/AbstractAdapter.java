package app.callback;

import q.a.a.c.c.a.a_2;
import q.a.a.c.c.b.d;

/**
 * Groups adapter-side component interfaces under one abstract type.
 */
public abstract class AbstractAdapter implements q.a.a.b.a, a_2, d, q.a.b.a {
}
