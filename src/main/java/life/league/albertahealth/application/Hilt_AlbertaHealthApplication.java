package life.league.albertahealth.application;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Builds the singleton component on first use and injects AlbertaHealthApplication before its
 * onCreate body runs.
 */
public abstract class Hilt_AlbertaHealthApplication extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  /**
   * The component is built lazily by the manager, from this application as its context.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerAlbertaHealthApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_AlbertaHealthApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * Injection runs before super.onCreate, so the subclass's onCreate sees every field set.
   */
  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  /**
   * injected is set before the call, so a repeat call never injects twice.
   */
  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((AlbertaHealthApplication_GeneratedInjector) generatedComponent()).injectAlbertaHealthApplication((AlbertaHealthApplication) this);
    }
  }
}
