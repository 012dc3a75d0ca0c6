/*
 * Builds argument-free MasonryGenericRouteInterceptor objects: create() hands out one shared
 * factory, and get() makes a new interceptor on each call.
 */
package life.league.albertahealth.application.routeinterceptor;

import javax.inject.Provider;

public final class MasonryGenericRouteInterceptor_Factory implements Provider<MasonryGenericRouteInterceptor> {
  @Override
  public MasonryGenericRouteInterceptor get() {
    return newInstance();
  }

  public static MasonryGenericRouteInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MasonryGenericRouteInterceptor newInstance() {
    return new MasonryGenericRouteInterceptor();
  }

  /**
   * Class initialization runs on first access to INSTANCE, so the shared factory is built once,
   * and only when it is first needed.
   */
  public static final class InstanceHolder {
    static final MasonryGenericRouteInterceptor_Factory INSTANCE = new MasonryGenericRouteInterceptor_Factory();

    private InstanceHolder() {}
  }
}
