/*
 * Holds the two Hilt modules for SettingsViewModel: an abstract binding of the view model as a
 * ViewModel, and a key module.
 */
package life.league.albertahealth.features.settings;

import androidx.lifecycle.ViewModel;

public final class SettingsViewModel_HiltModules {
  private SettingsViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SettingsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true is this module's only content. The module's class identifies
     * SettingsViewModel.
     */
    public static boolean provide() {
      return true;
    }
  }
}
