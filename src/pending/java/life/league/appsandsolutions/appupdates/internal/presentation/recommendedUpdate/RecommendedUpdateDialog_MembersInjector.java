package life.league.appsandsolutions.appupdates.internal.presentation.recommendedUpdate;

import life.league.core.analytics.AnalyticsTracker;

import kk.e_2;

import zj.b;

/**
 * Fills viewModel and analyticsTracker on an existing dialog. Both fields are assigned directly,
 * so neither may be private.
 */
public final class RecommendedUpdateDialog_MembersInjector implements b {
  private final e_2 viewModelProvider;

  private final e_2 analyticsTrackerProvider;

  private RecommendedUpdateDialog_MembersInjector(
      e_2 viewModelProvider,
      e_2 analyticsTrackerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static b create(
      e_2 viewModelProvider,
      e_2 analyticsTrackerProvider) {
    return new RecommendedUpdateDialog_MembersInjector(viewModelProvider, analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    injectMembers((RecommendedUpdateDialog) instance);
  }

  public void injectMembers(RecommendedUpdateDialog instance) {
    // The view model is set before the tracker. Each provider is queried once per injection.
    injectViewModel(instance, (RecommendedUpdateViewModel) viewModelProvider.get());
    injectAnalyticsTracker(instance, (AnalyticsTracker) analyticsTrackerProvider.get());
  }

  public static void injectViewModel(RecommendedUpdateDialog instance,
      RecommendedUpdateViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAnalyticsTracker(RecommendedUpdateDialog instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
