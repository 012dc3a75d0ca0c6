/*
 * Stateless provider for ChromeCustomTabsManager. create() always returns one shared factory,
 * while each get() still builds a new manager.
 */
package life.league.albertahealth.features.util;

import javax.inject.Provider;

public final class ChromeCustomTabsManager_Factory implements Provider<ChromeCustomTabsManager> {
  @Override
  public ChromeCustomTabsManager get() {
    return newInstance();
  }

  public static ChromeCustomTabsManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChromeCustomTabsManager newInstance() {
    return new ChromeCustomTabsManager();
  }

  /**
   * Holder idiom: INSTANCE is created when create() first touches this class, and class
   * initialization makes that thread-safe without locks.
   */
  public static final class InstanceHolder {
    static final ChromeCustomTabsManager_Factory INSTANCE = new ChromeCustomTabsManager_Factory();

    private InstanceHolder() {
    }
  }
}
