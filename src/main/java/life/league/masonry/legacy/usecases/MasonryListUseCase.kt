/*
 * Renders a Compose lazy list of widgets driven by an MVI store. MasonryList builds a loader side
 * effect from backendVersion, parameters and the optional override, then joins it with the shared
 * dismiss side effect and a reducer into a store, and dispatches a load action. The store's state
 * decides what is drawn: a progress bar, nothing, or DisplayLoadedList, which draws each item as a
 * loader, a group widget or a card widget. Card actions flow back up as a DismissWidget dispatch.
 * ScrollTopIfNeeded resets the scroll position while the first configured widget is present.
 */
package life.league.masonry.legacy.usecases

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import life.league.core.state.MVIStore
import life.league.genesis.commons.compose.component.progress.GenesisCenteredIntermittentProgressBar
import life.league.genesis.core.theme.GenesisTheme
import life.league.masonry.configuration.masonryLegacyComponent
import life.league.masonry.contract.data.MasonryWidgetAction
import life.league.masonry.legacy.analytics.MasonryDefaultAnalytics
import life.league.masonry.legacy.analytics.MasonryScreenAnalytics
import life.league.masonry.legacy.store.MasonryListReducer
import life.league.masonry.legacy.store.MasonryListState
import life.league.masonry.legacy.store.MasonryStoreAction
import life.league.masonry.legacy.store.WidgetList
import life.league.masonry.legacy.store.sideeffects.DismissWidgetSideEffect
import life.league.masonry.legacy.store.sideeffects.LoadWidgetsSideEffect
import life.league.masonry.legacy.store.sideeffects.MasonryListItem
import life.league.masonry.network.parameters.MasonryRemoteParameters
import androidx.compose.foundation.lazy.LazyListState

/**
 * Holds the override and the dismiss side effect that every store built by this instance shares.
 */
open class MasonryListUseCase {

    /**
     * A plain field, not Compose state: setting it triggers no recomposition, so a new value
     * reaches the store only when a later composition reads it.
     */
    private var masonryListOverride: MasonryListOverride? = null

    /**
     * Read from masonryLegacyComponent once, at construction, so every store this instance creates
     * receives this same side effect.
     */
    private val dismissWidgetSideEffect: DismissWidgetSideEffect =
        masonryLegacyComponent.dismissWidgetSideEffect

    /**
     * When loading has finished and the widget list is empty, nothing is drawn; errors go only to
     * handleConfigFetchError and are not shown on screen.
     */
    @Composable
    fun MasonryList(
        handleDeeplink: (String) -> Unit,
        handleConfigFetchError: (String) -> Unit,
        modifier: Modifier = Modifier,
        refreshKey: Any = Unit,
        backendVersion: Int = 2,
        configKey: String = "",
        analytics: MasonryScreenAnalytics = MasonryDefaultAnalytics(configKey),
        widgetSpacing: @Composable () -> Dp = { GenesisTheme.spacing.oneAndHalf },
        contentPadding: PaddingValues = PaddingValues(
            bottom = GenesisTheme.spacing.oneAndHalf
        ),
        parameters: MasonryRemoteParameters = MasonryRemoteParameters()
    ) {
        val coroutineScope = rememberCoroutineScope()
        // A new loader is created on each composition, but it is used only when the store built
        // with it below is the one that gets remembered.
        val loader: LoadWidgetsSideEffect = masonryLegacyComponent.loadWidgetsSideEffectFactory(
            backendVersion,
            parameters,
            masonryListOverride
        )

        val initialState = MasonryListState()

        // The store is built on every composition, but an instance is kept until its settings change
        val mviStore = MVIStore(
            coroutineScope,
            initialState,
            MasonryListReducer(),
            listOf(loader, dismissWidgetSideEffect)
        )
        // Later compositions build a fresh store with the current backendVersion, parameters and
        // override; it replaces the kept store only when one of those has changed.
        val store = remember(backendVersion, parameters, masonryListOverride) { mviStore }
        val viewState by store.state.collectAsState()

        // Runs on first composition and again whenever the store, refreshKey or configKey changes;
        // the default Unit key means a single load per store.
        LaunchedEffect(store, refreshKey, configKey) {
            store.dispatch(MasonryStoreAction.LoadWidgetList(configKey))
        }

        // Restarts whenever viewState changes, so a non-blank errorMessage can be reported more
        // than once if other state changes while the message stays set.
        LaunchedEffect(viewState) {
            if (viewState.errorMessage.isNotBlank()) {
                handleConfigFetchError(viewState.errorMessage)
            }
        }

        // While loadingConfigState is true, the progress bar replaces the list whatever the list
        // holds.
        if (viewState.loadingConfigState) {
            GenesisCenteredIntermittentProgressBar()
        } else {
            if (viewState.widgetList.widgetList.isNotEmpty()) {
                // The dismiss callback sends the widget id, the action and viewState.widgetList as
                // read in this composition.
                DisplayLoadedList(
                    list = viewState.widgetList,
                    analytics = analytics,
                    widgetSpacing = widgetSpacing,
                    handleDeeplink = handleDeeplink,
                    contentPadding = contentPadding,
                    modifier = modifier
                ) { widgetId, action ->
                    store.dispatch(
                        MasonryStoreAction.DismissWidget(
                            widgetId,
                            viewState.widgetList,
                            action
                        )
                    )
                }
            }
        }
    }

    @Composable
    private fun DisplayLoadedList(
        list: WidgetList,
        analytics: MasonryScreenAnalytics,
        widgetSpacing: @Composable () -> Dp,
        handleDeeplink: (String) -> Unit,
        contentPadding: PaddingValues,
        modifier: Modifier = Modifier,
        secondaryAction: (id: String, action: MasonryWidgetAction) -> Unit
    ) {
        // Remembered inside DisplayLoadedList, so the scroll position survives recomposition but
        // starts over if this function leaves composition, for example while the progress bar is
        // shown.
        val listState = rememberLazyListState()
        LazyColumn(
            modifier = modifier,
            state = listState,
            contentPadding = contentPadding
        ) {
            // No key is given, so Compose tracks items by position.
            items(list.widgetList) { widget ->
                when (widget) {
                    is MasonryListItem.MasonryLoaderData -> DisplayLoader().Display(widget)
                    is MasonryListItem.MasonryConfigWidgetDisplayData -> {
                        // Group widgets get no secondary action, so only card widgets can lead to
                        // a DismissWidget dispatch.
                        if (widget.widgetData.isGroupWidget()) {
                            DisplayGroupWidget().DisplayWidget(
                                widget = widget.widgetData,
                                analytics = analytics,
                                verticalSpacing = widgetSpacing,
                                handleDeeplink = { handleDeeplink(it) }
                            )
                        } else {
                            // The third, positional argument tags each widget action with this
                            // item's widgetId before passing it up to secondaryAction.
                            DisplayCardWidget().DisplayWidget(
                                widget.widgetData,
                                analytics,
                                { widgetAction ->
                                    val id = widget.widgetId
                                    secondaryAction(id, widgetAction)
                                },
                                content = widgetSpacing,
                                handleDeeplink = { handleDeeplink(it) }
                            )
                        }
                    }
                }
            }
        }
        // Called after the LazyColumn on every composition of DisplayLoadedList, but its scroll
        // effect runs only when the effect enters composition.
        ScrollTopIfNeeded(listState, list)
    }

    fun getMasonryListOverride(): MasonryListOverride? {
        return masonryListOverride
    }

    /**
     * Setting an override that differs from the current one changes a remember key, so the next
     * composition keeps a new store; because the load effect is keyed on the store, that store
     * loads widgets again.
     */
    fun setMasonryListOverride(masonryListOverride: MasonryListOverride?) {
        this.masonryListOverride = masonryListOverride
    }

    /**
     * Being a data class, it is compared by value: setting an equal copy keeps the current store.
     */
    data class MasonryListOverride(
        val configOverride: String? = null,
        val widgetListOverride: List<WidgetOverride> = emptyList()
    ) {
        /**
         * Part of the override's equality, so changing any entry's widgetId or widgetData counts
         * as a new override.
         */
        data class WidgetOverride(
            val widgetId: String,
            val widgetData: String
        )
    }
}

// Scrolls the list back to the top while the first configured widget is present
@Composable
internal fun ScrollTopIfNeeded(
    listState: LazyListState,
    widgetList: WidgetList,
) {
    // Only configured widgets with widgetConfigIndex 0 match; loader items are ignored, so a list
    // that holds only loaders never scrolls.
    val topItem = widgetList.widgetList.find { item ->
        item is MasonryListItem.MasonryConfigWidgetDisplayData && item.widgetConfigIndex == 0
    }
    if (topItem != null) {
        // Keyed on Unit, the scroll runs once when topItem first becomes non-null. It runs again
        // only if topItem turns null and back, since the effect leaves composition in between.
        LaunchedEffect(Unit) {
            listState.scrollToItem(
                index = 0,
                scrollOffset = 0
            )
        }
    }
}
