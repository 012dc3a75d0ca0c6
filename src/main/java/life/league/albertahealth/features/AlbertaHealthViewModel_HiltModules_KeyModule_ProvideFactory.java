/*
 * Supplies KeyModule's boolean through the Provider interface, using one shared instance of this
 * factory.
 */
package life.league.albertahealth.features;

import javax.inject.Provider;

public final class AlbertaHealthViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    // Boxes the constant true into a Boolean on every call.
    return provide();
  }

  /**
   * InstanceHolder builds that instance when it is first initialized, which the JVM does once even
   * with concurrent callers.
   */
  public static AlbertaHealthViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AlbertaHealthViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final AlbertaHealthViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AlbertaHealthViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
