/*
 * Renders a video node through GenesisVideo and returns silently if the node's properties or
 * actions have the wrong type or it has no configKey. Playback events go to a remembered
 * MasonryVideoAnalytics, which launches the node's actions on a scope tied to this composition.
 */
package life.league.masonry.engine.node.renderer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import life.league.genesis.core.alpha.component.video.GenesisVideo
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.renderer.MasonryRenderer
import life.league.masonry.engine.node.actions.MasonryVideoActions
import life.league.masonry.engine.node.properties.MasonryVideoRendererProperties

class MasonryVideoRenderer : MasonryRenderer {
    @Composable
    override fun Render(
        node: MasonryNode,
        controller: MasonryController,
        modifier: Modifier,
    ) {
        val properties = node.properties as? MasonryVideoRendererProperties ?: return
        val actions = node.actions as? MasonryVideoActions ?: return
        // Only the presence of configKey is checked; its value is not used here.
        node.configKey ?: return
        val coroutineScope = rememberCoroutineScope()
        // remember has no keys, so the analytics object built on the first composition, holding
        // that composition's actions and node, is reused on every recomposition.
        val analytics =
            remember {
                MasonryVideoAnalytics(
                    actions,
                    node,
                    controller.actionController,
                    coroutineScope,
                )
            }

        // Empty strings become null, so GenesisVideo sees the thumbnail, alt text or transcript as
        // absent; for example, a thumbnail of "" is passed as null.
        GenesisVideo(
            videoUrl = properties.url,
            thumbnailUrl = properties.thumbnail.takeIf { it.isNotEmpty() },
            contentDescription = properties.altText.takeIf { it.isNotEmpty() },
            transcript = properties.transcript.takeIf { it.isNotEmpty() },
            analytics = analytics,
        )
    }
}
