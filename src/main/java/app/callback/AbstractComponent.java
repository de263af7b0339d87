package app.callback;

import ui.activity.MainActivityInjector;

// Groups the activity injector with the component interfaces it is generated against.
public abstract class AbstractComponent implements MainActivityInjector, q.a.a.c.b.a, q.a.a.c.c.e.a, q.a.b.a {
}
