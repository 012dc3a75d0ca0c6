/*
 * Supplies android.webkit.CookieManager through ApplicationModule.Companion on each get(). The
 * factory holds no state and is shared through its holder.
 */
package life.league.albertahealth.injection;

import android.webkit.CookieManager;

import javax.inject.Provider;

public final class ApplicationModule_Companion_ProvideCookiesManagerFactory implements Provider {
  @Override
  public CookieManager get() {
    return provideCookiesManager();
  }

  public static ApplicationModule_Companion_ProvideCookiesManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CookieManager provideCookiesManager() {
    CookieManager manager = ApplicationModule.Companion.provideCookiesManager();
    // Throws NullPointerException if the module yields no CookieManager.
    dagger.internal.Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }

  public static final class InstanceHolder {
    /**
     * Built once, when InstanceHolder is first loaded on the first create() call.
     */
    static final ApplicationModule_Companion_ProvideCookiesManagerFactory INSTANCE = new ApplicationModule_Companion_ProvideCookiesManagerFactory();

    private InstanceHolder() {
    }
  }
}
