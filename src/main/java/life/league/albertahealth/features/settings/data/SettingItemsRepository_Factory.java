/*
 * Provider that creates a new SettingItemsRepository on every get() call. It resolves an
 * Auth0Authenticator, a BuildFeature and a NavigationRouter from their providers, in that order.
 * create() only stores the three providers, so building the factory does not force any dependency
 * early.
 */
package life.league.albertahealth.features.settings.data;

import javax.inject.Provider;

import life.league.albertahealth.environment.BuildFeature;
import life.league.authentication.auth0.Auth0Authenticator;
import life.league.core.navigation.NavigationRouter;

public final class SettingItemsRepository_Factory implements Provider<SettingItemsRepository> {
  private final Provider<Auth0Authenticator> auth0AuthenticatorProvider;

  private final Provider<BuildFeature> buildFeatureProvider;

  private final Provider<NavigationRouter> navigationRouterProvider;

  private SettingItemsRepository_Factory(
      Provider<Auth0Authenticator> auth0AuthenticatorProvider,
      Provider<BuildFeature> buildFeatureProvider,
      Provider<NavigationRouter> navigationRouterProvider) {
    this.auth0AuthenticatorProvider = auth0AuthenticatorProvider;
    this.buildFeatureProvider = buildFeatureProvider;
    this.navigationRouterProvider = navigationRouterProvider;
  }

  @Override
  public SettingItemsRepository get() {
    // The providers are queried on each call, so any sharing of the three dependencies comes from
    // the providers' own scope.
    return newInstance(auth0AuthenticatorProvider.get(), buildFeatureProvider.get(), navigationRouterProvider.get());
  }

  public static SettingItemsRepository_Factory create(
      Provider<Auth0Authenticator> auth0AuthenticatorProvider,
      Provider<BuildFeature> buildFeatureProvider,
      Provider<NavigationRouter> navigationRouterProvider) {
    return new SettingItemsRepository_Factory(auth0AuthenticatorProvider, buildFeatureProvider, navigationRouterProvider);
  }

  /**
   * Static so callers that already hold the three instances can build a repository without
   * providers.
   */
  public static SettingItemsRepository newInstance(Auth0Authenticator auth0Authenticator,
      BuildFeature buildFeature, NavigationRouter navigationRouter) {
    return new SettingItemsRepository(auth0Authenticator, buildFeature, navigationRouter);
  }
}
