/*
 * Renders a box node in Compose by unpacking its typed properties, building a modifier chain from
 * them and the Genesis theme, and drawing each child node inside a Box. The incoming modifier
 * stays at the front of that chain, and border and padding are added after it. Children are drawn
 * through MasonryNodeContent in list order, each with a fade hide animation.
 */
package life.league.masonry.engine.node.box

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import life.league.genesis.core.extension.setTestTagIdIfProvided
import life.league.genesis.core.theme.GenesisTheme
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.renderer.MasonryRenderer
import life.league.masonry.engine.core.node.theme.MasonryNodeHideAnimation
import life.league.masonry.engine.node.renderer.unwrap.extract
import life.league.masonry.engine.ui.MasonryNodeContent
import life.league.masonry.extension.toGenesisSpacing

/**
 * Box renderer — a Compose [Box] holding the node's items, with an optional rounded border
 * and configurable padding.
 */
class MasonryBoxRenderer : MasonryRenderer {

    @Composable
    override fun Render(node: MasonryNode, controller: MasonryController, modifier: Modifier) {
        // Draws nothing when extract yields null.
        val (props, _, _) = node.extract<
            MasonryBoxRendererProperties,
            MasonryBoxActions,
        >() ?: return

        // One shape is used for both the clip and the border, so the content corners match the
        // drawn outline.
        val borderShape = RoundedCornerShape(GenesisTheme.border.radius.largeSize)

        // A null hasBorder counts as false, so only an explicit true adds the border.
        val borderizedModifier = if (props.hasBorder == true) {
            modifier
                .clip(borderShape)
                .border(
                    GenesisTheme.border.stroke.thin(GenesisTheme.colors.onSurface.borderSubdued),
                    borderShape
                )
        } else {
            modifier
        }

        // Padding comes after the border in the chain, so it insets the children inside the
        // border. The theme's none spacing is passed as the fallback for each side when paddings
        // or that side is null.
        Box(
            modifier = borderizedModifier
                .padding(
                    top = props.paddings?.top.toGenesisSpacing(GenesisTheme.spacing.none),
                    bottom = props.paddings?.bottom.toGenesisSpacing(GenesisTheme.spacing.none),
                    start = props.paddings?.start.toGenesisSpacing(GenesisTheme.spacing.none),
                    end = props.paddings?.end.toGenesisSpacing(GenesisTheme.spacing.none)
                ).setTestTagIdIfProvided(node.locatorId)
        ) {
            props.items.forEach { nestedNode ->
                MasonryNodeContent(nestedNode, animation = MasonryNodeHideAnimation.FADE)
            }
        }
    }
}
