/*
 * Fills a RecommendedUpdateDialog's viewModel and analyticsTracker fields from two Dagger
 * providers. injectMembers pulls one value from each provider per call, the view model first. It
 * hands them to the static setters, which write the fields directly.
 */
package life.league.appsandsolutions.appupdates.internal.presentation.recommendedUpdate;

import life.league.core.analytics.AnalyticsTracker;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class RecommendedUpdateDialog_MembersInjector implements MembersInjector {
  /**
   * Supplies the RecommendedUpdateViewModel; each injection gets whatever this provider returns,
   * so it may be a new instance per call.
   */
  private final Provider viewModelProvider;

  private final Provider analyticsTrackerProvider;

  private RecommendedUpdateDialog_MembersInjector(
      Provider viewModelProvider,
      Provider analyticsTrackerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector create(
      Provider viewModelProvider,
      Provider analyticsTrackerProvider) {
    return new RecommendedUpdateDialog_MembersInjector(viewModelProvider, analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // An argument that is not a RecommendedUpdateDialog throws ClassCastException at this cast.
    injectMembers((RecommendedUpdateDialog) instance);
  }

  public void injectMembers(RecommendedUpdateDialog instance) {
    injectViewModel(instance, (RecommendedUpdateViewModel) viewModelProvider.get());
    injectAnalyticsTracker(instance, (AnalyticsTracker) analyticsTrackerProvider.get());
  }

  public static void injectViewModel(RecommendedUpdateDialog instance,
      RecommendedUpdateViewModel viewModel) {
    // Direct field write; the viewModel field must be visible within this package.
    instance.viewModel = viewModel;
  }

  public static void injectAnalyticsTracker(RecommendedUpdateDialog instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
