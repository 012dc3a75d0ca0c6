/*
 * Builds the campaign overview dependency graph from the shared common services and, during
 * construction, registers the feature's Masonry renderers and enrollment action in the engine's
 * maps. Data flows service to repository to use cases: the network module supplies the service,
 * the repository module wraps it, and the use case module wraps that repository. The enroll and
 * unenroll use cases and the root-id config use case are then handed to the toggle-enrollment
 * action. Every new instance runs these registration calls again.
 */
package life.league.healthjourney.campaignoverview.di

import life.league.core.analytics.AnalyticsTracker
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.commonservices.LeagueUiServices
import life.league.core.navigation.NavigationRouter
import life.league.healthjourney.campaignoverview.components.enrolButton.masonry2.CampaignOverviewToggleEnrollmentButtonAction
import life.league.healthjourney.campaignoverview.components.enrolButton.masonry2.CampaignOverviewToggleEnrollmentButtonRenderer
import life.league.healthjourney.campaignoverview.components.header.masonry2.CampaignOverviewHeaderRenderer
import life.league.healthjourney.campaignoverview.components.progress.masonry2.CampaignOverviewProgressRenderer
import life.league.healthjourney.campaignoverview.components.statusbadge.masonry2.CampaignOverviewStatusBadgeRenderer
import life.league.healthjourney.campaignoverview.di.modules.CampaignOverviewConfigUseCaseModule
import life.league.healthjourney.campaignoverview.di.modules.CampaignOverviewConfigUseCaseModuleImpl
import life.league.healthjourney.campaignoverview.di.modules.CampaignOverviewNetworkModule
import life.league.healthjourney.campaignoverview.di.modules.CampaignOverviewRepositoryModule
import life.league.healthjourney.campaignoverview.di.modules.CampaignOverviewUseCaseModule
import life.league.masonry.engine.MasonryEngine

internal class CampaignOverviewComponentImpl(leagueCommonServices: LeagueCommonServices) : CampaignOverviewComponent {

    override val analyticsTracker: AnalyticsTracker = leagueCommonServices.analyticsTracker
    override val navigationRouter: NavigationRouter = leagueCommonServices.navigationRouter
    override val uiServices: LeagueUiServices = leagueCommonServices.leagueUiServices
    private val networkModule = CampaignOverviewNetworkModule(leagueCommonServices)
    /**
     * Reading the service here runs the network module's lazy initializer, so the REST instance is
     * built while the component is constructed, not on first request.
     */
    private val repositoryModule = CampaignOverviewRepositoryModule(networkModule.campaignOverviewService)
    /**
     * The use case module keeps this single repository, so every use case it provides shares it.
     */
    private val useCaseModule = CampaignOverviewUseCaseModule(repositoryModule.provideRepository())
    override val configUseCaseModule: CampaignOverviewConfigUseCaseModule = CampaignOverviewConfigUseCaseModuleImpl(leagueCommonServices)

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so every property
     * above is set when this block runs; moving it higher would read configUseCaseModule before
     * assignment.
     */
    init {
        // Register all the masonry renderers.
        val rendererMap = MasonryEngine.rendererMap()
        CampaignOverviewHeaderRenderer.register(rendererMap)
        CampaignOverviewProgressRenderer.register(rendererMap)
        CampaignOverviewToggleEnrollmentButtonRenderer.register(rendererMap)
        CampaignOverviewStatusBadgeRenderer.register(rendererMap)

        // Register all the masonry actions.
        val actionMap = MasonryEngine.actionMap()
        // The action gets both enrollment use cases over the same repository, plus a use case that
        // reads the Masonry root id from feature flags.
        CampaignOverviewToggleEnrollmentButtonAction.register(
            controller = actionMap,
            enrolIntoCampaignUseCase = useCaseModule.provideEnrolUseCase(),
            unenrollFromCampaignUseCase = useCaseModule.provideUnenrollUseCase(),
            fetchRootNodeId = configUseCaseModule.provideFetchCampaignOverviewMasonryRootIdConfigUseCase()
        )
    }
}
