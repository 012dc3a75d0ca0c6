/*
 * Supplies SSOConfirmationRouteInterceptor instances whose repository argument is deferred: get()
 * wraps the stored provider in a Lazy, so the repository is only obtained when the interceptor
 * first asks for it.
 */
package life.league.albertahealth.application.routeinterceptor;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

import dagger.Lazy;

public final class SSOConfirmationRouteInterceptor_Factory implements Provider<SSOConfirmationRouteInterceptor> {
  private final Provider postLoginRepositoryProvider;

  private SSOConfirmationRouteInterceptor_Factory(
      Provider postLoginRepositoryProvider) {
    this.postLoginRepositoryProvider = postLoginRepositoryProvider;
  }

  public static SSOConfirmationRouteInterceptor_Factory create(
      Provider postLoginRepositoryProvider) {
    return new SSOConfirmationRouteInterceptor_Factory(postLoginRepositoryProvider);
  }

  public static SSOConfirmationRouteInterceptor newInstance(
      Lazy postLoginRepository) {
    return new SSOConfirmationRouteInterceptor(postLoginRepository);
  }

  /**
   * DoubleCheck.lazy keeps the first value returned, so one interceptor keeps seeing the same
   * repository, but each get() makes a fresh Lazy.
   */
  @Override
  public SSOConfirmationRouteInterceptor get() {
    return newInstance(DoubleCheck.lazy(postLoginRepositoryProvider));
  }
}
