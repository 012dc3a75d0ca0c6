/*
 * Exposes KeyModule.provide as a Provider of Boolean. create returns one shared instance held in
 * InstanceHolder, and get boxes the constant true that provide forwards.
 */
package life.league.albertahealth.features.profile.editpreferredname;

import javax.inject.Provider;

public final class EditPreferredNameViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditPreferredNameViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditPreferredNameViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first initialized, which is the first create call, so the
     * instance is built once and only on demand.
     */
    static final EditPreferredNameViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditPreferredNameViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
