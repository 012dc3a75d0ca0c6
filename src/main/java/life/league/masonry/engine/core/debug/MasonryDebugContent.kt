/*
 * Wraps a node's composable content in optional debug layers chosen by MasonryDebugManager flags.
 * When the inspector is on, node data is captured for the debug server. The node also registers a
 * bring-into-view requester under its id so the server can scroll to it, and a border is drawn
 * over the node while its id is the highlighted one. When the visualizer is on, the content is
 * first wrapped in MasonryDebugWrapper, so the highlight box encloses that wrapper. With both
 * flags off, the content is emitted unchanged.
 */
package life.league.masonry.engine.core.debug

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import life.league.masonry.engine.core.debug.inspector.MasonryDebugWrapper
import life.league.masonry.engine.core.debug.server.MasonryDebugDataCapture
import life.league.masonry.engine.core.debug.server.MasonryDebugHighlightState
import life.league.masonry.engine.core.debug.server.MasonryDebugScrollState
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.ui.LocalDriver

/**
 * Wraps [content] with debug tooling when the Masonry debug visualizer or inspector is enabled.
 */
@Composable
fun MasonryDebugContent(node: MasonryNode, content: @Composable () -> Unit) {

    val driver = LocalDriver.current
    // The lookup runs inside runCatching, so any exception from the driver or state controller
    // gives null instead of failing composition, and the capture then receives a null controller.
    val controller = runCatching { driver.controller().stateController.nodeParentController() }.getOrNull()

    if (MasonryDebugManager.isInspectorEnabled()) {
        MasonryDebugDataCapture(node = node, controller = controller)
    }

    // The local shadows the parameter, but inside its own initializer the name still resolves to
    // the parameter, so the wrapper receives the original content rather than itself.
    val content = if (MasonryDebugManager.isVisualizerEnabled()) {
        @Composable {
            MasonryDebugWrapper(
                node = node,
                content = content
            )
        }
    } else {
        content
    }

    if (MasonryDebugManager.isInspectorEnabled()) {
        // Keyed on node so the id is read once per node. A failing id getter gives null, which
        // turns off both scroll registration and highlighting for this node.
        val nodeId = remember(node) { runCatching { node.id }.getOrNull() }
        val highlightBorderWidth = with(LocalDensity.current) { PluginHighlightBorderWidth.toPx() }
        val highlightCornerRadius = with(LocalDensity.current) { PluginHighlightCornerRadius.toPx() }
        val scrollCallback = remember { BringIntoViewRequester() }

        // Lets the debug server scroll to this node by its id
        if (!nodeId.isNullOrBlank()) {
            // Keyed on nodeId, so a changed id runs onDispose for the old id before the new id is
            // registered.
            DisposableEffect(nodeId) {
                MasonryDebugScrollState.register(nodeId, scrollCallback)
                onDispose { MasonryDebugScrollState.unregister(nodeId) }
            }
        }

        Box(
            modifier = Modifier
                .bringIntoViewRequester(scrollCallback)
                .drawWithContent {
                    drawContent()
                    // The highlighted id is read at draw time, not during composition, so the
                    // comparison happens on every draw of this box.
                    val shouldHighlight = nodeId != null && nodeId.isNotBlank() && nodeId == MasonryDebugHighlightState.getHighlightedNodeId()
                    if (shouldHighlight) {
                        // The rect is inset by half the stroke on each side so the centered stroke
                        // stays inside the bounds. For example, 3dp at density 2 is 6px, so the
                        // rect starts at 3px and is 6px smaller in each dimension.
                        drawRoundRect(
                            color = PluginHighlightColor,
                            topLeft = Offset(x = highlightBorderWidth / 2, y = highlightBorderWidth / 2),
                            size = Size(size.width - highlightBorderWidth, size.height - highlightBorderWidth),
                            cornerRadius = CornerRadius(highlightCornerRadius),
                            style = Stroke(width = highlightBorderWidth)
                        )
                    }
                },
            contentAlignment = Alignment.Center
        ) {
            content()
        }
    } else {
        content()
    }

}

/**
 * Highlight style values; the dp sizes are converted to pixels with the current density before
 * drawing.
 */
private val PluginHighlightColor: Color = Color(0xFF2979FF)
private val PluginHighlightBorderWidth = 3.dp
private val PluginHighlightCornerRadius = 4.dp
