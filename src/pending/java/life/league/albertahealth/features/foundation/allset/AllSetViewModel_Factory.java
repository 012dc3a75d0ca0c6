package life.league.albertahealth.features.foundation.allset;

import kk.e_2;

import life.league.albertahealth.core.analytics.onboarding.OnboardingAnalyticsTracker;
import life.league.albertahealth.features.foundation.account.interactor.UserInfoRepository;

/**
 * Creates AllSetViewModel from the user info repository and the onboarding tracker, and asks both
 * providers on every get() call.
 */
public final class AllSetViewModel_Factory implements e_2 {
  private final e_2 userInfoRepositoryProvider;

  private final e_2 analyticsTrackerProvider;

  private AllSetViewModel_Factory(e_2 userInfoRepositoryProvider,
      e_2 analyticsTrackerProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public AllSetViewModel get() {
    // A misbound provider fails here with ClassCastException, not when the factory is created.
    return newInstance((UserInfoRepository) userInfoRepositoryProvider.get(), (OnboardingAnalyticsTracker) analyticsTrackerProvider.get());
  }

  public static AllSetViewModel_Factory create(
      e_2 userInfoRepositoryProvider,
      e_2 analyticsTrackerProvider) {
    return new AllSetViewModel_Factory(userInfoRepositoryProvider, analyticsTrackerProvider);
  }

  /**
   * Direct construction path for callers that already hold the dependencies.
   */
  public static AllSetViewModel newInstance(UserInfoRepository userInfoRepository,
      OnboardingAnalyticsTracker analyticsTracker) {
    return new AllSetViewModel(userInfoRepository, analyticsTracker);
  }
}
