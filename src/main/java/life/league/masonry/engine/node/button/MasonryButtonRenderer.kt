/*
 * Renders a button node. It takes the button's properties and actions from the node, then reads
 * the properties to display from the state controller under node.id, and draws them through the
 * internal GenesisButton wrapper. A click runs the onClick action on a coroutine scope tied to
 * this composition. A local loading flag stays set for the length of that call.
 */
package life.league.masonry.engine.node.button

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.renderer.MasonryRenderer
import life.league.masonry.engine.node.renderer.unwrap.extract

class MasonryButtonRenderer : MasonryRenderer {
    @Composable
    override fun Render(
        node: MasonryNode,
        controller: MasonryController,
        modifier: Modifier,
    ) {
        // The node must carry button properties and actions (extract throws otherwise).
        val (props, actions) = node.extract<
            MasonryButtonRendererProperties,
            MasonryButtonActions,
            >() ?: return

        val stateController = controller.stateController

        // Props seed the state stored under node.id; a state of another type renders nothing.
        val state = stateController.getStateOrInitialize(
            nodeId = node.id,
            initialState = props,
        ) ?: return

        // The stored value is drawn rather than props, so later changes to the state under node.id
        // show here.
        val rendererProperties = state.value as? MasonryButtonRendererProperties ?: return

        // The loading flag lives only in this composition and survives recomposition. It is not
        // kept in the state controller.
        var isLoading by remember {
            mutableStateOf(false)
        }

        // This scope is cancelled when the button leaves the composition, and that also cancels
        // any onClick action still running.
        val scope = rememberCoroutineScope()

        GenesisButton(
            properties = rendererProperties,
            modifier = modifier,
            loading = isLoading,
            onClick = {
                scope.launch {
                    isLoading = true
                    // try/finally clears the loading flag whether processAction returns, throws,
                    // or is cancelled with the scope.
                    try {
                        controller.actionController.processAction(actions.onClick, node)
                    } finally {
                        isLoading = false
                    }
                }
            }
        )
    }
}
