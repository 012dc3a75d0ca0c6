/*
 * Draws a Masonry node as the care library hero banner. Render casts the node's properties and
 * actions to the hero banner types and bundles them with the config key, then hands only the
 * properties' data and the caller's modifier to CareLibraryHeroBanner. The companion register call
 * adds an instance to a renderer map. The constructor is private, so instances can only be made
 * inside the class, as register does.
 */
package life.league.healthjourney.carelibrary.components.herobanner.masonry2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.healthjourney.carelibrary.components.herobanner.CareLibraryHeroBanner
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.renderer.MasonryRenderer
import life.league.masonry.engine.core.renderer.MasonryRendererMap
import life.league.masonry.engine.node.actions.MasonryHeroBannerActions
import life.league.masonry.engine.node.properties.MasonryHeroBannerRendererProperties
import life.league.masonry.engine.node.renderer.unwrap.MasonryExtractInfo

class CareLibraryHeroBannerRenderer private constructor() : MasonryRenderer {

    @Composable
    override fun Render(
        node: MasonryNode,
        controller: MasonryController,
        modifier: Modifier
    ) {
        // Nothing is rendered unless the node carries hero banner properties, actions and a config key
        val properties = node.properties as? MasonryHeroBannerRendererProperties
        val actions = node.actions as? MasonryHeroBannerActions
        val configKey = node.configKey
        // The elvis return leaves the composable early when any of the three values is missing, so
        // nothing is drawn and no error is raised. The actions and config key are checked but
        // never read below.
        val info = if (properties != null && actions != null && configKey != null) {
            MasonryExtractInfo(properties, actions, configKey)
        } else {
            null
        } ?: return

        CareLibraryHeroBanner(info.properties.data, modifier)
    }

    companion object {
        fun register(rendererMap: MasonryRendererMap) {
            // The two strings are the keys the map files this renderer under. Each register call
            // makes a new instance.
            rendererMap.register("care_library_topic", "heroBanner", CareLibraryHeroBannerRenderer())
        }
    }
}
