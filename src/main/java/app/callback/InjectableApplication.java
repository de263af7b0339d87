/*
 * Serves as the base Application that wires Hilt dependency injection into the program. One
 * ApplicationComponentManager builds the application component through an anonymous supplier.
 * onCreate fetches that component, injects this instance through it as a BaseApp, and then
 * continues with the platform's own start-up.
 */
package app.callback;

import android.app.Application;

import az.reseptron.patient.BaseApp;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableApplication extends Application implements GeneratedComponentManager {

  public final ApplicationComponentManager componentHolder =
      new ApplicationComponentManager(
          new ComponentSupplier() {
            @Override
            public Object get() {
              // The component receives an ApplicationContextModule that wraps this application
              // instance.
              return new AppComponentImpl(new ApplicationContextModule(InjectableApplication.this), null);
            }
          });

  @Override
  public final Object generatedComponent() {
    return componentHolder.generatedComponent();
  }

  @Override
  public void onCreate() {
    // The component must implement BaseAppInjector and this instance must be a BaseApp; otherwise
    // either cast throws ClassCastException at startup. Setup runs before super.onCreate.
    BaseAppInjector injector = (BaseAppInjector)componentHolder.generatedComponent();

    injector.injectBaseApp((BaseApp)this);

    super.onCreate();
  }
}
