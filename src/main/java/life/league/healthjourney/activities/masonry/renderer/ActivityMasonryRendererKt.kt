/*
 * Helpers for the activity renderers: look up a section by name, and read a page's call-to-action
 * text from its widget attributes.
 */
package life.league.healthjourney.activities.masonry.renderer

import life.league.core.util.Log
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.node.MasonryNodeSection
import life.league.masonry.engine.node.properties.MasonryCustomRendererProperties
import life.league.masonry.utils.MasonryCustomWidgetDataParser

/**
 * Returns the first section with a matching name, so later duplicates are ignored, and returns
 * null when none match.
 */
fun List<MasonryNodeSection>.get(key: String): MasonryNodeSection? = firstOrNull { it.name == key }

internal fun getButtonTextFromChildNode(childNode: MasonryNode): String? {
    // The cast sits outside the try, so the node must carry custom renderer properties or a
    // ClassCastException escapes.
    val widgetData = (childNode.properties as MasonryCustomRendererProperties).widgetData
    val parser = MasonryCustomWidgetDataParser<MasonryActivityPageData>()
    // Parse failures are logged and give null, which the pager turns into empty button text.
    val data = try {
        parser.parse(MasonryActivityPageData::class.java, widgetData.attributes)
    } catch (e: Exception) {
        Log.e("MasonryCustomWidgetData", "Custom widget $widgetData cannot be parsed", null, true, metaData = mapOf("attributes" to widgetData.attributes))
        null
    }

    return data?.callToActionText
}
