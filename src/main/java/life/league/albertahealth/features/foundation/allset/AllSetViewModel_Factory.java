/*
 * Builds AllSetViewModel objects for Dagger. get() resolves a UserInfoRepository and an
 * OnboardingAnalyticsTracker from the two providers and passes them to newInstance, which calls
 * the constructor. Each call yields a new view model.
 */
package life.league.albertahealth.features.foundation.allset;

import javax.inject.Provider;

import life.league.albertahealth.core.analytics.onboarding.OnboardingAnalyticsTracker;
import life.league.albertahealth.features.foundation.account.interactor.UserInfoRepository;

public final class AllSetViewModel_Factory implements Provider {
  private final Provider userInfoRepositoryProvider;

  private final Provider analyticsTrackerProvider;

  private AllSetViewModel_Factory(Provider userInfoRepositoryProvider,
      Provider analyticsTrackerProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public AllSetViewModel get() {
    // The casts fix the argument order, so swapping the two providers in create() fails here with
    // ClassCastException.
    return newInstance((UserInfoRepository) userInfoRepositoryProvider.get(), (OnboardingAnalyticsTracker) analyticsTrackerProvider.get());
  }

  public static AllSetViewModel_Factory create(
      Provider userInfoRepositoryProvider,
      Provider analyticsTrackerProvider) {
    return new AllSetViewModel_Factory(userInfoRepositoryProvider, analyticsTrackerProvider);
  }

  public static AllSetViewModel newInstance(UserInfoRepository userInfoRepository,
      OnboardingAnalyticsTracker analyticsTracker) {
    return new AllSetViewModel(userInfoRepository, analyticsTracker);
  }
}
