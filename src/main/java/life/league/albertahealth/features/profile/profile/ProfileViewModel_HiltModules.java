/*
 * Holds the two pieces that register ProfileViewModel for view model lookup: BindsModule exposes
 * it as a ViewModel, and KeyModule supplies a true flag for its key.
 */
package life.league.albertahealth.features.profile.profile;

import androidx.lifecycle.ViewModel;

public final class ProfileViewModel_HiltModules {
   private ProfileViewModel_HiltModules() {
   }

   public abstract static class BindsModule {
      private BindsModule() {
      }

      public abstract ViewModel binds(ProfileViewModel viewModel);
   }

   public static final class KeyModule {
      private KeyModule() {
      }

      public static boolean provide() {
         return true;
      }
   }
}
