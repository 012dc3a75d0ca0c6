/*
 * Holds two nested classes with private constructors: BindsModule, whose abstract binds takes an
 * AlbertaHealthNavHostViewModel and returns it as a ViewModel, and KeyModule, whose provide
 * returns true.
 */
package life.league.albertahealth.features.navhost;

import androidx.lifecycle.ViewModel;

public final class AlbertaHealthNavHostViewModel_HiltModules {
  private AlbertaHealthNavHostViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AlbertaHealthNavHostViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
