/*
 * Renders a custom-renderer node as a padded column that lists each item of its "components"
 * section in order through MasonryNodeContent.
 */
package life.league.healthjourney.activities.masonry.renderer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.renderer.MasonryRenderer
import life.league.masonry.engine.node.properties.MasonryCustomRendererProperties
import life.league.masonry.engine.node.renderer.unwrap.MasonryUnwrapInfo
import life.league.masonry.engine.ui.MasonryNodeContent

class ActivityPageMasonryRenderer : MasonryRenderer {

    @Composable
    override fun Render(node: MasonryNode, controller: MasonryController, modifier: Modifier) {
        // Only nodes with custom renderer properties can be rendered
        val properties = node.properties as? MasonryCustomRendererProperties
        val configKey = node.configKey
        // Nodes whose properties are not custom renderer properties return here and draw nothing.
        val unwrapInfo = (if (properties != null) MasonryUnwrapInfo(properties, configKey) else null) ?: return
        // A missing "components" section stays null instead of returning, so the padded column is
        // still drawn, just empty.
        val section = unwrapInfo.properties.sections.get("components")
        Column(
            modifier = modifier
                .padding(8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The lambda parameter shadows the outer node, and each child is passed to
            // MasonryNodeContent without a modifier.
            section?.items?.forEach { node ->
                MasonryNodeContent(node)
            }
        }
    }
}
