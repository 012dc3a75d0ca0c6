/*
 * Draws an image footer node as one full-width image inside a box that centres it and pads it top
 * and bottom. The node must carry footer properties and a config key, or nothing is drawn. An
 * optional height string sets the image height. getAlignment turns the alignment key into a
 * bottom-anchored Alignment inside the image.
 */
package life.league.masonry.engine.node.renderer

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.image.GenesisImage
import life.league.genesis.core.component.image.params.GenesisImageProperties
import life.league.genesis.core.extension.setTestTagIdIfProvided
import life.league.genesis.core.theme.GenesisTheme
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.renderer.MasonryRenderer
import life.league.masonry.engine.node.properties.MasonryImageFooterRendererProperties
import life.league.masonry.engine.node.renderer.unwrap.MasonryUnwrapInfo

/**
 * Holds no state; each Render call works only from the node passed in.
 */
class MasonryImageFooterRenderer : MasonryRenderer {

    @Composable
    override fun Render(node: MasonryNode, controller: MasonryController, modifier: Modifier) {
        // The node is only rendered when it carries image footer properties and a config key
        val footerProperties = node.properties as? MasonryImageFooterRendererProperties
        val configKey = node.configKey
        val unwrapInfo = if (footerProperties != null && configKey != null) {
            MasonryUnwrapInfo(footerProperties, configKey)
        } else {
            null
        }
        // The bundle's second component is not needed here, so it is discarded.
        val (info, _) = unwrapInfo ?: return
        val properties = info.data
        // A blank height keeps the incoming modifier as is. Otherwise the string must parse as an
        // integer, for example "120" gives 120.dp; a non-integer such as "120.5" also keeps the
        // incoming modifier.
        val imageModifier = properties.imageHeight
            .takeUnless { it.isBlank() }
            ?.let { imageHeight ->
                imageHeight.toIntOrNull()?.let { modifier.height(it.dp) }
            } ?: modifier
        // One theme spacing value is used for both top and bottom padding.
        val verticalSpacing = GenesisTheme.spacing.one

        // The box starts from a fresh Modifier, so the caller's modifier applies only to the
        // image, through imageModifier, and not to this padded box.
        Box(
            modifier = Modifier
                .padding(
                    top = verticalSpacing,
                    bottom = verticalSpacing
                )
                .fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // For example, "left" gives BottomStart, and an unknown key such as "middle" gives
            // BottomCenter.
            val contentAlignment = getAlignment(properties.imageAlign)
            // A blank locatorId falls back to the test tag "ImageFooter". fillMaxWidth is applied
            // after any parsed height, so the image keeps that height and spans the width.
            GenesisImage(
                imageUrl = properties.imageUrl,
                modifier = imageModifier
                    .setTestTagIdIfProvided(node.locatorId.ifBlank { "ImageFooter" })
                    .fillMaxWidth(),
                properties = GenesisImageProperties(
                    imageAlignment = contentAlignment,
                    imageContentDescription = properties.contentDescription
                ),
            )
        }
    }

    /**
     * Keys are matched case-sensitively, so "Left" or an empty string both fall through to
     * BottomCenter. Every result is anchored to the bottom edge.
     */
    internal fun getAlignment(remoteAlignmentKey: String): Alignment {
        return when(remoteAlignmentKey) {
            "leading", "left" -> Alignment.BottomStart
            "trailing", "right" -> Alignment.BottomEnd
            else -> Alignment.BottomCenter
        }
    }

}
