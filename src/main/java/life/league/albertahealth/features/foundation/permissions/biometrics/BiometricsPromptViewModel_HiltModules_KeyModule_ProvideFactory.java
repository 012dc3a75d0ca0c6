/*
 * Exposes KeyModule.provide as a Provider of Boolean. create returns one shared instance kept in
 * InstanceHolder, and get boxes the true value that provide returns.
 */
package life.league.albertahealth.features.foundation.permissions.biometrics;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BiometricsPromptViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BiometricsPromptViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BiometricsPromptViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The holder class is initialized on first access, so this single instance is built lazily and
     * without explicit locking.
     */
    static final BiometricsPromptViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BiometricsPromptViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
