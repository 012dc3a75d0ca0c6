/*
 * Fills the navigationRouter and analytics fields of a PrivacyPolicyFragment from two Providers.
 * injectMembers resolves the router first and then the analytics tracker, writing each through a
 * static setter. The setters can also be called on their own to set a single field without any
 * Provider.
 */
package life.league.albertahealth.features.privacypolicy;

import javax.inject.Provider;

import life.league.albertahealth.core.analytics.onboarding.OnboardingAnalyticsTracker;
import life.league.core.navigation.NavigationRouter;

import dagger.MembersInjector;

public final class PrivacyPolicyFragment_MembersInjector implements MembersInjector {
  private final Provider navigationRouterProvider;

  private final Provider analyticsProvider;

  private PrivacyPolicyFragment_MembersInjector(
      Provider navigationRouterProvider,
      Provider analyticsProvider) {
    this.navigationRouterProvider = navigationRouterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public void injectMembers(Object instance) {
    // Entry point for the raw MembersInjector type; it casts and delegates, so an instance of any
    // other type throws ClassCastException.
    injectMembers((PrivacyPolicyFragment) instance);
  }

  public void injectMembers(PrivacyPolicyFragment instance) {
    injectNavigationRouter(instance, (NavigationRouter) navigationRouterProvider.get());
    injectAnalytics(instance, (OnboardingAnalyticsTracker) analyticsProvider.get());
  }

  public static MembersInjector create(
      Provider navigationRouterProvider,
      Provider analyticsProvider) {
    return new PrivacyPolicyFragment_MembersInjector(navigationRouterProvider, analyticsProvider);
  }

  public static void injectAnalytics(PrivacyPolicyFragment instance,
      OnboardingAnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  public static void injectNavigationRouter(PrivacyPolicyFragment instance,
      NavigationRouter navigationRouter) {
    instance.navigationRouter = navigationRouter;
  }
}
