/*
 * Sets up the rewards program feature: initialize first registers its feature flag container with
 * the shared flag repository, then builds the dependency component from the services, the
 * configurations and the overview and progress tabs in that order. The component is kept on this
 * singleton for internal code to read afterwards.
 */
package life.league.healthjourney.rewardsprogram

import kotlin.properties.Delegates
import life.league.core.commonservices.LeagueCommonServices
import life.league.healthjourney.rewardsprogram.contract.RewardsProgramConfigurations
import life.league.healthjourney.rewardsprogram.di.RewardsProgramComponent
import life.league.healthjourney.rewardsprogram.featureflags.RewardsProgramFeatureFlags
import life.league.healthjourney.rewardsprogram.presentation.overview.RewardsProgramOverviewTab
import life.league.healthjourney.rewardsprogram.presentation.progress.RewardsProgramProgressTab

object RewardsProgram {

    /**
     * Reading this before initialize runs throws IllegalStateException, because notNull has no
     * value until the first assignment; calling initialize again replaces it.
     */
    internal var component: RewardsProgramComponent by Delegates.notNull()
        private set

    fun initialize(
        leagueCommonServices: LeagueCommonServices,
        configurations: RewardsProgramConfigurations,
    ) {
        leagueCommonServices.featureFlagsRepository.addFeatureFlagContainers(
            RewardsProgramFeatureFlags
        )
        component = RewardsProgramComponent.create(
            leagueCommonServices = leagueCommonServices,
            configurations = configurations,
            tabs = listOf(
                RewardsProgramOverviewTab(),
                RewardsProgramProgressTab(),
            ),
        )
    }

}
