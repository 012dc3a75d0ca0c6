/*
 * Draws an image node in Compose once its properties and actions have the image types and it has a
 * config key. The caption then picks the layout: a bare image, or the image with text under it.
 */
package life.league.masonry.engine.node.image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.renderer.MasonryRenderer
import life.league.masonry.engine.node.renderer.unwrap.MasonryExtractInfo

internal class MasonryImageRenderer : MasonryRenderer {

    @Composable
    override fun Render(
        node: MasonryNode,
        controller: MasonryController,
        modifier: Modifier,
    ) {
        // Rendering is skipped unless the node carries image properties, image actions and a config key
        val nodeProperties = node.properties as? MasonryImageRendererProperties
        val nodeActions = node.actions as? MasonryImageActions
        val configKey = node.configKey
        // If any of the three is missing, this yields null, and the elvis return leaves the
        // composable before it draws anything.
        val args = if (nodeProperties != null && nodeActions != null && configKey != null) {
            MasonryExtractInfo(nodeProperties, nodeActions, configKey)
        } else {
            null
        } ?: return
        // Only the properties are read from here on; the actions and the config key act only as
        // gates.
        val (properties) = args

        // Both a null caption and an empty one lead to the bare image. A caption of a single space
        // is not empty, so it still goes down the captioned path.
        if (properties.caption.isNullOrEmpty()) {
            Image(properties = properties, modifier = modifier)
        } else {
            ImageWithCaption(properties = properties, modifier = modifier)
        }
    }
}
