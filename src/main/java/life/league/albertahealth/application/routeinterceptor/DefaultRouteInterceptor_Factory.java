/*
 * Supplies DefaultRouteInterceptor instances to the injection graph: create() captures one
 * provider for the custom tabs manager and one for the string provider, and get() resolves both
 * and forwards them through newInstance to the constructor. newInstance can also be called on its
 * own to build an interceptor from values already in hand, without going through the providers.
 */
package life.league.albertahealth.application.routeinterceptor;

import javax.inject.Provider;

import life.league.albertahealth.features.util.ChromeCustomTabsManager;
import life.league.albertahealth.features.util.GetStringProvider;

public final class DefaultRouteInterceptor_Factory implements Provider<DefaultRouteInterceptor> {
  private final Provider<ChromeCustomTabsManager> chromeCustomTabsManagerProvider;

  private final Provider<GetStringProvider> stringProvider;

  private DefaultRouteInterceptor_Factory(
      Provider<ChromeCustomTabsManager> chromeCustomTabsManagerProvider,
      Provider<GetStringProvider> stringProvider) {
    this.chromeCustomTabsManagerProvider = chromeCustomTabsManagerProvider;
    this.stringProvider = stringProvider;
  }

  public static DefaultRouteInterceptor_Factory create(
      Provider<ChromeCustomTabsManager> chromeCustomTabsManagerProvider,
      Provider<GetStringProvider> stringProvider) {
    return new DefaultRouteInterceptor_Factory(chromeCustomTabsManagerProvider, stringProvider);
  }

  public static DefaultRouteInterceptor newInstance(
      ChromeCustomTabsManager chromeCustomTabsManager, GetStringProvider stringProvider) {
    return new DefaultRouteInterceptor(chromeCustomTabsManager, stringProvider);
  }

  /**
   * Nothing is cached here, so every get() yields a new interceptor.
   */
  @Override
  public DefaultRouteInterceptor get() {
    return newInstance(chromeCustomTabsManagerProvider.get(), stringProvider.get());
  }
}
