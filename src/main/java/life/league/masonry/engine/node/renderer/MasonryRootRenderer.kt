/*
 * Renders a root node as a vertical column of child nodes. The initial properties are unwrapped
 * from the node. The controller's state controller then supplies the current state for the node's
 * id, seeded with those properties. The items, the dismissed indices and the embedded flag are all
 * read from that state. Each item sits inside AnimatedVisibility, so dismissing it by index
 * animates it out instead of removing it from the list.
 */
package life.league.masonry.engine.node.renderer

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import life.league.genesis.core.extension.setTestTagIdIfProvided
import life.league.genesis.core.theme.GenesisTheme
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.renderer.MasonryRenderer
import life.league.masonry.engine.node.properties.MasonryRootRendererProperties
import life.league.masonry.engine.node.renderer.unwrap.unwrap
import life.league.masonry.engine.ui.MasonryNodeContent
import life.league.masonry.extension.thenIf

/**
 * Spacing and padding are composable lambdas, so their theme-based defaults are resolved during
 * composition.
 */
class MasonryRootRenderer(
    private val itemsSpaceBy: @Composable () -> Dp = { GenesisTheme.spacing.oneAndHalf },
    private val contentPadding: @Composable () -> PaddingValues = {
        PaddingValues(
            start = GenesisTheme.spacing.oneAndHalf,
            end = GenesisTheme.spacing.oneAndHalf,
            bottom = GenesisTheme.spacing.oneAndHalf
        )
    },
) : MasonryRenderer {

    @Composable
    override fun Render(
        node: MasonryNode,
        controller: MasonryController,
        modifier: Modifier
    ) {
        // The node must carry root properties (unwrap throws otherwise).
        val (initialProperties) = node.unwrap<MasonryRootRendererProperties>()

        // A null state or null value makes the elvis operator return early, so nothing renders. A
        // non-null value of another type would throw from the cast.
        val state = controller.stateController
            .getStateOrInitialize(node.id, initialProperties)
            ?.value as MasonryRootRendererProperties? ?: return

        val layoutDirection = LocalLayoutDirection.current
        val scrollState = rememberScrollState()

        // Top and bottom padding go on the column, so they apply once to the whole list. Start and
        // end padding go on each item instead.
        Column(
            modifier = modifier
                .setTestTagIdIfProvided(node.locatorId)
                // Only scroll when the root is not embedded
                .thenIf(!state.embedded) { verticalScroll(scrollState) }
                .padding(
                    top = contentPadding().calculateTopPadding(),
                    bottom = contentPadding().calculateBottomPadding()
                )
        ) {
            // Indices in dismissedList refer to positions in state.items, and dismissed items stay
            // in the list. For example, if dismissedList contains 1, the second item hides while
            // items 0 and 2 stay visible. Every item, including the first, also gets itemsSpaceBy
            // as top padding.
            state.items.forEachIndexed { index, item ->
                AnimatedVisibility(
                    visible = !state.dismissedList.contains(index)
                ) {
                    MasonryNodeContent(
                        node = item,
                        modifier = Modifier.padding(
                            top = itemsSpaceBy(),
                            start = contentPadding().calculateStartPadding(layoutDirection),
                            end = contentPadding().calculateEndPadding(layoutDirection)
                        )
                    )
                }
            }
        }
    }
}
