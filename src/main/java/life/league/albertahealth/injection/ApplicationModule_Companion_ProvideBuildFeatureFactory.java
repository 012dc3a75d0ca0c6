/*
 * Supplies BuildFeature from ApplicationModule.Companion on every get(). It takes no inputs, so
 * one shared factory serves all callers.
 */
package life.league.albertahealth.injection;

import javax.inject.Provider;

import life.league.albertahealth.environment.BuildFeature;

public final class ApplicationModule_Companion_ProvideBuildFeatureFactory implements Provider {
  @Override
  public BuildFeature get() {
    return provideBuildFeature();
  }

  public static ApplicationModule_Companion_ProvideBuildFeatureFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BuildFeature provideBuildFeature() {
    BuildFeature feature = ApplicationModule.Companion.provideBuildFeature();
    // A null BuildFeature throws NullPointerException here.
    dagger.internal.Preconditions.checkNotNullFromProvides(feature);
    return feature;
  }

  /**
   * Holds the single instance, created the first time create() touches INSTANCE.
   */
  public static final class InstanceHolder {
    static final ApplicationModule_Companion_ProvideBuildFeatureFactory INSTANCE = new ApplicationModule_Companion_ProvideBuildFeatureFactory();

    private InstanceHolder() {
    }
  }
}
