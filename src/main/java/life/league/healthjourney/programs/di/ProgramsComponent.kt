/*
 * Declares the dependencies the programs feature exposes, plus a factory that builds the
 * implementation from common services, feature configuration and adapters from other features. The
 * presentation module it holds supplies the ViewModel factory that Fragments use.
 */
package life.league.healthjourney.programs.di

import life.league.core.analytics.AnalyticsTracker
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.navigation.NavigationRouter
import life.league.devicescontract.DevicesAdapter
import life.league.healthjourney.challenges.ChallengesAdapter
import life.league.healthjourney.programs.contract.ProgramsConfigurations
import life.league.healthjourney.programs.contract.model.ProgramsDrawables
import life.league.healthjourney.programs.contract.model.ProgramsSettings
import life.league.healthjourney.programs.di.modules.ProgramsPresentationModule
import life.league.rewards.RewardsAdapter

interface ProgramsComponent {

    val settings: ProgramsSettings
    val navigationRouter: NavigationRouter
    val drawables: ProgramsDrawables
    val analyticsTracker: AnalyticsTracker
    val featureFlagsRepository: FeatureFlagsRepository
    val presentationModule: ProgramsPresentationModule
    val devicesAdapter: DevicesAdapter
    /**
     * Nullable, so the component can be created without a rewards adapter.
     */
    val rewardsAdapter: RewardsAdapter?

    companion object {

        // Only the settings and drawables are taken from the configurations; the challenges
        // adapter is passed to the implementation, though this interface exposes no property for
        // it.
        fun create(
            leagueCommonServices: LeagueCommonServices,
            configurations: ProgramsConfigurations,
            devicesAdapter: DevicesAdapter,
            rewardsAdapter: RewardsAdapter?,
            challengesAdapter: ChallengesAdapter?
        ): ProgramsComponent {
            // Callers get the interface type, which hides ProgramsComponentImpl.
            return ProgramsComponentImpl(
                leagueCommonServices = leagueCommonServices,
                settings = configurations.settings,
                drawables = configurations.drawables,
                devicesAdapter = devicesAdapter,
                rewardsAdapter = rewardsAdapter,
                challengesAdapter = challengesAdapter
            )
        }

    }

}
