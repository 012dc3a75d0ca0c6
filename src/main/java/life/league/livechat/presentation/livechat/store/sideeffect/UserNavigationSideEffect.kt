/*
 * Turns SetNavigation actions into navigation on the optional NavController and the
 * NavigationRouter. Back and deeplink events act at once, while a URL event becomes either an
 * exit-confirmation dialog or a follow-up SetNavigation carrying a browser event. That follow-up
 * comes back through this same side effect and is opened with the router's browser support.
 * Browser navigation is skipped when no controller is present, and a failed browser launch is
 * logged and reported as a default error action.
 */
package life.league.livechat.presentation.livechat.store.sideeffect

import androidx.core.net.toUri
import life.league.core.navigation.NavigationRouter
import life.league.core.state.SideEffect
import life.league.livechat.domain.usecase.IsNavigateAwayEnabled
import life.league.livechat.logger.LiveChatLogger
import life.league.livechat.presentation.livechat.model.ExitDialogEvent
import life.league.livechat.presentation.livechat.model.LiveChatState
import life.league.livechat.presentation.livechat.model.NavigationEventUI
import life.league.livechat.presentation.livechat.store.LiveChatAction
import androidx.navigation.NavController

private const val TAG = "UserNavigationSideEffect"

internal class UserNavigationSideEffect(
    private val navController: NavController?,
    private val navigationRouter: NavigationRouter,
    private val isNavigateAwayEnabled: IsNavigateAwayEnabled,
) : SideEffect<LiveChatState, LiveChatAction> {

    override suspend fun invoke(
        dispatcher: (LiveChatAction) -> Unit,
        state: LiveChatState,
        action: LiveChatAction
    ) {
        // Only SetNavigation carries a navigation event, so every other action returns here.
        if (action !is LiveChatAction.SetNavigation) return

        when (val navEvent = action.navigationEvent) {
            is NavigationEventUI.NavigateBack -> {
                // With a null controller this does nothing.
                navController?.popBackStack()
            }

            is NavigationEventUI.NavigateToDeeplink -> {
                // popBackStack() runs before the deeplink is routed. The router receives
                // navController even when it is null.
                navController?.popBackStack()
                navigationRouter.navigateToDeeplink(
                    navEvent.deeplink.toUri(),
                    navController
                )
            }

            is NavigationEventUI.NavigateWithBrowser -> {
                // Needs a controller for its context; with none, the event is dropped without any
                // error action.
                navController?.let {
                    navigateToBrowser(it, navEvent, dispatcher)
                }
            }

            is NavigationEventUI.NavigateToUrl -> {
                val url = navEvent.urlNavigation

                // Ask before leaving the chat when the link is handled in-app and navigating away is disabled
                if (
                    navController?.graph
                        ?.hasDeepLink(url.toUri()) == true && !isNavigateAwayEnabled()
                ) {
                    // Example: a URL the graph can deep-link to while navigate-away is disabled
                    // shows the dialog holding that URL instead of leaving the chat.
                    dispatcher(
                        LiveChatAction.SetExitDialog(
                            ExitDialogEvent.ShowExitDialog(url)
                        )
                    )
                } else {
                    // A null controller, a URL the graph cannot match, or navigate-away being
                    // enabled all lead here; the re-dispatched action re-enters invoke and takes
                    // the NavigateWithBrowser branch.
                    dispatcher(
                        LiveChatAction.SetNavigation(
                            NavigationEventUI.NavigateWithBrowser(url)
                        )
                    )
                }
            }

            // None needs no navigation.
            NavigationEventUI.None -> Unit
        }
    }

    private fun navigateToBrowser(
        nav: NavController,
        navEvent: NavigationEventUI.NavigateWithBrowser,
        dispatcher: (LiveChatAction) -> Unit
    ) {
        // The context comes from the non-null controller passed in, while the nullable field is
        // handed to the router.
        val isNavigatedSuccessfully =
            navigationRouter.navigateWithBrowserSupport(
                navEvent.deeplink.toUri(),
                navController,
                context = nav.context,
            )
        // The router reports success as a Boolean; on false the URL is logged and a default error
        // action with a null argument is dispatched.
        if (!isNavigatedSuccessfully) {
            LiveChatLogger.e(TAG, "Failed to navigate with browser - url is ${navEvent.deeplink}")
            dispatcher(LiveChatAction.OnDefaultErrorReceived(null))
        }
    }
}
