/*
 * Turns a Masonry section-header node of the care library search empty state into an
 * EmptyStateHeadingView showing its heading and subtitle; register binds the renderer to that
 * namespace and type, so the engine calls Render for matching nodes.
 */
package life.league.healthjourney.carelibrary.components.emptystate.masonry2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.healthjourney.carelibrary.components.emptystate.EmptyStateHeadingView
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.renderer.MasonryRenderer
import life.league.masonry.engine.core.renderer.MasonryRendererMap
import life.league.masonry.engine.node.actions.MasonrySectionHeaderActions
import life.league.masonry.engine.node.properties.MasonrySectionHeaderRendererProperties

/**
 * The padding lambda is called inside Render, during composition; its default yields null, which
 * keeps the incoming modifier, and register builds the renderer with that default.
 */
class EmptyStateHeadingRenderer(
    private val overrideContentPadding: @Composable () -> PaddingValues? = { null },
) : MasonryRenderer {

    @Composable
    override fun Render(
        node: MasonryNode,
        controller: MasonryController,
        modifier: Modifier,
    ) {
        val properties = node.properties
        val actions = node.actions
        val contextId = node.configKey
        // A node whose properties or actions lack the section-header types, or whose configKey is
        // null, renders nothing at all.
        if(properties is MasonrySectionHeaderRendererProperties && actions is MasonrySectionHeaderActions && contextId != null) {
            // Falls back to the given modifier when no padding override is supplied
            val overrideModifier = overrideContentPadding()?.let { modifier.padding(it) } ?: modifier
            EmptyStateHeadingView(properties.headingText, overrideModifier, properties.subtitle)
        }
    }

    companion object {
        fun register(rendererMap: MasonryRendererMap) {
            rendererMap.register(
                namespace = "care_library_search_empty_state",
                type = "sectionHeader",
                renderer = EmptyStateHeadingRenderer()
            )
        }
    }
}
