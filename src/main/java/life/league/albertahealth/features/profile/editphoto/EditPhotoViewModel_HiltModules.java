/*
 * Pairs two modules for EditPhotoViewModel: KeyModule supplies a constant true keyed to the view
 * model, and BindsModule exposes it as a plain ViewModel.
 */
package life.league.albertahealth.features.profile.editphoto;

import androidx.lifecycle.ViewModel;

public final class EditPhotoViewModel_HiltModules {
  private EditPhotoViewModel_HiltModules() {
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

    public abstract ViewModel binds(EditPhotoViewModel editPhotoViewModel);
  }
}
