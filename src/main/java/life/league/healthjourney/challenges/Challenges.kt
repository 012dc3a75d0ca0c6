/*
 * Holds the Challenges module's global state. initialize stores the configuration, registers the
 * feature flags, builds the dependency component and returns an adapter over its challenge
 * repository. The component and configuration getters throw until initialize has run, while the
 * drawables and settings getters fall back to fresh defaults. Calling initialize again replaces
 * all stored state.
 */
package life.league.healthjourney.challenges

import life.league.core.commonservices.LeagueCommonServices
import life.league.devicescontract.DevicesAdapter
import life.league.healthjourney.challenges.di.ChallengesComponent
import life.league.healthjourney.challenges.featureflags.ChallengesFeatureFlags
import life.league.healthjourney.challenges.navigation.ChallengesNavigator
import life.league.healthjourney.navigation.navigateToHealthActivities

object Challenges {
    /**
     * Set only by initialize and null until then, so challengesComponent throws before that call.
     */
    private var _challengesComponent: ChallengesComponent? = null
    private var challengesConfiguration: ChallengesConfiguration? = null

    internal val challengesComponent: ChallengesComponent
        get() = _challengesComponent ?: throw IllegalStateException("Challenges module not initialized")

    internal val configuration: ChallengesConfiguration
        get() = challengesConfiguration ?: throw IllegalStateException("Challenges module not initialized")

    /**
     * Unlike configuration, this never throws before initialize; it builds a new default instance
     * on each such access.
     */
    internal val drawables: ChallengesDrawables
        get() = challengesConfiguration?.drawables
            ?: ChallengesDrawables()

    internal val settings: ChallengesSettings
        get() = challengesConfiguration?.settings
            ?: ChallengesSettings(privacyPolicyUrl = { null })

    /**
     * Initializes the Challenges module (configuration, feature flags and DI)
     * and returns an adapter exposing its challenge repository.
     */
    fun initialize(
        leagueCommonServices: LeagueCommonServices,
        settings: ChallengesSettings = ChallengesSettings(privacyPolicyUrl = { null }),
        drawables: ChallengesDrawables = ChallengesDrawables(),
        extensions: ChallengesExtensions = ChallengesExtensions(),
        devicesAdapter: DevicesAdapter = DevicesAdapter()
    ): ChallengesAdapter {
        // Without a custom navigator, fall back to opening the health activities screen
        val navigator = extensions.navigator ?: ChallengesNavigator { host ->
            host?.navigateToHealthActivities(true)
        }

        // Stored before the component is built, so settings and drawables reflect these arguments
        // from here on.
        challengesConfiguration = ChallengesConfiguration(drawables, settings)

        leagueCommonServices.featureFlagsRepository.addFeatureFlagContainers(ChallengesFeatureFlags)

        _challengesComponent = ChallengesComponent.create(
            leagueCommonServices,
            navigator,
            devicesAdapter,
        )

        // Reads through the throwing getter, so this must follow the assignment above or it raises
        // IllegalStateException.
        return ChallengesAdapter(
            challengeRepository = challengesComponent.repositoryModule.challengeRepository,
        )
    }
}
