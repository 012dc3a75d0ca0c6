/*
 * Provider for KeyModule's flag. get() boxes the result of the static provide(), which forwards to
 * AllSetViewModel_HiltModules.KeyModule.provide() and so yields true.
 */
package life.league.albertahealth.features.foundation.allset;

import javax.inject.Provider;

public final class AllSetViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
    @Override
    public Boolean get() {
        return provide();
    }

    public static AllSetViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return AllSetViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return AllSetViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * The holder class loads on the first create() call, so the JVM builds the single shared
     * INSTANCE lazily and without explicit locking.
     */
    public static final class InstanceHolder {
        static final AllSetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AllSetViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {}
    }
}
