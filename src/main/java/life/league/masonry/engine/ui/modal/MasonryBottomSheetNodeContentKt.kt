/*
 * Shows a modal node, either straight from the prefetched nodes or by running a full
 * MasonryScreen. In the second case, the node id and extra query parameters are supplied through
 * LocalMasonryModalContext.
 */
package life.league.masonry.engine.ui.modal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.driver.MasonryRESTDriver
import life.league.masonry.engine.ui.LocalDriver
import life.league.masonry.engine.ui.MasonryNodeContent
import life.league.masonry.engine.ui.MasonryScreen
import life.league.masonry.engine.ui.utils.ImmutableMap

@Composable
fun MasonryBottomSheetNodeContent(
    nodeId: String?,
    prefetchedNodes: ImmutableMap<String, MasonryNode>,
    extraQueryParams: Map<String, Any?> = emptyMap(),
    forceModal: Boolean = false,
) {
    // A null id renders nothing.
    if (nodeId == null) return

    // The current driver must be a MasonryRESTDriver, otherwise the cast throws.
    val driver = LocalDriver.current as MasonryRESTDriver
    // When forceModal is set, the prefetched map is skipped even if it holds the id, so the screen
    // path is taken.
    val node = when {
        forceModal -> null
        else -> prefetchedNodes.items[nodeId]
    }

    if (node != null) {
        MasonryNodeContent(
            node = node,
        )
    } else {
        CompositionLocalProvider(
            LocalMasonryModalContext provides MasonryModalContext(
                nodeId = nodeId,
                extraQueryParams = extraQueryParams,
            ),
        ) {
            MasonryScreen(
                driver = driver,
            )
        }
    }
}
