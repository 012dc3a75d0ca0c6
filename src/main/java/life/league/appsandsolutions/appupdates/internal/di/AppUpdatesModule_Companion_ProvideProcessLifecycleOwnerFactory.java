/*
 * Supplies a CoroutineScope from the module companion and rejects a null result. The factory needs
 * no dependencies, so create() returns one shared instance from a nested holder class.
 */
package life.league.appsandsolutions.appupdates.internal.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class AppUpdatesModule_Companion_ProvideProcessLifecycleOwnerFactory implements Provider {
  @Override
  public CoroutineScope get() {
    return provideProcessLifecycleOwner();
  }

  public static AppUpdatesModule_Companion_ProvideProcessLifecycleOwnerFactory create() {
    // Every call returns the same holder instance.
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScope provideProcessLifecycleOwner() {
    CoroutineScope owner = AppUpdatesModule.Companion.provideProcessLifecycleOwner();
    Preconditions.checkNotNull(owner);
    return owner;
  }

  /**
   * The holder class is initialised only when create() first touches INSTANCE, so the shared
   * factory is built at that point and only once.
   */
  public static final class InstanceHolder {
    static final AppUpdatesModule_Companion_ProvideProcessLifecycleOwnerFactory INSTANCE = new AppUpdatesModule_Companion_ProvideProcessLifecycleOwnerFactory();

    private InstanceHolder() {}
  }
}
