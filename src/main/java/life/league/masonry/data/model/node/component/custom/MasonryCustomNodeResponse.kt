package life.league.masonry.data.model.node.component.custom

import life.league.masonry.data.model.node.MasonryNodeActionResponse
import life.league.masonry.data.model.node.MasonryNodeResponse
import life.league.masonry.data.model.node.MasonryNodeStatesResponse
import life.league.masonry.data.model.node.ThemeConfigurationResponse

/**
 * A node of a type Masonry does not know, read by MasonryFallbackJsonAdapter rather than Moshi.
 */
data class MasonryCustomNodeResponse(
    override val type: String,
    override val properties: MasonryCustomNodePropertiesResponse?,
    override val locatorId: String = "",
    override val nodeAction: Map<String, MasonryNodeActionResponse?>? = null,
    override val nameSpace: String? = null,
    override val nodeStates: MasonryNodeStatesResponse? = null,
    override val themeConfiguration: ThemeConfigurationResponse? = null
) : MasonryNodeResponse()
