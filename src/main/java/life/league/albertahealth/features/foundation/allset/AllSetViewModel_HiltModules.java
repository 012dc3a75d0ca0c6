/*
 * Groups two module classes for AllSetViewModel: BindsModule exposes it as a ViewModel, and
 * KeyModule supplies a constant flag.
 */
package life.league.albertahealth.features.foundation.allset;

import androidx.lifecycle.ViewModel;

public final class AllSetViewModel_HiltModules {
    private AllSetViewModel_HiltModules() {}

    public abstract static class BindsModule {
        private BindsModule() {}

        public abstract ViewModel binds(AllSetViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {}

        /**
         * Always true. AllSetViewModel_HiltModules_KeyModule_ProvideFactory returns this value.
         */
        public static boolean provide() {
            return true;
        }
    }
}
