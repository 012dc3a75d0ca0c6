/*
 * Builds the analytics helpers for the challenges screens and flows, and hands each one the single
 * AnalyticsTracker the module was constructed with. Callers get a helper through its provide
 * function. Nothing is cached, so the tracker is the only state the module keeps, and all the
 * helpers share it.
 */
package life.league.healthjourney.challenges.di

import life.league.core.analytics.AnalyticsTracker
import life.league.healthjourney.challenges.analytics.ChallengeDeviceConnectionAnalytics
import life.league.healthjourney.challenges.analytics.ChallengeLandingScreenAnalytics
import life.league.healthjourney.challenges.analytics.ChallengeSettingsScreenAnalytics
import life.league.healthjourney.challenges.analytics.ChallengeSignUpFlowAnalytics
import life.league.healthjourney.challenges.analytics.ChallengeSignUpProfilePhotoAnalytics
import life.league.healthjourney.challenges.analytics.ChallengesPrivacySettingsAnalytics
import life.league.healthjourney.challenges.analytics.CreateOrJoinTeamAnalytics
import life.league.healthjourney.challenges.analytics.HighlightsAnalytics
import life.league.healthjourney.challenges.analytics.LeaderboardAnalytics
import life.league.healthjourney.challenges.analytics.TeamAnalytics

/**
 * The tracker is held privately and passed unchanged to every helper, so all challenge analytics
 * report through the same tracker instance.
 */
public class ChallengesAnalyticsModule(
    private val analyticsTracker: AnalyticsTracker,
) {
    /**
     * Each provide function constructs a new helper on every call instead of reusing one, unlike
     * the lazily cached services in ChallengesNetworkModule.
     */
    public fun provideCreateOrJoinTeamAnalytics(): CreateOrJoinTeamAnalytics =
        CreateOrJoinTeamAnalytics(analyticsTracker)

    public fun provideDeviceConnectionAnalytics(): ChallengeDeviceConnectionAnalytics =
        ChallengeDeviceConnectionAnalytics(analyticsTracker)

    public fun provideHighlightsAnalytics(): HighlightsAnalytics =
        HighlightsAnalytics(analyticsTracker)

    public fun provideLandingScreenAnalytics(): ChallengeLandingScreenAnalytics =
        ChallengeLandingScreenAnalytics(analyticsTracker)

    public fun provideLeaderboardAnalytics(): LeaderboardAnalytics =
        LeaderboardAnalytics(analyticsTracker)

    public fun providePrivacySettingsAnalytics(): ChallengesPrivacySettingsAnalytics =
        ChallengesPrivacySettingsAnalytics(analyticsTracker)

    public fun provideSettingsScreenAnalytics(): ChallengeSettingsScreenAnalytics =
        ChallengeSettingsScreenAnalytics(analyticsTracker)

    public fun provideSignUpFlowAnalytics(): ChallengeSignUpFlowAnalytics =
        ChallengeSignUpFlowAnalytics(analyticsTracker)

    public fun provideSignUpProfilePhotoAnalytics(): ChallengeSignUpProfilePhotoAnalytics =
        ChallengeSignUpProfilePhotoAnalytics(analyticsTracker)

    /**
     * Like the others, this returns a fresh TeamAnalytics on each call, so two callers get
     * separate objects that wrap the same tracker.
     */
    public fun provideTeamAnalytics(): TeamAnalytics =
        TeamAnalytics(analyticsTracker)
}
