/*
 * Wires the care home page's object graph: REST clients, a datasource, a repository, use cases,
 * analytics trackers and a ViewModel factory, all driven by one CareHomePageSettings instance.
 * Most members are lazy, so each is built on first access and then shared, and declaration order
 * does not matter among them. Data flows from the remote service into the datasource, then into
 * the repository and use cases, and finally into the view models that the factory creates.
 * Masonry, padding and colour accessors read the settings on each call rather than caching them.
 */
package life.league.carehome.configuration

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import life.league.carehome.CareHomePageSettings
import life.league.carehome.analytics.CareHomeAnalyticsTracker
import life.league.carehome.analytics.ChatProvidersAnalyticsTracker
import life.league.carehome.analytics.LiveChatAnalyticsTracker
import life.league.carehome.data.api.CareHomeRestService
import life.league.carehome.data.datasource.CareHomeDatasource
import life.league.carehome.data.datasource.CareHomeDatasourceImpl
import life.league.carehome.data.repository.CareHomeRepositoryImpl
import life.league.carehome.data.service.CareHomeRemoteService
import life.league.carehome.data.service.CareHomeService
import life.league.carehome.domain.usecases.FetchProvidersUseCase
import life.league.carehome.domain.usecases.FetchQuickActionsSubMenuUseCase
import life.league.carehome.presentation.carehome.CareHomePageFragmentArgs
import life.league.carehome.presentation.carehome.CareHomePageViewModel
import life.league.carehome.presentation.chatproviders.ChatProvidersViewModel
import life.league.carehome.presentation.submenu.SubMenuViewModel
import life.league.core.analytics.AnalyticsTracker
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.commonservices.LeagueUiServices
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.navigation.NavigationRouter
import life.league.core.util.StringProvider
import life.league.networking.RequestError
import life.league.networking.rest.jsonapi.model.JsonApiError
import life.league.networking.utils.RestAPIUtils
import life.league.servicebooking.contract.navigation.ServiceBookingAdapter
import life.league.team.contract.CareTeamRepository
import life.league.team.contract.FetchCareParticipantUseCase
import life.league.team.data.FetchCareParticipantUseCaseImpl
import life.league.team.data.defaultCareTeamReponsitoryInstance

class CareHomePageComponentImpl(
    private val applicationContext: Context,
    private val leagueCommonServices: LeagueCommonServices,
    private val careHomePageSettings: CareHomePageSettings = CareHomePageSettings(),
    private val serviceBookingAdapter: ServiceBookingAdapter? = null,
) : CareHomePageComponent {
    /**
     * Shared by the datasource only; failed responses are parsed as RequestError, unlike the
     * separate instance built in restService.
     */
    private val careHomeRemoteService: CareHomeRemoteService by lazy {
        RestAPIUtils.createJsonApiRestInstance<CareHomeRemoteService>(
            leagueCommonServices.environmentUtils.currentEnvironment.restEndpoint,
            leagueCommonServices.httpClient,
            errorBodyClass = RequestError::class.java,
        )
    }

    private val featureFlagRepository: FeatureFlagsRepository by lazy {
        leagueCommonServices.featureFlagsRepository
    }

    /**
     * Plain vals are assigned during construction in declaration order, so this must be set before
     * anything that reads it eagerly; the lazy trackers below only read it later.
     */
    override val analyticsTracker: AnalyticsTracker = leagueCommonServices.analyticsTracker

    override val leagueUiServices: LeagueUiServices = leagueCommonServices.leagueUiServices

    override val careHomeAnalyticsTracker: CareHomeAnalyticsTracker by lazy {
        CareHomeAnalyticsTracker(analyticsTracker = analyticsTracker)
    }

    override val liveChatAnalyticsTracker: LiveChatAnalyticsTracker by lazy {
        LiveChatAnalyticsTracker(analyticsTracker = analyticsTracker)
    }

    override val navigationRouter: NavigationRouter = leagueCommonServices.navigationRouter

    private val chatProvidersAnalyticsTracker: ChatProvidersAnalyticsTracker by lazy {
        ChatProvidersAnalyticsTracker(analyticsTracker = analyticsTracker)
    }

    /**
     * Feeds both CareHomePageViewModel and ChatProvidersViewModel, and lazy makes them use the
     * same instance.
     */
    private val fetchProvidersUseCase: FetchProvidersUseCase by lazy {
        FetchProvidersUseCase(
            careHomeRepository,
            restService,
            featureFlagRepository,
        )
    }

    private val fetchCareParticipantUseCase: FetchCareParticipantUseCase by lazy {
        FetchCareParticipantUseCaseImpl(
            careTeamRepository = careTeamRepository,
        )
    }

    private val fetchQuickActionsSubMenuUseCase: FetchQuickActionsSubMenuUseCase by lazy {
        FetchQuickActionsSubMenuUseCase(
            careHomeRepository = careHomeRepository,
        )
    }

    private val datasource: CareHomeDatasource by lazy {
        CareHomeDatasourceImpl(
            careHomeService = careHomeRemoteService,
            tenantIdToken = { careHomePageSettings.tenantIdToken().orEmpty() },
        )
    }

    override val careHomeRepository: CareHomeRepositoryImpl by lazy {
        CareHomeRepositoryImpl(
            remoteDataSource = datasource,
        )
    }

    private val careTeamRepository: CareTeamRepository by lazy {
        defaultCareTeamReponsitoryInstance(
            baseUrl = leagueCommonServices.environmentUtils.currentEnvironment.restEndpoint,
            okHttpClient = leagueCommonServices.httpClient,
        )
    }

    /**
     * Builds its own JSON:API client, which parses error bodies as an array of JsonApiError
     * instead of RequestError.
     */
    private val restService: CareHomeService by lazy {
        CareHomeRestService(
            api = leagueCommonServices.api,
            restApi = RestAPIUtils.createJsonApiRestInstance<CareHomeRemoteService>(
                leagueCommonServices.environmentUtils.currentEnvironment.restEndpoint,
                leagueCommonServices.httpClient,
                errorBodyClass = Array<JsonApiError>::class.java,
            ),
            tenantIdToken = { careHomePageSettings.tenantIdToken().orEmpty() },
        )
    }

    /**
     * The DSL factory picks the initializer whose ViewModel class matches the requested one, so
     * each class may be registered only once. The initializers run at creation time, so the lazy
     * dependencies they read are resolved then, not while this component is constructed.
     */
    override val viewModelFactory: ViewModelProvider.Factory = viewModelFactory {
        initializer {
            SubMenuViewModel(
                fetchQuickActionsSubMenuUseCase,
                masonryConfigKey(),
                leagueCommonServices.analyticsTracker,
            )
        }
        initializer {
            // createSavedStateHandle needs CreationExtras that carry a saved-state registry owner
            // and a view model store owner, so this view model must be requested through such an
            // owner, for example a Fragment. tabSelection becomes the initial deeplink.
            val args = CareHomePageFragmentArgs.fromSavedStateHandle(createSavedStateHandle())
            CareHomePageViewModel(
                fetchProvidersUseCase = fetchProvidersUseCase,
                getUpcomingAppointmentsCount = serviceBookingAdapter?.getUpcomingAppointmentsCount,
                featureFlagsRepository = featureFlagRepository,
                canShowChatHistory = careHomePageSettings.enableChatHistory,
                fetchCareTeamUseCase = fetchCareParticipantUseCase,
                analytics = leagueCommonServices.analyticsTracker,
                additionalTabs = careHomePageSettings.additionalTabs,
                stringProvider = StringProvider(
                    resources = applicationContext.resources,
                ),
                deeplink = args.tabSelection,
                tenantIdToken = careHomePageSettings.tenantIdToken,
                careHomePageSettings = careHomePageSettings,
            )
        }
        initializer {
            ChatProvidersViewModel(
                fetchProvidersUseCase,
                chatProvidersAnalyticsTracker,
            )
        }
    }

    override fun customMasonryControllers() = careHomePageSettings.provideCustomMasonryControllers

    override fun masonryRootLoader() = careHomePageSettings.provideMasonryRootLoader

    override fun masonryAppVersion(): String = careHomePageSettings.provideMasonryAppVersion

    /**
     * A getter rather than a stored value, so each read reflects the current settings.
     */
    override val applySystemBarPadding: Boolean
        get() = careHomePageSettings.applySystemBarPadding

    // A key supplied at runtime wins over the static setting.
    override fun masonryConfigKey(): String =
        careHomePageSettings.provideMasonryKeyConfig?.invoke() ?: careHomePageSettings.masonryKeyConfig

    /**
     * Returns a composable lambda, so the override colour is resolved during composition rather
     * than when this method is called.
     */
    override fun surfaceColor(): @Composable () -> Color = {
        careHomePageSettings.colorOverrides.surfaceBackgroundColor()
    }
}
