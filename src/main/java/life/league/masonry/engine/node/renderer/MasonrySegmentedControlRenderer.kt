/*
 * Renders a segmented control node as a row of segment titles with the content of the selected
 * item below it. Render casts the node's properties and actions to the segmented-control types,
 * and draws nothing if either cast fails or configKey is null. The selected index survives
 * recomposition and saved state. Picking a segment updates the index, then a coroutine runs the
 * node's onClick action followed by an analytics action carrying the chosen control id. The
 * content is looked up in items by the same index used for controlList, so the two lists are
 * paired by position.
 */
package life.league.masonry.engine.node.renderer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.launch
import life.league.genesis.core.alpha.component.segmentedcontrol.GenesisSegmentedControl
import life.league.genesis.core.extension.setTestTagIdIfProvided
import life.league.genesis.core.theme.GenesisTheme
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.node.analytics.MasonryNodeAnalyticsEvent
import life.league.masonry.engine.core.renderer.MasonryRenderer
import life.league.masonry.engine.node.actions.MasonrySegmentedControlActions
import life.league.masonry.engine.node.properties.MasonrySegmentedControlRendererProperties
import life.league.masonry.engine.ui.MasonryNodeContent

class MasonrySegmentedControlRenderer(
    private val itemsSpacedBy: @Composable () -> Dp = { GenesisTheme.spacing.oneAndHalf },
) : MasonryRenderer {

    // Builds the event through copy with a "controlId" entry added to its parameters; since the
    // right-hand map wins in Map plus, any existing "controlId" value is replaced.
    private fun MasonryNodeAnalyticsEvent.withSegmentedControlState(id: String) =
        copy(parameters = parameters + mapOf("controlId" to id))

    @Composable
    override fun Render(
        node: MasonryNode,
        controller: MasonryController,
        modifier: Modifier,
    ) {
        val properties = node.properties as? MasonrySegmentedControlRendererProperties ?: return
        val actions = node.actions as? MasonrySegmentedControlActions ?: return
        val configKey = node.configKey ?: return
        // Starts at the position of defaultSelectedControlId in controlList; indexOfFirst gives -1
        // when nothing matches and coerceAtLeast(0) turns that into the first segment, e.g. ids
        // [a, b] with default "c" gives 0. Because the value is remembered and saved, later
        // changes to the default do not move an existing selection.
        var selectedIndex by rememberSaveable {
            mutableIntStateOf(
                properties.controlList
                    .indexOfFirst { it.id == properties.defaultSelectedControlId }
                    .coerceAtLeast(0)
            )
        }
        // Coroutines launched from this scope are cancelled when the renderer leaves the
        // composition.
        val coroutineScope = rememberCoroutineScope()
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(itemsSpacedBy())
        ) {
            GenesisSegmentedControl(
                modifier = Modifier.setTestTagIdIfProvided(node.locatorId),
                segmentTitles = properties.controlList.map { it.title },
                selectedIndex = selectedIndex,
                onSelectedItemChanged = {
                    selectedIndex = it
                    val id = properties.controlList[selectedIndex].id
                    coroutineScope.launch {
                        // Both actions run one after the other in the same coroutine, so the
                        // onClick action is always started before the analytics one.
                        controller.actionController.executeRawAction(
                            actions.onClick.namespace,
                            actions.onClick.type,
                            actions.onClick.payload
                        )
                        // Report the selection with the chosen control id attached
                        val segmentedControlAnalytics = actions.onClick.analytics.withSegmentedControlState(id)
                        controller.actionController.executeRawAction(
                            "default",
                            "ANALYTICS",
                            segmentedControlAnalytics
                        )
                    }
                },
            )

            // getOrNull shows nothing under the control when items is shorter than controlList,
            // instead of throwing.
            properties.items.getOrNull(selectedIndex)?.let { selectedTab ->
                MasonryNodeContent(node = selectedTab)
            }
        }
    }
}
