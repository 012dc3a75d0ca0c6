/*
 * Supplies the challenges feature's four REST service clients. Each client is built on first
 * request from the environment's REST endpoint and the shared HTTP client, and is then reused. The
 * provide functions are the only way to reach the clients, and only the challenge service is
 * limited to this module.
 */
package life.league.healthjourney.challenges.di

import life.league.core.commonservices.LeagueCommonServices
import life.league.healthjourney.challenges.challenge.repository.ChallengeService
import life.league.healthjourney.challenges.challenge.repository.HighlightsService
import life.league.healthjourney.challenges.challenge.repository.LeaderboardService
import life.league.healthjourney.challenges.challenge.repository.TeamsService
import life.league.networking.utils.RestAPIUtils

/**
 * This Network module is responsible for provide instances of the services related to the Challenges
 * feature.
 */
public class ChallengesNetworkModule(private val leagueCommonServices: LeagueCommonServices) {
    /**
     * Wrapped in lazy, so no client is built until its provide function is first called. Later
     * calls return the same instance, and Kotlin's default lazy is synchronized, so concurrent
     * first calls still create only one.
     */
    private val challengeService: ChallengeService by lazy {
        // All four services take the environment's REST endpoint and share the common HTTP client.
        RestAPIUtils.createJsonApiRestInstance<ChallengeService>(
            leagueCommonServices.environmentUtils.restEndpoint,
            leagueCommonServices.httpClient
        )
    }

    private val leaderboardService: LeaderboardService by lazy {
        RestAPIUtils.createJsonApiRestInstance<LeaderboardService>(
            leagueCommonServices.environmentUtils.restEndpoint,
            leagueCommonServices.httpClient
        )
    }

    private val highlightsService: HighlightsService by lazy {
        RestAPIUtils.createJsonApiRestInstance<HighlightsService>(
            leagueCommonServices.environmentUtils.restEndpoint,
            leagueCommonServices.httpClient
        )
    }

    private val teamsService: TeamsService by lazy {
        RestAPIUtils.createJsonApiRestInstance<TeamsService>(
            leagueCommonServices.environmentUtils.restEndpoint,
            leagueCommonServices.httpClient
        )
    }

    /**
     * Internal, unlike the other three providers, so only code in this module can obtain the
     * challenge service directly.
     */
    internal fun provideChallengeService(): ChallengeService = challengeService

    public fun provideHighlightsService(): HighlightsService = highlightsService

    public fun provideLeaderboardService(): LeaderboardService = leaderboardService

    public fun provideTeamsService(): TeamsService = teamsService
}
