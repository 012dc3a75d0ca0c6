/*
 * Groups two Hilt module shapes for PrivacyPolicyViewModel. BindsModule exposes the view model as
 * a ViewModel, and KeyModule supplies the constant true used as its key entry.
 */
package life.league.albertahealth.features.privacypolicy;

import androidx.lifecycle.ViewModel;

public final class PrivacyPolicyViewModel_HiltModules {
  private PrivacyPolicyViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PrivacyPolicyViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
