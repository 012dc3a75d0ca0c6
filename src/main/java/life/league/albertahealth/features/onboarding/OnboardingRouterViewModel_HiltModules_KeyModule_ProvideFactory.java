/*
 * Exposes KeyModule.provide, which always yields true, as a Provider<Boolean>. create returns one
 * shared instance held by InstanceHolder, which is built when that holder class is first
 * initialized.
 */
package life.league.albertahealth.features.onboarding;

import javax.inject.Provider;

public final class OnboardingRouterViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true, so every call returns Boolean.TRUE.
    return provide();
  }

  public static OnboardingRouterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OnboardingRouterViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final OnboardingRouterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingRouterViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
