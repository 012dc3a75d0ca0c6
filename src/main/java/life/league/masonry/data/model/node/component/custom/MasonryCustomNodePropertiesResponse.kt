package life.league.masonry.data.model.node.component.custom

import life.league.masonry.data.model.node.MasonryNodePropertiesResponse

/**
 * Properties of a node whose type Masonry does not know: the raw JSON text of its "properties"
 * object, kept unparsed for the custom renderer ("" when absent). Built by MasonryFallbackJsonAdapter.
 */
data class MasonryCustomNodePropertiesResponse(
    val attributes: String = "",
) : MasonryNodePropertiesResponse()
