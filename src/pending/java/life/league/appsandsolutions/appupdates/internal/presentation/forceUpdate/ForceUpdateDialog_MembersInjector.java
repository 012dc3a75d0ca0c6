package life.league.appsandsolutions.appupdates.internal.presentation.forceUpdate;

import life.league.core.analytics.AnalyticsTracker;

import kk.e_2;

import zj.b;

/**
 * Sets fields on a dialog that already exists. The field is assigned directly, so it cannot be
 * private.
 */
public final class ForceUpdateDialog_MembersInjector implements b {
  private final e_2 analyticsTrackerProvider;

  private ForceUpdateDialog_MembersInjector(
      e_2 analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static b create(
      e_2 analyticsTrackerProvider) {
    return new ForceUpdateDialog_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // Unchecked cast: any instance that is not a ForceUpdateDialog throws ClassCastException.
    injectMembers((ForceUpdateDialog) instance);
  }

  public void injectMembers(ForceUpdateDialog instance) {
    // get() runs on every injection, so the dialog holds whatever instance the provider returns at
    // that moment.
    injectAnalyticsTracker(instance, (AnalyticsTracker) analyticsTrackerProvider.get());
  }

  public static void injectAnalyticsTracker(ForceUpdateDialog instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
