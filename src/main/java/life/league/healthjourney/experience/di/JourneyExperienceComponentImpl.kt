/*
 * Builds the journey experience's module graph once, at construction, from shared platform
 * services. Property initializers run top to bottom, so the cache module exists before the
 * repository module that shares it. The repository module is built before the use-case module, and
 * both come before the masonry and presentation modules that depend on them. The network and
 * repository modules and the challenge repository stay private to this graph; only the cache,
 * use-case, masonry and presentation modules are handed out.
 */
package life.league.healthjourney.experience.di

import life.league.core.analytics.AnalyticsTracker
import life.league.core.commonservices.LeagueCommonServices
import life.league.devicescontract.DevicesAdapter
import life.league.healthjourney.challenges.challenge.repository.ChallengeRepository
import life.league.healthjourney.experience.contract.model.ExperienceDrawables
import life.league.healthjourney.experience.contract.model.ExperienceExtensions
import life.league.healthjourney.experience.contract.model.ExperienceSettings
import life.league.healthjourney.experience.di.modules.ExperienceCacheModule
import life.league.healthjourney.experience.di.modules.ExperienceMasonryModule
import life.league.healthjourney.experience.di.modules.ExperienceMasonryModuleImpl
import life.league.healthjourney.experience.di.modules.ExperienceNetworkModule
import life.league.healthjourney.experience.di.modules.ExperiencePresentationModule
import life.league.healthjourney.experience.di.modules.ExperiencePresentationModuleImpl
import life.league.healthjourney.experience.di.modules.ExperienceRepositoryModule
import life.league.healthjourney.experience.di.modules.ExperienceUseCaseModule
import life.league.observability.tracer.ObservabilityTracer
import life.league.rewards.RewardsAdapter

internal class JourneyExperienceComponentImpl(
    leagueCommonServices: LeagueCommonServices,
    challengeRepository: ChallengeRepository?,
    extensions: ExperienceExtensions,
    override val analyticsTracker: AnalyticsTracker,
    override val observabilityTracer: ObservabilityTracer,
    override val resources: ExperienceDrawables,
    override val settings: ExperienceSettings,
    override val devicesAdapter: DevicesAdapter? = null,
    override val rewardsAdapter: RewardsAdapter? = null
) : JourneyExperienceComponent {

    override val navigationRouter = leagueCommonServices.navigationRouter

    /**
     * One cache instance is both exposed and given to the repository module, so callers of
     * cacheModule and the repositories share the same cache.
     */
    override val cacheModule = ExperienceCacheModule()

    /**
     * Private, because consumers reach data only through the use-case and presentation modules
     * that receive it.
     */
    private val repositoryModule = ExperienceRepositoryModule(
        networkModule = ExperienceNetworkModule(leagueCommonServices),
        cacheModule = cacheModule,
        featureFlagsRepository = leagueCommonServices.featureFlagsRepository
    )

    override val useCaseModule = ExperienceUseCaseModule(
        leagueCommonServices = leagueCommonServices,
        repositoryModule = repositoryModule,
        experienceSettings = settings
    )

    /**
     * Registration runs inside also, before the value is assigned, so no reader of masonryModule
     * ever sees it without its version one, one-five and two registrations; moving this
     * declaration above useCaseModule would pass an uninitialized value.
     */
    override val masonryModule: ExperienceMasonryModule = ExperienceMasonryModuleImpl(
        leagueCommonServices = leagueCommonServices,
        useCaseModule = useCaseModule
    ).also {
        it.registerMasonryVersionOneWidgets()
        it.registerMasonryVersionOneFiveWidgets()
        it.registerMasonryVersionTwoNodes()
    }

    /**
     * The only module given extensions, rewardsAdapter and challengeRepository, either adapter of
     * which may be null when create received none.
     */
    override val presentationModule: ExperiencePresentationModule = ExperiencePresentationModuleImpl(
        leagueCommonServices = leagueCommonServices,
        challengeRepository = challengeRepository,
        repositoryModule = repositoryModule,
        useCaseModule = useCaseModule,
        extensions = extensions,
        rewardsAdapter = rewardsAdapter
    )

    override val leagueUiServices = leagueCommonServices.leagueUiServices
}
