/*
 * Holds two Hilt module holders for AlbertaHealthViewModel, none of which can be instantiated:
 * BindsModule declares it as a ViewModel and KeyModule returns a fixed true.
 */
package life.league.albertahealth.features;

import androidx.lifecycle.ViewModel;

public final class AlbertaHealthViewModel_HiltModules {
  private AlbertaHealthViewModel_HiltModules(
  ) {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AlbertaHealthViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
