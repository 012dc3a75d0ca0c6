/*
 * Draws a linear flow step node as a padded, vertically scrolling column of its child nodes.
 * Render first resolves the node's properties against stored state. It then asks
 * isValidLinearFlowStepNode whether the node's parent has LINEAR_FLOW type, and emits nothing if
 * it does not. Both steps use the state controller held by the MasonryController.
 */
package life.league.masonry.engine.node.linearflowstep

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.core.theme.GenesisTheme
import life.league.masonry.data.api.adapter.MasonryNodeType
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.logger.MasonryLogger
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.renderer.MasonryRenderer
import life.league.masonry.engine.core.state.MasonryStateController
import life.league.masonry.engine.node.renderer.unwrap.extractWithState
import life.league.masonry.engine.ui.MasonryNodeContent

class MasonryLinearFlowStepRenderer() : MasonryRenderer {
    @Composable
    override fun Render(
        node: MasonryNode,
        controller: MasonryController,
        modifier: Modifier,
    ) {
        val stateController = controller.stateController

        // The stored state overrides the node's properties (extractWithState throws on other types).
        val (state, _, _) = node.extractWithState<MasonryLinearFlowStepRendererProperties, MasonryLinearFlowStepActions>(
            stateController = stateController,
        )

        // Extraction runs before this check, so a node with the wrong property type throws before
        // its parent is examined; a wrong parent only leaves this node blank.
        if (!isValidLinearFlowStepNode(node, controller.stateController)) return

        // The caller's modifier comes first in the chain, then full width, then oneAndHalf padding
        // on every side.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .padding(GenesisTheme.spacing.oneAndHalf)
        ) {
            // The remembered scroll state keeps its position across recompositions; children are
            // spaced by the same oneAndHalf step as the outer padding.
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.oneAndHalf),
            ) {
                (state as MasonryLinearFlowStepRendererProperties).items.forEach { it ->
                    MasonryNodeContent(it)
                }
            }
        }
    }

    /**
     * Compares the parent type recorded for node.id with the string value of LINEAR_FLOW; any
     * mismatch logs the node's id, type, namespace and both parent types, then returns false.
     */
    internal fun isValidLinearFlowStepNode(
        node: MasonryNode,
        stateController: MasonryStateController,
    ): Boolean {
        val parentNodeType = stateController.nodeParentController().getParentNodeType(node.id)
        val expectedParentType = MasonryNodeType.LINEAR_FLOW.value

        if (parentNodeType != expectedParentType) {
            MasonryLogger.e(
                tag = TAG,
                message = "LinearFlowStep components must be rendered within a LinearFlow parent. " +
                        "Node ID: ${node.id}, Type: ${node.type}, Namespace: ${node.namespace}, " +
                        "Parent Type: $parentNodeType, Expected Parent Type: $expectedParentType",
            )
            return false
        }

        return true
    }

    companion object {
        private const val TAG = "MasonryLinearFlowStepRenderer"
    }
}
