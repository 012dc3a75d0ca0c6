/*
 * Sets a ForceUpdateDialog's analyticsTracker field from a Dagger provider. create wraps the
 * provider once, and each injectMembers call asks it for a tracker and writes that tracker
 * straight into the field.
 */
package life.league.appsandsolutions.appupdates.internal.presentation.forceUpdate;

import life.league.core.analytics.AnalyticsTracker;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ForceUpdateDialog_MembersInjector implements MembersInjector {
  private final Provider analyticsTrackerProvider;

  private ForceUpdateDialog_MembersInjector(
      Provider analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector create(
      Provider analyticsTrackerProvider) {
    return new ForceUpdateDialog_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // Entry point from the raw MembersInjector interface; an argument that is not a
    // ForceUpdateDialog throws ClassCastException at this cast.
    injectMembers((ForceUpdateDialog) instance);
  }

  public void injectMembers(ForceUpdateDialog instance) {
    injectAnalyticsTracker(instance, (AnalyticsTracker) analyticsTrackerProvider.get());
  }

  public static void injectAnalyticsTracker(ForceUpdateDialog instance,
      AnalyticsTracker analyticsTracker) {
    // Writes the field directly, so analyticsTracker must be visible within this package.
    instance.analyticsTracker = analyticsTracker;
  }
}
