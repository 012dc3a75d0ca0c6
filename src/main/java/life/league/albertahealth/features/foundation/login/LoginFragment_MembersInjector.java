/*
 * Sets LoginFragment's three injected fields: the LoginDelegate factory, the navigation router and
 * the onboarding analytics tracker. injectMembers reads each provider once per call and assigns
 * the values through the static helpers. Each helper can also be called alone to set a single
 * field.
 */
package life.league.albertahealth.features.foundation.login;

import javax.inject.Provider;

import life.league.albertahealth.core.analytics.onboarding.OnboardingAnalyticsTracker;
import life.league.core.navigation.NavigationRouter;

import dagger.MembersInjector;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<LoginDelegate.Factory> loginDelegateFactoryProvider;

  private final Provider<NavigationRouter> navigationRouterProvider;

  private final Provider<OnboardingAnalyticsTracker> analyticsProvider;

  /**
   * Private constructor; instances are built only through create.
   */
  private LoginFragment_MembersInjector(
      Provider<LoginDelegate.Factory> loginDelegateFactoryProvider,
      Provider<NavigationRouter> navigationRouterProvider,
      Provider<OnboardingAnalyticsTracker> analyticsProvider) {
    this.loginDelegateFactoryProvider = loginDelegateFactoryProvider;
    this.navigationRouterProvider = navigationRouterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // Each provider's get runs on every injection. Whether two fragments share a value therefore
    // depends on the scoping of that provider.
    injectLoginDelegateFactory(instance, loginDelegateFactoryProvider.get());
    injectNavigationRouter(instance, navigationRouterProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static MembersInjector<LoginFragment> create(
      Provider<LoginDelegate.Factory> loginDelegateFactoryProvider,
      Provider<NavigationRouter> navigationRouterProvider,
      Provider<OnboardingAnalyticsTracker> analyticsProvider) {
    return new LoginFragment_MembersInjector(loginDelegateFactoryProvider, navigationRouterProvider, analyticsProvider);
  }

  /**
   * Assigns the field directly, with no null check. The field must therefore be visible within
   * this package.
   */
  public static void injectLoginDelegateFactory(LoginFragment instance,
      LoginDelegate.Factory loginDelegateFactory) {
    instance.loginDelegateFactory = loginDelegateFactory;
  }

  public static void injectNavigationRouter(LoginFragment instance,
      NavigationRouter navigationRouter) {
    instance.navigationRouter = navigationRouter;
  }

  public static void injectAnalytics(LoginFragment instance,
      OnboardingAnalyticsTracker analytics) {
    instance.analytics = analytics;
  }
}
