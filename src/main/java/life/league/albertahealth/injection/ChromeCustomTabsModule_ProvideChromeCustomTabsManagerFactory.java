/*
 * Supplies ChromeCustomTabsManager by delegating each get() to ChromeCustomTabsModule.INSTANCE.
 * Having no inputs, the factory is shared as one instance.
 */
package life.league.albertahealth.injection;

import javax.inject.Provider;

import life.league.albertahealth.features.util.ChromeCustomTabsManager;

public final class ChromeCustomTabsModule_ProvideChromeCustomTabsManagerFactory implements Provider {
  @Override
  public ChromeCustomTabsManager get() {
    return provideChromeCustomTabsManager();
  }

  public static ChromeCustomTabsModule_ProvideChromeCustomTabsManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChromeCustomTabsManager provideChromeCustomTabsManager() {
    ChromeCustomTabsManager manager = ChromeCustomTabsModule.INSTANCE.provideChromeCustomTabsManager();
    // A null manager throws NullPointerException here.
    dagger.internal.Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }

  /**
   * The JVM builds INSTANCE once, when create() first reaches it.
   */
  public static final class InstanceHolder {
    static final ChromeCustomTabsModule_ProvideChromeCustomTabsManagerFactory INSTANCE = new ChromeCustomTabsModule_ProvideChromeCustomTabsManagerFactory();

    private InstanceHolder() {
    }
  }
}
