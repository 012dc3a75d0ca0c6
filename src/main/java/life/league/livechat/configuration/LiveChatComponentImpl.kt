/*
 * Implements the live chat component by wiring the common services into repositories, use cases
 * and helpers. Most members are lazy, so each is built on first read and then reused. The
 * repository is eager and forces the orchestrator and active client to resolve during
 * construction. A few getters build a fresh object on every read instead of caching one.
 */
package life.league.livechat.configuration

import android.content.Context

import java.util.Locale

import life.league.core.commonservices.LeagueCommonServices
import life.league.core.navigation.NavigationRouter
import life.league.core.util.LocaleUtils
import life.league.livechat.R
import life.league.livechat.analytics.LiveChatAnalyticsTracker
import life.league.livechat.contract.HandoffCapableLiveChatClient
import life.league.livechat.contract.LiveChatClient
import life.league.livechat.contract.LiveChatRepository
import life.league.livechat.data.repository.ChatParticipantRepositoryImpl
import life.league.livechat.data.repository.LiveChatRepositoryImpl
import life.league.livechat.domain.repository.ChatParticipantRepository
import life.league.livechat.domain.repository.LiveChatConfigsRepository
import life.league.livechat.domain.repository.StartChatRepository
import life.league.livechat.domain.usecase.GetConfigsUseCase
import life.league.livechat.domain.usecase.GetStartChatConfigUseCase
import life.league.livechat.domain.usecase.GetUserChatParticipantUseCase
import life.league.livechat.domain.usecase.IsNavigateAwayEnabled
import life.league.livechat.domain.usecase.SendUserEventUseCase
import life.league.livechat.domain.usecase.SetChatVisibilityUseCase
import life.league.livechat.orchestrator.LiveChatClientOrchestrator
import life.league.livechat.orchestrator.LiveChatClientOrchestratorImpl
import life.league.livechat.presentation.landing.navigation.LiveChatLandingCoordinatorImpl
import life.league.livechat.presentation.landing.store.LoadInitialDataSideEffects
import life.league.livechat.presentation.landing.store.NavigationSideEffects
import life.league.livechat.presentation.livechat.store.LiveChatMessagesProvider
import life.league.livechat.presentation.livechat.store.LiveChatMessagesProviderImpl
import life.league.livechat.presentation.util.TimeFormatter

import androidx.navigation.NavController

internal class LiveChatComponentImpl(
    private val leagueCommonServices: LeagueCommonServices,
    private val liveChatClient: LiveChatClient,
    private val handoffCapableLiveChat: HandoffCapableLiveChatClient?,
    private val drawables: LiveChatDrawables,
) : LiveChatComponent {

    /**
     * Passes the possibly null handoff client along with the regular client, letting the
     * orchestrator decide which client is current.
     */
    private val liveChatClientOrchestrator: LiveChatClientOrchestrator by lazy { LiveChatClientOrchestratorImpl.getInstance(liveChatClient, handoffCapableLiveChat) }
    override val activeLiveChatClient: LiveChatClient by lazy { liveChatClientOrchestrator.currentLiveChatClient }
    private val liveChatRepositoryImpl = LiveChatRepositoryImpl.getInstance(activeLiveChatClient, leagueCommonServices.sessionUtils)
    override val liveChatRepository: LiveChatRepository = liveChatRepositoryImpl
    /**
     * The lazy initializers here and below refer to properties declared later. This works because
     * the block runs only on first read, after construction has finished.
     */
    override val getConfigsUseCase: GetConfigsUseCase by lazy { GetConfigsUseCase(liveChatConfigsRepository) }
    override val getUserChatParticipantUseCase: GetUserChatParticipantUseCase by lazy { GetUserChatParticipantUseCase(chatParticipantRepository) }
    override val getStartChatConfigUseCase: GetStartChatConfigUseCase by lazy { GetStartChatConfigUseCase(startChatRepository) }
    private val chatParticipantRepository: ChatParticipantRepository by lazy { ChatParticipantRepositoryImpl(leagueCommonServices.userRepository) }
    /**
     * Captures locale once, on first access. A later locale change does not reach this formatter,
     * unlike the locale getter below.
     */
    override val timeFormatter: TimeFormatter by lazy { TimeFormatter(locale, applicationContext) }
    private val applicationContext: Context by lazy { leagueCommonServices.applicationContext }
    private val liveChatConfigsRepository: LiveChatConfigsRepository by lazy {
        LiveChatConfigsRepository.defaultInstance(
            leagueCommonServices.environmentUtils.currentEnvironment.restEndpoint,
            leagueCommonServices.httpClient,
            leagueCommonServices.sessionUtils,
        )
    }

    private val startChatRepository: StartChatRepository by lazy {
        StartChatRepository.defaultInstance(
            baseUrl = leagueCommonServices.environmentUtils.currentEnvironment.restEndpoint,
            okHttpClient = leagueCommonServices.httpClient
        )
    }
    override val liveChatMessagesProvider: LiveChatMessagesProvider by lazy { LiveChatMessagesProviderImpl(leagueCommonServices.sessionUtils) }
    override val isNavigateAwayEnabled: IsNavigateAwayEnabled by lazy { IsNavigateAwayEnabled(featureFlagsRepository = leagueCommonServices.featureFlagsRepository) }
    /**
     * Receives the concrete repository instance, the same object exposed as liveChatRepository.
     */
    override val setChatVisibilityUseCase: SetChatVisibilityUseCase by lazy { SetChatVisibilityUseCase(liveChatRepositoryImpl) }

    /**
     * navController is accepted to match the interface, but this builder only passes
     * getConfigsUseCase.
     */
    override fun createLandingLoadInitialDataSideEffects(navController: NavController) = LoadInitialDataSideEffects(
        getConfigsUseCase = getConfigsUseCase
    )

    /**
     * Reads the questionnaire title from resources on each call, so the current resource
     * configuration applies to each new coordinator.
     */
    override fun createLandingNavigationSideEffects(navController: NavController) = NavigationSideEffects(
        coordinator = LiveChatLandingCoordinatorImpl(
            questionnaireTitle = applicationContext.resources.getString(R.string.liveChat_questionnaire_flow_title),
            navController = navController
        ),
        isNavigateAwayEnabled = isNavigateAwayEnabled,
        liveChatRepository = liveChatRepository
    )

    /**
     * A custom getter with no backing field, so every read wraps the analytics tracker in a new
     * LiveChatAnalyticsTracker.
     */
    override val liveChatAnalyticsTracker: LiveChatAnalyticsTracker
        get() = LiveChatAnalyticsTracker(leagueCommonServices.analyticsTracker)

    override val liveChatDrawables: LiveChatDrawables
        get() = drawables

    /**
     * Computed again on every read from the application context.
     */
    override val locale: Locale
        get() = LocaleUtils.getCurrentLocale(applicationContext)

    override val navRouter: NavigationRouter
        get() = leagueCommonServices.navigationRouter

    /**
     * As with the analytics tracker, every read builds a new use case around the same repository
     * instance.
     */
    override val sendUserEventUseCase: SendUserEventUseCase
        get() = SendUserEventUseCase(liveChatRepositoryImpl)
}
