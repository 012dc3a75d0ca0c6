/*
 * Defines the services and modules the journey experience exposes, plus a factory that builds the
 * single implementation from shared platform services. create takes the analytics and
 * observability tracers from the common services. It splits the configurations into extensions,
 * drawables and settings, then passes them with the optional adapters and challenge repository to
 * JourneyExperienceComponentImpl, which wires the modules together.
 */
package life.league.healthjourney.experience.di

import life.league.core.analytics.AnalyticsTracker
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.commonservices.LeagueUiServices
import life.league.core.navigation.NavigationRouter
import life.league.devicescontract.DevicesAdapter
import life.league.healthjourney.challenges.challenge.repository.ChallengeRepository
import life.league.healthjourney.experience.contract.ExperienceConfigurations
import life.league.healthjourney.experience.contract.model.ExperienceDrawables
import life.league.healthjourney.experience.contract.model.ExperienceSettings
import life.league.healthjourney.experience.di.modules.ExperienceCacheModule
import life.league.healthjourney.experience.di.modules.ExperienceMasonryModule
import life.league.healthjourney.experience.di.modules.ExperiencePresentationModule
import life.league.healthjourney.experience.di.modules.ExperienceUseCaseModule
import life.league.observability.tracer.ObservabilityTracer
import life.league.rewards.RewardsAdapter

interface JourneyExperienceComponent {

    val analyticsTracker: AnalyticsTracker

    val cacheModule: ExperienceCacheModule

    val leagueUiServices: LeagueUiServices

    val masonryModule: ExperienceMasonryModule

    val navigationRouter: NavigationRouter

    val presentationModule: ExperiencePresentationModule

    val useCaseModule: ExperienceUseCaseModule

    val observabilityTracer: ObservabilityTracer

    val resources: ExperienceDrawables

    val settings: ExperienceSettings

    /**
     * Null when create was called without a devices adapter, so any consumer has to handle its
     * absence.
     */
    val devicesAdapter: DevicesAdapter?

    val rewardsAdapter: RewardsAdapter?

    companion object {

        // Only the common services are required; omitted configurations fall back to a
        // default-constructed ExperienceConfigurations, and the adapters and challenge repository
        // default to null.
        fun create(
            leagueCommonServices: LeagueCommonServices,
            experienceConfigurations: ExperienceConfigurations = ExperienceConfigurations(),
            devicesAdapter: DevicesAdapter? = null,
            rewardsAdapter: RewardsAdapter? = null,
            challengeRepository: ChallengeRepository? = null
        ): JourneyExperienceComponent {
            val analyticsTracker = leagueCommonServices.analyticsTracker
            val observabilityTracer = leagueCommonServices.observabilityTracer
            // Extensions are not exposed on the component itself; they are carried into the
            // implementation for the presentation module only.
            val extensions = experienceConfigurations.extensions
            val drawables = experienceConfigurations.drawables
            val settings = experienceConfigurations.settings

            // challengeRepository is passed through without appearing on this interface, so
            // consumers cannot reach it directly.
            return JourneyExperienceComponentImpl(
                leagueCommonServices = leagueCommonServices,
                challengeRepository = challengeRepository,
                extensions = extensions,
                analyticsTracker = analyticsTracker,
                observabilityTracer = observabilityTracer,
                resources = drawables,
                settings = settings,
                devicesAdapter = devicesAdapter,
                rewardsAdapter = rewardsAdapter
            )
        }
    }

}
