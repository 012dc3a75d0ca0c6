/*
 * Renders a root node as a vertical column of child nodes, one per item in its properties. Each
 * child can be hidden with an animation according to persisted state. The render reads the node's
 * properties, then fetches or seeds its state from the controller, keyed by node id. Both the item
 * spacing and the screen padding are composable lambdas, so callers can override them.
 */
package life.league.masonry.engine.node.renderer.legacy

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import life.league.genesis.core.theme.GenesisTheme
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.renderer.MasonryRenderer
import life.league.masonry.engine.node.properties.MasonryRootRendererProperties
import life.league.masonry.engine.node.renderer.unwrap.unwrap
import life.league.masonry.engine.ui.MasonryNodeContent
import life.league.masonry.engine.ui.config.LocalMasonryScreenConfig
import life.league.masonry.extension.thenIf

/**
 * In the default padding, the bottom is the screen config's bottom plus 1.5x spacing; for example,
 * a 16dp config bottom with a 12dp spacing gives 28dp.
 */
public class MasonryRootRenderer(
    private val itemsSpaceBy: @Composable () -> Dp = { GenesisTheme.spacing.oneAndHalf },
    private val contentPadding: @Composable () -> PaddingValues = {
        val config = LocalMasonryScreenConfig.current
        PaddingValues(
            //The padding of the start and end of the screen will always be 1.5x spaces
            start = GenesisTheme.spacing.oneAndHalf,
            top = config.contentPadding.top,

            end = GenesisTheme.spacing.oneAndHalf,
            bottom = config.contentPadding.bottom + GenesisTheme.spacing.oneAndHalf,
        )
    },
) : MasonryRenderer {
    @Composable
    override fun Render(node: MasonryNode, controller: MasonryController, modifier: Modifier) {
        // The node must carry MasonryRootRendererProperties (unwrap throws otherwise).
        val unwrapped = node.unwrap<MasonryRootRendererProperties>()

        // The state is seeded with the node's own properties on first use. If the stored value is
        // of another type, nothing is rendered.
        val state: MasonryRootRendererProperties =
            controller.stateController.getStateOrInitialize(
                nodeId = node.id,
                initialState = unwrapped.properties
            ).value as? MasonryRootRendererProperties ?: return

        // Items come from the node's properties, but the embedded flag and the dismissals come
        // from the state, so they can change without the node changing.
        val properties = unwrapped.properties
        val items = properties.items

        val direction = LocalLayoutDirection.current
        val scrollState = rememberScrollState()

        Column(
            modifier = modifier
                .thenIf(condition = !state.embedded) {
                    // When embedded is true there is no scroll of its own, which leaves scrolling
                    // to whatever contains this column.
                    verticalScroll(scrollState)
                }
                .padding(
                    top = contentPadding().calculateTopPadding(),
                    bottom = contentPadding().calculateBottomPadding(),
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // The dismissals are matched by item index, so reordering the items would hide the
            // wrong children.
            items.forEachIndexed { index, it ->
                AnimatedVisibility(
                    visible = !state.dismissedList.contains(index)
                ) {
                    // The spacing sits inside AnimatedVisibility as top padding. A dismissed item
                    // therefore collapses together with its gap, and the visible items stay
                    // exactly one gap apart.
                    val itemsSpace = itemsSpaceBy()
                    // The start and end padding is applied per item rather than on the column,
                    // while the top and bottom padding is applied once on the column.
                    MasonryNodeContent(
                        modifier = Modifier
                            .padding(
                                start = contentPadding().calculateStartPadding(direction),
                                top = itemsSpace,
                                end = contentPadding().calculateEndPadding(direction),
                                bottom = 0.dp
                            ),
                        node = it
                    )
                }
            }
        }

    }
}
