/*
 * Renders a progress bar node in two checks. It first confirms that the node's properties are
 * progress bar properties and that the node has a config key. It then hands the unwrapped
 * properties to GDSProgressBar and sets the node's locator id as a test tag on the modifier.
 */
package life.league.masonry.engine.node.gdsprogressbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.core.extension.setTestTagIdIfProvided
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.renderer.MasonryRenderer
import life.league.masonry.engine.node.renderer.unwrap.MasonryUnwrapInfo

internal class MasonryGDSProgressBarRenderer() : MasonryRenderer {

    @Composable
    override fun Render(
        node: MasonryNode,
        controller: MasonryController,
        modifier: Modifier,
    ) {
        // Nothing is rendered unless the node carries progress bar properties and a config key
        val typedProperties = node.properties as? MasonryGDSProgressBarRendererProperties
        val configKey = node.configKey
        val unwrapInfo = if (typedProperties != null && configKey != null) {
            MasonryUnwrapInfo(typedProperties, configKey)
        } else {
            null
        }
        // The early return skips drawing entirely. The first destructured component is the
        // properties object passed to GDSProgressBar below.
        val (unwrappedProperties) = unwrapInfo ?: return

        GDSProgressBar(
            properties = unwrappedProperties,
            modifier = modifier.setTestTagIdIfProvided(node.locatorId),
        )
    }
}
