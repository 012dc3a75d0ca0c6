/*
 * Exposes the KeyModule boolean as a Provider. create returns one shared instance held by
 * InstanceHolder, and get boxes the result of provide, which forwards to
 * PrivacyPolicyViewModel_HiltModules.KeyModule.provide.
 */
package life.league.albertahealth.features.privacypolicy;

import javax.inject.Provider;

public final class PrivacyPolicyViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PrivacyPolicyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PrivacyPolicyViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Initialized when InstanceHolder is first loaded, on the first create call, which gives lazy,
     * lock-free creation through class loading.
     */
    static final PrivacyPolicyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PrivacyPolicyViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
