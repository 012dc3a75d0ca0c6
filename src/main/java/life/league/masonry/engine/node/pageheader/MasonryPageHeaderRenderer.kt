package life.league.masonry.engine.node.pageheader

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.core.extension.setTestTagIdIfProvided
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.renderer.MasonryRenderer
import life.league.masonry.engine.node.renderer.unwrap.MasonryUnwrapInfo
import life.league.masonry.engine.ui.MasonryNodeContent
import life.league.masonry.engine.ui.modifier.fillMasonryContainer

/**
 * Renderer for the PageHeader node.
 */
public class MasonryPageHeaderRenderer : MasonryRenderer {

    @Composable
    override fun Render(node: MasonryNode, controller: MasonryController, modifier: Modifier) {
        // Only nodes with page header properties and a config key can be rendered
        val pageHeaderProperties = node.properties as? MasonryPageHeaderRendererProperties
        val configKey = node.configKey
        val unwrapInfo = if (pageHeaderProperties != null && configKey != null) {
            MasonryUnwrapInfo(pageHeaderProperties, configKey)
        } else {
            null
        }
        // Returning here emits nothing for this node, so a missing config key or properties of
        // another type renders no header at all.
        val properties = unwrapInfo?.properties ?: return

        PageHeader(
            modifier = modifier.fillMasonryContainer().setTestTagIdIfProvided(node.locatorId),
            heading = properties.heading,
            subheading = properties.subheading,
            tagLabel = properties.contentSlot?.let { contentNode ->
                val slot: @Composable ColumnScope.() -> Unit = {
                    // Reached only when contentSlot is non-null; otherwise tagLabel is passed as
                    // null rather than an empty lambda.
                    MasonryNodeContent(contentNode)
                }
                slot
            },
        )
    }
}
