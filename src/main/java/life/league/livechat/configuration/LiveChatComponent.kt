/*
 * Defines the internal dependency container that live chat presentation code reads from. It groups
 * use cases, the repository, analytics, drawables, locale, navigation and time formatting behind
 * one interface, so callers never build these themselves. Two factory methods build landing-screen
 * side effects for a NavController supplied by the caller. The companion create function is the
 * construction path that LiveChat.initialize uses, and it always returns a LiveChatComponentImpl.
 */
package life.league.livechat.configuration

import java.util.Locale

import life.league.core.commonservices.LeagueCommonServices
import life.league.core.navigation.NavigationRouter
import life.league.livechat.analytics.LiveChatAnalyticsTracker
import life.league.livechat.contract.HandoffCapableLiveChatClient
import life.league.livechat.contract.LiveChatClient
import life.league.livechat.contract.LiveChatRepository
import life.league.livechat.domain.usecase.GetConfigsUseCase
import life.league.livechat.domain.usecase.GetStartChatConfigUseCase
import life.league.livechat.domain.usecase.GetUserChatParticipantUseCase
import life.league.livechat.domain.usecase.IsNavigateAwayEnabled
import life.league.livechat.domain.usecase.SendUserEventUseCase
import life.league.livechat.domain.usecase.SetChatVisibilityUseCase
import life.league.livechat.presentation.landing.store.LoadInitialDataSideEffects
import life.league.livechat.presentation.landing.store.NavigationSideEffects
import life.league.livechat.presentation.livechat.store.LiveChatMessagesProvider
import life.league.livechat.presentation.util.TimeFormatter

import androidx.navigation.NavController

internal interface LiveChatComponent {
    /**
     * Each call builds a new side-effects object, so callers should not expect shared state
     * between calls.
     */
    fun createLandingLoadInitialDataSideEffects(navController: NavController): LoadInitialDataSideEffects

    /**
     * The returned side effects carry a coordinator bound to this navController, so each
     * controller gets its own navigation wiring.
     */
    fun createLandingNavigationSideEffects(navController: NavController): NavigationSideEffects

    /**
     * The implementation resolves this through an orchestrator built from both clients given to
     * create, rather than returning the liveChatClient argument directly.
     */
    val activeLiveChatClient: LiveChatClient

    val getConfigsUseCase: GetConfigsUseCase

    val getStartChatConfigUseCase: GetStartChatConfigUseCase

    val getUserChatParticipantUseCase: GetUserChatParticipantUseCase

    val liveChatAnalyticsTracker: LiveChatAnalyticsTracker

    val liveChatDrawables: LiveChatDrawables

    val liveChatMessagesProvider: LiveChatMessagesProvider

    val liveChatRepository: LiveChatRepository

    val locale: Locale

    val navRouter: NavigationRouter

    val isNavigateAwayEnabled: IsNavigateAwayEnabled

    val sendUserEventUseCase: SendUserEventUseCase

    val setChatVisibilityUseCase: SetChatVisibilityUseCase

    val timeFormatter: TimeFormatter

    companion object {
        /**
         * handoffCapableLiveChatClient may be null, and it is forwarded unchanged as
         * handoffCapableLiveChat.
         */
        fun create(
            leagueCommonServices: LeagueCommonServices,
            liveChatClient: LiveChatClient,
            handoffCapableLiveChatClient: HandoffCapableLiveChatClient?,
            liveChatDrawables: LiveChatDrawables,
        ): LiveChatComponent {
            return LiveChatComponentImpl(
                leagueCommonServices = leagueCommonServices,
                liveChatClient = liveChatClient,
                handoffCapableLiveChat = handoffCapableLiveChatClient,
                drawables = liveChatDrawables
            )
        }
    }
}
