/*
 * Builds two screen-specific trackers from a LeagueCommonServices. Each call makes a new tracker
 * object around the same shared analyticsTracker, so events from every tracker go out through one
 * sink.
 */
package life.league.albertahealth.injection

import life.league.albertahealth.core.analytics.onboarding.OnboardingAnalyticsTracker
import life.league.albertahealth.features.livechat.analytics.LiveChatAnalyticsTracker
import life.league.core.commonservices.LeagueCommonServices

/**
 * The app's screen-specific trackers, each sending through the SDK's analytics tracker.
 */
object AnalyticsModule {

    fun provideOnboardingAnalyticsTracker(leagueCommonServices: LeagueCommonServices): OnboardingAnalyticsTracker =
        OnboardingAnalyticsTracker(leagueCommonServices.analyticsTracker)

    fun provideLiveChatAnalyticsTracker(leagueCommonServices: LeagueCommonServices): LiveChatAnalyticsTracker =
        LiveChatAnalyticsTracker(leagueCommonServices.analyticsTracker)
}
