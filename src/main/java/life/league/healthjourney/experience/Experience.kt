/*
 * Keeps the journey experience's dependency graph in one global object, which initialize builds
 * from the caller's shared services, configurations and optional adapters. initialize registers
 * the experience feature flags with the shared repository before it creates the component.
 */
package life.league.healthjourney.experience

import kotlin.properties.Delegates
import life.league.core.commonservices.LeagueCommonServices
import life.league.devicescontract.DevicesAdapter
import life.league.healthjourney.challenges.challenge.repository.ChallengeRepository
import life.league.healthjourney.experience.contract.ExperienceConfigurations
import life.league.healthjourney.experience.di.JourneyExperienceComponent
import life.league.healthjourney.experience.featureflags.ExperienceFeatureFlags
import life.league.rewards.RewardsAdapter

object Experience {
    /**
     * Delegates.notNull makes any read before initialize throw IllegalStateException, and a second
     * initialize call replaces the graph.
     */
    internal var component: JourneyExperienceComponent by Delegates.notNull()

    fun initialize(
        leagueCommonServices: LeagueCommonServices,
        experienceConfigurations: ExperienceConfigurations,
        rewardsAdapter: RewardsAdapter? = null,
        challengeRepository: ChallengeRepository? = null,
        devicesAdapter: DevicesAdapter? = null
    ) {
        // add feature flag container
        leagueCommonServices.featureFlagsRepository.addFeatureFlagContainers(ExperienceFeatureFlags)
        component = JourneyExperienceComponent.create(
            leagueCommonServices,
            experienceConfigurations,
            devicesAdapter,
            rewardsAdapter,
            challengeRepository,
        )
    }
}
