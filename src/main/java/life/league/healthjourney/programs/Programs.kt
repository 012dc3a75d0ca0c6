/*
 * Holds the programs module's dependency graph for the whole process. initialize registers the
 * module's feature flags and then builds the component, so initialize must run before component is
 * read.
 */
package life.league.healthjourney.programs

import kotlin.properties.Delegates
import life.league.core.commonservices.LeagueCommonServices
import life.league.devicescontract.DevicesAdapter
import life.league.healthjourney.challenges.ChallengesAdapter
import life.league.healthjourney.programs.contract.ProgramsConfigurations
import life.league.healthjourney.programs.di.ProgramsComponent
import life.league.healthjourney.programs.featureflags.ProgramsFeatureFlags
import life.league.rewards.RewardsAdapter

object Programs {
    /**
     * Reading component before initialize has assigned it throws IllegalStateException. A second
     * initialize call replaces it.
     */
    internal var component: ProgramsComponent by Delegates.notNull()

    fun initialize(
        leagueCommonServices: LeagueCommonServices,
        configurations: ProgramsConfigurations,
        devicesAdapter: DevicesAdapter,
        rewardsAdapter: RewardsAdapter?,
        challengesAdapter: ChallengesAdapter?
    ) {
        // Registered before the component is built.
        leagueCommonServices.featureFlagsRepository.addFeatureFlagContainers(ProgramsFeatureFlags)

        // The rewards and challenges adapters may be null and are passed on unchanged.
        component = ProgramsComponent.create(
            leagueCommonServices,
            configurations,
            devicesAdapter,
            rewardsAdapter,
            challengesAdapter
        )
    }
}
