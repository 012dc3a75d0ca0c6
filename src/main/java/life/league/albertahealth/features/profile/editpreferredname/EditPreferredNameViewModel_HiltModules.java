/*
 * Pairs two modules for EditPreferredNameViewModel: KeyModule returns a constant true keyed to the
 * view model, and BindsModule exposes that view model as a ViewModel.
 */
package life.league.albertahealth.features.profile.editpreferredname;

import androidx.lifecycle.ViewModel;

public final class EditPreferredNameViewModel_HiltModules {
  private EditPreferredNameViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(EditPreferredNameViewModel editPreferredNameViewModel);
  }
}
