/*
 * A ViewModel that tracks which bottom tab is selected and whether the bottom bar is visible. It
 * keeps both in SavedStateHandle so they survive recreation, and combines them with the fixed tab
 * list into a StateFlow. The nav host must call onDestinationChanged after each destination change
 * to update those values. Tab clicks become NavigationEvents sent through a channel, a deeplink is
 * forwarded at most once per saved state, and a privacy-policy check at construction may emit a
 * one-shot signal. Each channel exposed with receiveAsFlow hands every item to a single collector.
 */
package life.league.albertahealth.features.navhost

import androidx.annotation.IdRes
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavGraph
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import life.league.albertahealth.features.navhost.provider.TabNavItem
import life.league.albertahealth.features.navhost.provider.TabNavItemProvider
import life.league.albertahealth.features.onboarding.usecase.ShouldShowPrivacyPolicyUseCase
import life.league.livechat.R

class AlbertaHealthNavHostViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val shouldShowPrivacyPolicyUseCase: ShouldShowPrivacyPolicyUseCase,
    tabNavItemsProvider: TabNavItemProvider,
) : ViewModel() {
    /**
     * These flows are backed by the handle, so later writes through savedStateHandle[key] update
     * them and, through them, state. The defaults are tab 0 with the bar shown.
     */
    private val currentSelectedTabIndex = savedStateHandle.getMutableStateFlow(KEY_SELECTED_ITEM, 0)
    private val bottomBarShown = savedStateHandle.getMutableStateFlow(KEY_BOTTOM_NAV_BAR_SHOWN, true)

    /**
     * This rendezvous channel's trySend succeeds only while a collector is suspended waiting to
     * receive.
     */
    private val _navigation = Channel<NavigationEvent>()
    val navigation = _navigation.receiveAsFlow()

    private val tabNavItems = tabNavItemsProvider.get()
    /**
     * Because the channel is UNLIMITED, trySend always succeeds and the signal waits in the buffer
     * until the UI starts collecting.
     */
    private val showPrivacyPolicyChannel = Channel<Unit>(Channel.UNLIMITED)
    val showPrivacyPolicy = showPrivacyPolicyChannel.receiveAsFlow()

    private val deeplinkNavigationChannel = Channel<String>(Channel.UNLIMITED)
    val deeplinkNavigation = deeplinkNavigationChannel.receiveAsFlow()

    /**
     * The channels are declared above this block, so they are already initialized when the
     * launched check sends to them.
     */
    init {
        checkPrivacyPolicy()
    }

    /**
     * The flow is built lazily on first access. WhileSubscribed() with no timeout stops the
     * upstream as soon as the last subscriber leaves.
     */
    val state: StateFlow<AlbertaHealthNavHostState> by lazy {
        combine(
            bottomBarShown,
            currentSelectedTabIndex,
            flowOf(tabNavItems)
        ) { bbs, selectedTab, tabNavItems ->
            AlbertaHealthNavHostState(
                bottomNavShown = bbs,
                currentSelectedItem = selectedTab,
                tabNavItems = tabNavItems
            )
        }.stateIn(
            scope = viewModelScope,
            initialValue = AlbertaHealthNavHostState(
                currentSelectedItem = currentSelectedTabIndex.value,
                tabNavItems = tabNavItems
            ),
            started = SharingStarted.WhileSubscribed()
        )
    }

    fun onDestinationChanged(navGraph: NavGraph, @IdRes destinationId: Int) {
        // The first tab's destination resets the selection to 0 and always shows the bar.
        if (tabNavItems.firstOrNull()?.destinationId == destinationId) {
            savedStateHandle[KEY_BOTTOM_NAV_BAR_SHOWN] = true
            savedStateHandle[KEY_SELECTED_ITEM] = 0
            return
        }
        // Find the destination that is the start destination of its parent graph,
        // looking one level into nested graphs
        val startDestination = navGraph.asSequence()
            .flatMap { if (it is NavGraph) it else listOf(it) }
            .firstOrNull { node ->
                node.id == destinationId && node.parent?.startDestinationId == destinationId
            }

        // This returns -1 when no start destination matched or no tab targets its parent graph.
        val startDestinationIndex = tabNavItems.indexOfFirst {
            startDestination?.parent?.id != null && it.destinationId == startDestination.parent?.id
        }

        val extraDestinationIndex = tabNavItems.indexOfFirst { it.isExtraDestination(destinationId) }

        // A start-destination match wins over an extra destination. When neither matches, the
        // previous selection is kept.
        if (startDestinationIndex != -1) {
            savedStateHandle[KEY_SELECTED_ITEM] = startDestinationIndex
        } else if (extraDestinationIndex != -1) {
            savedStateHandle[KEY_SELECTED_ITEM] = extraDestinationIndex
        }
        // Extra destinations alone do not show the bar; it appears only on tab start destinations
        // or where some tab's shouldShowBottomTabBar returns true.
        savedStateHandle[KEY_BOTTOM_NAV_BAR_SHOWN] =
            startDestinationIndex != -1 || tabNavItems.any { it.shouldShowBottomTabBar(destinationId) }
    }

    fun onNavigationItemClick(navigationItem: TabNavItem) {
        // Only the home tab skips popping to the start destination and restoring saved state. Only
        // the live chat tab is launched without singleTop.
        _navigation.trySend(
            NavigationEvent(
                shouldPopUpToStartDestination = navigationItem.destinationId != life.league.albertahealth.R.id.homeFragment,
                shouldRestoreState = navigationItem.destinationId != life.league.albertahealth.R.id.homeFragment,
                launchSingleTop = !navigationItem.isLiveChatTab(),
                tabNavItem = navigationItem
            )
        )
    }

    fun onDeeplinkReceived(deeplink: String?) {
        // Because the flag lives in SavedStateHandle, a recreated screen does not replay the
        // deeplink. A null deeplink leaves the flag unset, so a later non-null one is still
        // forwarded.
        if (savedStateHandle.deeplinkHandled() == true) {
            return
        }
        deeplink?.let {
            savedStateHandle.deeplinkHandled(true)
            deeplinkNavigationChannel.trySend(it)
        }
    }

    private fun checkPrivacyPolicy() {
        // The check runs in viewModelScope and is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            val shouldShowPrivacyPolicy = shouldShowPrivacyPolicyUseCase.shouldShowPrivacyPolicy()
            if (shouldShowPrivacyPolicy) {
                showPrivacyPolicyChannel.trySend(Unit)
            }
        }
    }

    /**
     * This R is the livechat module's, unlike the albertahealth R used in onNavigationItemClick.
     */
    private fun TabNavItem.isLiveChatTab() = destinationId == R.id.live_chat_nav_graph

    /**
     * This returns null when the key was never set, which is why the caller compares with true.
     */
    private fun SavedStateHandle.deeplinkHandled() = get<Boolean>(KEY_DEEPLINK_HANDLED)

    private fun SavedStateHandle.deeplinkHandled(handled: Boolean) {
        set(KEY_DEEPLINK_HANDLED, handled)
    }

    /**
     * These strings are the SavedStateHandle keys; renaming them loses values saved under the old
     * names.
     */
    private companion object {
        private const val KEY_DEEPLINK_HANDLED = "deeplink_handled"
        private const val KEY_SELECTED_ITEM = "selectedItem"
        private const val KEY_BOTTOM_NAV_BAR_SHOWN = "bottom_nav_bar_shown"
    }
}
