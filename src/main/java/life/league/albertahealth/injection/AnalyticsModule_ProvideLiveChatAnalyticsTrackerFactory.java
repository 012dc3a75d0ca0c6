/*
 * Supplies a LiveChatAnalyticsTracker. Each get() reads a LeagueCommonServices from the single
 * stored Provider and passes it to the provider method on AnalyticsModule.INSTANCE. Nothing is
 * cached here, so any reuse of a tracker depends on what that module method returns.
 */
package life.league.albertahealth.injection;

import javax.inject.Provider;

import life.league.albertahealth.features.livechat.analytics.LiveChatAnalyticsTracker;
import life.league.core.commonservices.LeagueCommonServices;

public final class AnalyticsModule_ProvideLiveChatAnalyticsTrackerFactory implements Provider {
  private final Provider leagueCommonServicesProvider;

  private AnalyticsModule_ProvideLiveChatAnalyticsTrackerFactory(
      Provider leagueCommonServicesProvider) {
    this.leagueCommonServicesProvider = leagueCommonServicesProvider;
  }

  @Override
  public LiveChatAnalyticsTracker get() {
    return provideLiveChatAnalyticsTracker((LeagueCommonServices) leagueCommonServicesProvider.get());
  }

  public static AnalyticsModule_ProvideLiveChatAnalyticsTrackerFactory create(
      Provider leagueCommonServicesProvider) {
    return new AnalyticsModule_ProvideLiveChatAnalyticsTrackerFactory(leagueCommonServicesProvider);
  }

  public static LiveChatAnalyticsTracker provideLiveChatAnalyticsTracker(
      LeagueCommonServices leagueCommonServices) {
    LiveChatAnalyticsTracker tracker = AnalyticsModule.INSTANCE.provideLiveChatAnalyticsTracker(leagueCommonServices);
    // Rejects a null tracker from the module method by throwing NullPointerException, so callers
    // never receive null.
    dagger.internal.Preconditions.checkNotNullFromProvides(tracker);
    return tracker;
  }
}
