/*
 * Builds the challenge feature's repositories from two collaborators: the network module supplies
 * the service objects, and the common services supply the shared user repository and API client.
 * Repositories exposed as properties use Kotlin lazy delegates, so each is built once on first
 * read and then reused by this module instance. Every provide function builds a fresh repository
 * on each call. The paging and leaderboard repositories read the page size from the global
 * Challenges configuration when the provide function runs, so a later configuration change reaches
 * only repositories built after it.
 */
package life.league.healthjourney.challenges.di

import life.league.core.commonservices.LeagueCommonServices
import life.league.healthjourney.activities.legacy.data.api.HealthJourneyApi
import life.league.healthjourney.activities.legacy.data.api.HealthJourneyApiImpl
import life.league.healthjourney.activities.legacy.data.repository.HealthJourneyRepositoryImpl
import life.league.healthjourney.activities.legacy.domain.repository.HealthJourneyRepository
import life.league.healthjourney.challenges.Challenges
import life.league.healthjourney.challenges.challenge.repository.AvatarRepository
import life.league.healthjourney.challenges.challenge.repository.ChallengeHighlightsPaginationRepository
import life.league.healthjourney.challenges.challenge.repository.ChallengeJourneyApi
import life.league.healthjourney.challenges.challenge.repository.ChallengeJourneyApiImpl
import life.league.healthjourney.challenges.challenge.repository.ChallengeJourneyRepository
import life.league.healthjourney.challenges.challenge.repository.ChallengeJourneyRepositoryImpl
import life.league.healthjourney.challenges.challenge.repository.ChallengeLeaderboardPaginationRepository
import life.league.healthjourney.challenges.challenge.repository.ChallengeLeaderboardRepository
import life.league.healthjourney.challenges.challenge.repository.ChallengeRepository
import life.league.healthjourney.challenges.challenge.repository.ChallengeSettingsRepository
import life.league.healthjourney.challenges.challenge.repository.DefaultAvatarRepository
import life.league.healthjourney.challenges.challenge.repository.DefaultChallengeLeaderboardRepository
import life.league.healthjourney.challenges.challenge.repository.DefaultChallengeRepository
import life.league.healthjourney.challenges.challenge.repository.DefaultChallengeSettingsRepository
import life.league.healthjourney.challenges.challenge.repository.DefaultFeedReactionsRepository
import life.league.healthjourney.challenges.challenge.repository.DefaultTeamLeaderboardRepository
import life.league.healthjourney.challenges.challenge.repository.DefaultTeamRepository
import life.league.healthjourney.challenges.challenge.repository.DefaultUserChallengeRepository
import life.league.healthjourney.challenges.challenge.repository.FeedReactionsRepository
import life.league.healthjourney.challenges.challenge.repository.GlobalLeaderboardPaginationRepository
import life.league.healthjourney.challenges.challenge.repository.TeamLeaderboardPaginationRepository
import life.league.healthjourney.challenges.challenge.repository.TeamLeaderboardRepository
import life.league.healthjourney.challenges.challenge.repository.TeamRepository
import life.league.healthjourney.challenges.challenge.repository.UserChallengeRepository

/**
 * The lazy caches belong to each instance, so two modules built over the same collaborators hand
 * out separate repository objects.
 */
class ChallengesRepositoryModule(
    private val networkModule: ChallengesNetworkModule,
    private val leagueCommonServices: LeagueCommonServices
) {

    /**
     * Built on first read and cached afterward. It asks the network module for a challenge service
     * at that moment, and whether it shares that service with the other repositories depends on
     * the provider.
     */
    val challengeRepository: ChallengeRepository by lazy {
        DefaultChallengeRepository(
            challengeService = networkModule.provideChallengeService(),
            userRepository = leagueCommonServices.userRepository
        )
    }

    /**
     * Kept as its own lazy value beside challengeRepository even though both take the same two
     * dependencies. Reading one does not build the other.
     */
    val userChallengeRepository: UserChallengeRepository by lazy {
        DefaultUserChallengeRepository(
            challengeService = networkModule.provideChallengeService(),
            userRepository = leagueCommonServices.userRepository
        )
    }

    val avatarRepository: AvatarRepository by lazy {
        DefaultAvatarRepository(
            challengeService = networkModule.provideChallengeService(),
        )
    }

    /**
     * Kept private because it only feeds healthJourneyRepository below. The first read of that
     * repository triggers this lazy value, which wraps the common API client.
     */
    private val healthJourneyAPI: HealthJourneyApi by lazy {
        HealthJourneyApiImpl(
            api = leagueCommonServices.api,
        )
    }

    val healthJourneyRepository: HealthJourneyRepository by lazy {
        HealthJourneyRepositoryImpl(
            healthJourneyAPI = healthJourneyAPI,
        )
    }

    /**
     * The same private-API-plus-public-repository pairing as the health journey pair above. Only
     * challengeJourneyRepository reads this value.
     */
    private val challengeJourneyApi: ChallengeJourneyApi by lazy {
        ChallengeJourneyApiImpl(
            api = leagueCommonServices.api
        )
    }

    val challengeJourneyRepository: ChallengeJourneyRepository by lazy {
        ChallengeJourneyRepositoryImpl(
            challengeJourneyApi = challengeJourneyApi,
        )
    }

    /**
     * The page size is passed in its configured type here. The two non-paging leaderboard
     * repositories further down receive the same setting converted to text.
     */
    internal fun provideChallengeLeaderboardPaginationRepository(
        challengeId: String
    ): ChallengeLeaderboardPaginationRepository {
        // A new paging repository is created per call, so each challengeId gets its own instance
        // and nothing is cached by this module.
        return ChallengeLeaderboardPaginationRepository(
            leaderboardService = networkModule.provideLeaderboardService(),
            paginationPageSize = Challenges.configuration.settings.leaderboardPaginationPageSize,
            challengeId = challengeId,
        )
    }

    fun provideChallengeLeaderboardRepository(
    ): ChallengeLeaderboardRepository {
        // toString turns a configured page size of 25 into "25" before handing it over.
        return DefaultChallengeLeaderboardRepository(
            leaderboardService = networkModule.provideLeaderboardService(),
            paginationPageSize = Challenges.configuration.settings.leaderboardPaginationPageSize.toString()
        )
    }

    /**
     * Unlike challengeRepository, this repository is not cached, so each call produces a separate
     * instance over a challenge service.
     */
    fun provideChallengeSettingsRepository(): ChallengeSettingsRepository {
        return DefaultChallengeSettingsRepository(
            challengeService = networkModule.provideChallengeService()
        )
    }

    /**
     * This is the only non-paging repository here backed by the highlights service rather than the
     * challenge, leaderboard or teams services.
     */
    fun provideFeedReactionsRepository(): FeedReactionsRepository {
        return DefaultFeedReactionsRepository(
            highlightsService = networkModule.provideHighlightsService()
        )
    }

    /**
     * It has the same inputs as the challenge leaderboard pager, a leaderboard service, the
     * configured page size and the challenge id, but builds a different paging type.
     */
    internal fun provideGlobalLeaderboardPaginationRepository(
        challengeId: String
    ): GlobalLeaderboardPaginationRepository {
        return GlobalLeaderboardPaginationRepository(
            leaderboardService = networkModule.provideLeaderboardService(),
            paginationPageSize = Challenges.configuration.settings.leaderboardPaginationPageSize,
            challengeId = challengeId,
        )
    }

    /**
     * teamId may be null and is forwarded unchanged. The page size reuses the leaderboard setting,
     * since no highlights-specific size is read here.
     */
    fun provideHighlightsPaginationRepository(
        challengeId: String,
        teamId: String?,
    ): ChallengeHighlightsPaginationRepository {
        return ChallengeHighlightsPaginationRepository(
            highlightsService = networkModule.provideHighlightsService(),
            paginationPageSize = Challenges.configuration.settings.leaderboardPaginationPageSize,
            challengeId = challengeId,
            teamId = teamId,
        )
    }

    /**
     * Unlike the highlights pager, this one requires a non-null teamId alongside the challenge id.
     */
    internal fun provideTeamLeaderboardPaginationRepository(
        challengeId: String,
        teamId: String
    ): TeamLeaderboardPaginationRepository {
        return TeamLeaderboardPaginationRepository(
            leaderboardService = networkModule.provideLeaderboardService(),
            paginationPageSize = Challenges.configuration.settings.leaderboardPaginationPageSize,
            challengeId = challengeId,
            teamId = teamId,
        )
    }

    fun provideTeamLeaderboardRepository(
    ): TeamLeaderboardRepository {
        // Like the challenge leaderboard repository, this one receives the page size as text and
        // is rebuilt on every call.
        return DefaultTeamLeaderboardRepository(
            leaderboardService = networkModule.provideLeaderboardService(),
            paginationPageSize = Challenges.configuration.settings.leaderboardPaginationPageSize.toString(),
        )
    }

    /**
     * The teams service is paired with the shared user repository from common services, the same
     * user source the cached challenge repositories use.
     */
    fun provideTeamRepository(): TeamRepository {
        return DefaultTeamRepository(
            teamsService = networkModule.provideTeamsService(),
            userRepository = leagueCommonServices.userRepository
        )
    }

}
