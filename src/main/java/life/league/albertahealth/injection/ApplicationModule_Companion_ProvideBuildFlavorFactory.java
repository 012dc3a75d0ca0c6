/*
 * Supplies BuildFlavor by delegating to ApplicationModule.Companion each time get() runs. Having
 * no dependencies, it is exposed as one shared instance.
 */
package life.league.albertahealth.injection;

import javax.inject.Provider;

import life.league.albertahealth.environment.BuildFlavor;

public final class ApplicationModule_Companion_ProvideBuildFlavorFactory implements Provider {
  @Override
  public BuildFlavor get() {
    return provideBuildFlavor();
  }

  public static ApplicationModule_Companion_ProvideBuildFlavorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BuildFlavor provideBuildFlavor() {
    BuildFlavor flavor = ApplicationModule.Companion.provideBuildFlavor();
    // Null from the module method becomes a NullPointerException.
    dagger.internal.Preconditions.checkNotNullFromProvides(flavor);
    return flavor;
  }

  /**
   * The JVM initializes this holder once, on first access, which gives create() a single instance.
   */
  public static final class InstanceHolder {
    static final ApplicationModule_Companion_ProvideBuildFlavorFactory INSTANCE = new ApplicationModule_Companion_ProvideBuildFlavorFactory();

    private InstanceHolder() {
    }
  }
}
