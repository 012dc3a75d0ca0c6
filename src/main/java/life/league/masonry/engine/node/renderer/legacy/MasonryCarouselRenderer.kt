/*
 * Turns a carousel node into a column of header row, body text, a horizontally scrolling row of
 * child nodes, dots and a bottom button. Render first unwraps the node's properties and config
 * key, then derives the visible items and one shared item width from them. Both buttons follow the
 * same path: report to the node's legacy analytics when present, then send a raw DEEPLINK action
 * for the node's config key through the controller. The dots read the LazyRow's scroll state, so
 * the row and the indicator share one listState.
 */
package life.league.masonry.engine.node.renderer.legacy

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import life.league.genesis.core.component.action.GenesisTextAction
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.masonry.engine.action.MasonryDeeplinkAction
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.renderer.MasonryRenderer
import life.league.masonry.engine.node.properties.MasonryCarouselRendererProperties
import life.league.masonry.engine.node.renderer.unwrap.MasonryUnwrapInfo
import life.league.masonry.engine.node.renderer.unwrap.legacyScreenAnalytics
import life.league.masonry.engine.ui.MasonryNodeContent

/**
 * Renders a carousel node: a header with an optional header button, an optional body, the child
 * nodes in a horizontal row, an optional dots indicator and an optional button below. Items whose
 * index is in the dismissed list are left out. With several items each takes [screensPerMax] of
 * the screen width (or the node's maxItemWidth when it holds a fraction), a single item fills the
 * width less the padding.
 */
class MasonryCarouselRenderer(
    private val screensPerMax: Float = 0.85f,
    private val itemsSpaceBy: @Composable () -> Dp = { GenesisTheme.spacing.one },
) : MasonryRenderer {
    @Composable
    override fun Render(
        node: MasonryNode,
        controller: MasonryController,
        modifier: Modifier
    ) {
        // A node with other properties or no config key renders nothing.
        val unwrapInfo = MasonryUnwrapInfo(
            properties = node.properties as? MasonryCarouselRendererProperties ?: return,
            configKey = node.configKey ?: return
        )
        val properties = unwrapInfo.properties
        val data = properties.data
        // Analytics exist only for web socket nodes; without them clicks still navigate.
        val analytics = node.legacyScreenAnalytics()
        val scope = rememberCoroutineScope()
        // Analytics names are read from itemsAnalyticsNames, not from the rendered items, and are
        // passed as an array to each click report.
        val itemNames = properties.itemsAnalyticsNames.map { it.mainText }.toTypedArray()
        // Remembered on scope, controller and unwrapInfo so the same lambda survives
        // recomposition; every link, whatever its source, is sent as a raw DEEPLINK action under
        // the node's config key.
        val openDeeplink: (String) -> Unit = remember(scope, controller, unwrapInfo) {
            { link ->
                scope.launch {
                    controller.actionController.executeRawAction(
                        unwrapInfo.configKey,
                        "DEEPLINK",
                        MasonryDeeplinkAction.Payload(link)
                    )
                }
            }
        }
        // Dismissed indices refer to positions in the full items list; the width, the row and the
        // dots all count only this filtered list.
        val visibleItems = properties.items.filterIndexed { index, _ -> !properties.dismissedList.contains(index) }
        val padding = GenesisTheme.spacing.one
        // maxItemWidth is a screen fraction ("0.7") or a percentage ("70").
        val screenFraction = data.maxItemWidth?.removeSuffix("%")?.toFloatOrNull()
            ?.let { if (it > 1f) it / 100f else it } ?: screensPerMax
        // Fraction examples: "70%" loses its suffix, and 70 is above 1 so it becomes 0.7; "0.5"
        // stays 0.5; "1" stays 1 because only values above 1 are divided; a missing or unparsable
        // value falls back to screensPerMax.
        val itemWidth = calculateItemWidth(visibleItems.size, screenFraction, padding)

        Column(modifier = modifier.fillMaxWidth()) {
            // The header row appears when either the header text or the header button text is set,
            // so a blank header can still sit beside a button.
            if (data.header.isNotBlank() || data.headerButtonText.isNotBlank()) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = padding),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Weight 1 gives the header text all the width the button leaves, which pushes
                    // the button to the end of the row.
                    GenesisText(
                        text = data.header,
                        modifier = Modifier.weight(1f),
                        style = GenesisTextStyle.BASE_EMPHASIZED,
                    )
                    if (data.headerButtonText.isNotBlank()) {
                        GenesisTextAction(text = data.headerButtonText) {
                            analytics?.let {
                                trackHeaderButtonClicked(properties.fireAnalyticsEvents, it, data, itemNames)
                            }
                            openDeeplink(data.headerButtonDeeplink)
                        }
                    }
                }
            }
            if (data.body.isNotBlank()) {
                GenesisText(
                    text = data.body,
                    modifier = Modifier.padding(horizontal = padding, vertical = GenesisTheme.spacing.quarter),
                    style = GenesisTextStyle.SMALL_SUBTLE,
                )
            }
            val listState = rememberLazyListState()
            // Horizontal content padding insets the first and last items by the same padding as
            // the header; itemsSpaceBy is read here, in composition, because it is a composable
            // lambda.
            LazyRow(
                modifier = Modifier.fillMaxWidth().padding(top = GenesisTheme.spacing.half),
                state = listState,
                contentPadding = PaddingValues(horizontal = padding),
                horizontalArrangement = Arrangement.spacedBy(itemsSpaceBy()),
            ) {
                // Each item is held to itemWidth in its own box, whatever width its content would
                // take.
                items(visibleItems) { item ->
                    Box(modifier = Modifier.width(itemWidth)) {
                        MasonryNodeContent(node = item)
                    }
                }
            }
            // Dots show only when enabled and when more than one item is visible.
            if (data.showDotsIndicator && visibleItems.size > 1) {
                // While the row can scroll forward or sits at its start, the first visible item is
                // selected; once it cannot scroll further, the last dot is lit. With 4 items where
                // the last two fit on screen at the end, firstVisibleItemIndex is 2 there, yet dot
                // 3 is selected.
                DotsIndicator(
                    count = visibleItems.size,
                    selected = if (listState.canScrollForward || !listState.canScrollBackward) listState.firstVisibleItemIndex else visibleItems.lastIndex,
                    modifier = Modifier.align(Alignment.CenterHorizontally).padding(top = GenesisTheme.spacing.half),
                )
            }
            if (data.buttonText.isNotBlank()) {
                GenesisButton(
                    label = data.buttonText,
                    style = GenesisButtonStyle.SECONDARY,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = padding, vertical = GenesisTheme.spacing.one),
                ) {
                    analytics?.let {
                        trackPrimaryButtonClicked(properties.fireAnalyticsEvents, it, data, itemNames)
                    }
                    openDeeplink(data.buttonDeeplinkUrl)
                }
            }
        }
    }
}

/**
 * Draws count circles of 8 dp in the primary background colour; only the one at selected is fully
 * opaque, the rest use 30 percent alpha, and a selected value outside 0 until count lights none.
 */
@Composable
private fun DotsIndicator(count: Int, selected: Int, modifier: Modifier = Modifier) {
    val color = GenesisTheme.colors.primary.backgroundDefault
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.quarter)) {
        repeat(count) { index ->
            Box(
                modifier = Modifier
                    .size(8.dp)
                    .background(if (index == selected) color else color.copy(alpha = 0.3f), CircleShape)
            )
        }
    }
}
