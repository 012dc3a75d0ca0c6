/*
 * Supplies the process LifecycleOwner by delegating to ApplicationModule.Companion on every get().
 * The factory takes no inputs, so create() always returns one shared instance.
 */
package life.league.albertahealth.injection;

import androidx.lifecycle.LifecycleOwner;

import javax.inject.Provider;

public final class ApplicationModule_Companion_ProvideProcessLifecycleOwner$app_prodReleaseFactory implements Provider {
  @Override
  public LifecycleOwner get() {
    return provideProcessLifecycleOwner$app_prodRelease();
  }

  public static ApplicationModule_Companion_ProvideProcessLifecycleOwner$app_prodReleaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call delegates again to ApplicationModule.Companion, and the factory keeps no LifecycleOwner of its
   * own.
   */
  public static LifecycleOwner provideProcessLifecycleOwner$app_prodRelease() {
    LifecycleOwner owner = ApplicationModule.Companion.provideProcessLifecycleOwner$app_prodRelease();
    // A null owner throws NullPointerException rather than being injected.
    dagger.internal.Preconditions.checkNotNullFromProvides(owner);
    return owner;
  }

  /**
   * Holder class whose static field the JVM initializes once, on first access.
   */
  public static final class InstanceHolder {
    static final ApplicationModule_Companion_ProvideProcessLifecycleOwner$app_prodReleaseFactory INSTANCE = new ApplicationModule_Companion_ProvideProcessLifecycleOwner$app_prodReleaseFactory();

    private InstanceHolder() {
    }
  }
}
