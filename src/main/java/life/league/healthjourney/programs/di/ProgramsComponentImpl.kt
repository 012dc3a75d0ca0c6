/*
 * Builds the programs feature's dependency graph from the shared common services and the settings,
 * drawables and adapters passed in by the host. The network, repository and use-case modules form
 * a lazy chain, where each is built from the one before it. The presentation module draws on all
 * of them, plus the optional devices, rewards and challenges pieces, to expose a view-model
 * factory. Nothing in the chain is built until a lazy property is first read. After that, each
 * module is created once per component and then reused.
 */
package life.league.healthjourney.programs.di

import life.league.core.analytics.AnalyticsTracker
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.navigation.NavigationRouter
import life.league.devicescontract.DevicesAdapter
import life.league.healthjourney.challenges.ChallengesAdapter
import life.league.healthjourney.programs.contract.model.ProgramsDrawables
import life.league.healthjourney.programs.contract.model.ProgramsSettings
import life.league.healthjourney.programs.di.modules.ProgramsNetworkModule
import life.league.healthjourney.programs.di.modules.ProgramsNetworkModuleImpl
import life.league.healthjourney.programs.di.modules.ProgramsPresentationModule
import life.league.healthjourney.programs.di.modules.ProgramsPresentationModuleImpl
import life.league.healthjourney.programs.di.modules.ProgramsRepositoryModule
import life.league.healthjourney.programs.di.modules.ProgramsRepositoryModuleImpl
import life.league.healthjourney.programs.di.modules.ProgramsUseCaseModule
import life.league.healthjourney.programs.di.modules.ProgramsUseCaseModuleImpl
import life.league.rewards.RewardsAdapter

/**
 * challengesAdapter is a plain constructor parameter, not a property, so it is reachable only
 * through the presentationModule initializer that captures it.
 */
internal class ProgramsComponentImpl(
    private val leagueCommonServices: LeagueCommonServices,
    override val settings: ProgramsSettings,
    override val drawables: ProgramsDrawables,
    override val devicesAdapter: DevicesAdapter,
    override val rewardsAdapter: RewardsAdapter?,
    challengesAdapter: ChallengesAdapter?,

    ) : ProgramsComponent {

    // Common Services
    override val analyticsTracker: AnalyticsTracker = leagueCommonServices.analyticsTracker
    override val featureFlagsRepository: FeatureFlagsRepository =
        leagueCommonServices.featureFlagsRepository
    override val navigationRouter: NavigationRouter = leagueCommonServices.navigationRouter

    /**
     * The tracker, flag repository and router above are copied eagerly at construction, while the
     * modules from here on are built on first access. Kotlin's default lazy is synchronized, so
     * concurrent first reads still produce one instance.
     */
    val programsNetworkModule: ProgramsNetworkModule by lazy {
        ProgramsNetworkModuleImpl(leagueCommonServices = leagueCommonServices)
    }

    val programsRepositoryModule: ProgramsRepositoryModule by lazy {
        // The repository module takes this component's single network module, so every repository
        // built here talks through the same API instance.
        ProgramsRepositoryModuleImpl(programsNetworkModule)
    }

    /**
     * The use-case module receives the same repository module as the presentation module, so both
     * layers share one repository graph.
     */
    val programsUseCaseModule: ProgramsUseCaseModule by lazy {
        ProgramsUseCaseModuleImpl(
            leagueCommonServices = leagueCommonServices,
            programsRepositoryModule
        )
    }

    /**
     * The first read of this property forces the network, repository and use-case modules into
     * existence if they have not been built yet. A null rewardsAdapter or challengesAdapter
     * becomes a null rewardsServices or challengesRepository through the safe calls.
     */
    override val presentationModule: ProgramsPresentationModule by lazy {
        ProgramsPresentationModuleImpl(
            leagueCommonServices = leagueCommonServices,
            programsSettings = settings,
            repositoryModule = programsRepositoryModule,
            useCaseModule = programsUseCaseModule,
            devicesService = devicesAdapter.devicesService,
            rewardsServices = rewardsAdapter?.rewardsServices,
            challengesRepository = challengesAdapter?.challengeRepository
        )
    }
}
