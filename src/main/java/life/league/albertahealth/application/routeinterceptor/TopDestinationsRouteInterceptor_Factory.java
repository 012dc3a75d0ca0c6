/*
 * Supplies TopDestinationsRouteInterceptor instances: create() keeps a provider for the string
 * provider, and get() resolves it and passes the result through newInstance to the constructor.
 */
package life.league.albertahealth.application.routeinterceptor;

import javax.inject.Provider;

import life.league.albertahealth.features.util.GetStringProvider;

public final class TopDestinationsRouteInterceptor_Factory implements Provider<TopDestinationsRouteInterceptor> {
  private final Provider<GetStringProvider> stringProvider;

  private TopDestinationsRouteInterceptor_Factory(Provider<GetStringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  public static TopDestinationsRouteInterceptor_Factory create(
      Provider<GetStringProvider> stringProvider) {
    return new TopDestinationsRouteInterceptor_Factory(stringProvider);
  }

  public static TopDestinationsRouteInterceptor newInstance(GetStringProvider stringProvider) {
    return new TopDestinationsRouteInterceptor(stringProvider);
  }

  /**
   * A new interceptor is built on every call, and the string provider is fetched again each time.
   */
  @Override
  public TopDestinationsRouteInterceptor get() {
    return newInstance(stringProvider.get());
  }
}
