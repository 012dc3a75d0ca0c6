/*
 * Holds two nested holders for BiometricsPromptViewModel, neither of which can be instantiated: an
 * abstract method that binds the view model as a ViewModel, and a key method that always returns
 * true.
 */
package life.league.albertahealth.features.foundation.permissions.biometrics;

import androidx.lifecycle.ViewModel;

public final class BiometricsPromptViewModel_HiltModules {
  private BiometricsPromptViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(BiometricsPromptViewModel input);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
