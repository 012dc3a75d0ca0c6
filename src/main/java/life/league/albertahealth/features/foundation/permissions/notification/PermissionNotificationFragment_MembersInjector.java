/*
 * Fills the analytics field of a PermissionNotificationFragment. create wraps an
 * OnboardingAnalyticsTracker provider, and each injectMembers call takes one value from it and
 * passes it to injectAnalytics.
 */
package life.league.albertahealth.features.foundation.permissions.notification;

import javax.inject.Provider;

import life.league.albertahealth.core.analytics.onboarding.OnboardingAnalyticsTracker;

import dagger.MembersInjector;

public final class PermissionNotificationFragment_MembersInjector implements MembersInjector<PermissionNotificationFragment> {
  private final Provider<OnboardingAnalyticsTracker> analyticsProvider;

  private PermissionNotificationFragment_MembersInjector(
      Provider<OnboardingAnalyticsTracker> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<PermissionNotificationFragment> create(
      Provider<OnboardingAnalyticsTracker> analyticsProvider) {
    return new PermissionNotificationFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(PermissionNotificationFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(PermissionNotificationFragment instance,
      OnboardingAnalyticsTracker analytics) {
    // A plain field write: a null tracker is stored as it is. A component can call this static
    // form directly with a tracker it already has.
    instance.analytics = analytics;
  }
}
