package life.league.albertahealth.features.settings.data;

import javax.inject.Provider;

import life.league.albertahealth.environment.BuildFeature;
import life.league.authentication.auth0.Auth0Authenticator;
import life.league.core.navigation.NavigationRouter;
import life.league.core.util.EnvironmentUtils;

/**
 * Builds SettingItemsRepository from an authenticator, build features, a navigation router and the environment
 * utils.
 */
public final class SettingItemsRepository_Factory implements Provider<SettingItemsRepository> {
  private final Provider<Auth0Authenticator> auth0AuthenticatorProvider;

  private final Provider<BuildFeature> buildFeatureProvider;

  private final Provider<NavigationRouter> navigationRouterProvider;

  private final Provider<EnvironmentUtils> environmentUtilsProvider;

  private SettingItemsRepository_Factory(
      Provider<Auth0Authenticator> auth0AuthenticatorProvider,
      Provider<BuildFeature> buildFeatureProvider,
      Provider<NavigationRouter> navigationRouterProvider,
      Provider<EnvironmentUtils> environmentUtilsProvider) {
    this.auth0AuthenticatorProvider = auth0AuthenticatorProvider;
    this.buildFeatureProvider = buildFeatureProvider;
    this.navigationRouterProvider = navigationRouterProvider;
    this.environmentUtilsProvider = environmentUtilsProvider;
  }

  @Override
  public SettingItemsRepository get() {
    // All four providers are read on every call, and each call returns a new repository.
    return newInstance(auth0AuthenticatorProvider.get(), buildFeatureProvider.get(), navigationRouterProvider.get(), environmentUtilsProvider.get());
  }

  /**
   * The four providers have different type arguments, so passing them in the wrong order does not
   * compile.
   */
  public static SettingItemsRepository_Factory create(
      Provider<Auth0Authenticator> auth0AuthenticatorProvider,
      Provider<BuildFeature> buildFeatureProvider,
      Provider<NavigationRouter> navigationRouterProvider,
      Provider<EnvironmentUtils> environmentUtilsProvider) {
    return new SettingItemsRepository_Factory(auth0AuthenticatorProvider, buildFeatureProvider, navigationRouterProvider, environmentUtilsProvider);
  }

  /**
   * Direct construction for callers that already hold all four dependencies.
   */
  public static SettingItemsRepository newInstance(Auth0Authenticator auth0Authenticator,
      BuildFeature buildFeature, NavigationRouter navigationRouter, EnvironmentUtils environmentUtils) {
    return new SettingItemsRepository(auth0Authenticator, buildFeature, navigationRouter, environmentUtils);
  }
}
