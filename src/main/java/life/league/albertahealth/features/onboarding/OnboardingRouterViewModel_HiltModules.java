/*
 * Holds two nested modules for OnboardingRouterViewModel. KeyModule.provide always returns true,
 * and BindsModule declares binds, which exposes the view model as a ViewModel.
 */
package life.league.albertahealth.features.onboarding;

import androidx.lifecycle.ViewModel;

public final class OnboardingRouterViewModel_HiltModules {
  private OnboardingRouterViewModel_HiltModules() {}

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(OnboardingRouterViewModel vm);
  }
}
