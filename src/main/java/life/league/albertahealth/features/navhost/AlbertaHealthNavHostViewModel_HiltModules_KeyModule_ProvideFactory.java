/*
 * Exposes KeyModule.provide, which always yields true, as a Provider of Boolean backed by a single
 * shared instance.
 */
package life.league.albertahealth.features.navhost;

import javax.inject.Provider;

public final class AlbertaHealthNavHostViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AlbertaHealthNavHostViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialized on its first use, so every create call hands back the same
    // factory object.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AlbertaHealthNavHostViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final AlbertaHealthNavHostViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AlbertaHealthNavHostViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
