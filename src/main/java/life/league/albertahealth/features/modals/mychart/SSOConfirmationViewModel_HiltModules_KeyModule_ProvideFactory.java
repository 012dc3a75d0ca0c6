/*
 * Supplies the Boolean from KeyModule.provide, always true, as a Provider through one shared
 * instance.
 */
package life.league.albertahealth.features.modals.mychart;

import javax.inject.Provider;

public final class SSOConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SSOConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The nested holder's static field is created on first access to InstanceHolder, so every
    // create call returns that same instance.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SSOConfirmationViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final SSOConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SSOConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
