/*
 * Response model for a grid layout node. It carries the shared MasonryNodeResponse fields plus
 * properties typed as MasonryGridLayoutPropertiesResponse, and is decoded by a Moshi-generated
 * adapter.
 */
package life.league.masonry.data.model.node.component.gridlayout

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.masonry.data.model.node.MasonryNodeActionResponse
import life.league.masonry.data.model.node.MasonryNodeResponse
import life.league.masonry.data.model.node.MasonryNodeStatesResponse
import life.league.masonry.data.model.node.ThemeConfigurationResponse

/**
 * type and properties have no default values, while every other field defaults to an empty string
 * or null. The JSON keys actions and namespace map to the nodeAction and nameSpace properties.
 */
@JsonClass(generateAdapter = true)
data class MasonryGridLayoutResponse(
    override val type: String,
    override val properties: MasonryGridLayoutPropertiesResponse?,
    @Json(name = "locatorId")
    override val locatorId: String = "",
    @Json(name = "actions")
    override val nodeAction: Map<String, MasonryNodeActionResponse>? = null,
    @Json(name = "namespace")
    override val nameSpace: String? = null,
    @Json(name = "states")
    override val nodeStates: MasonryNodeStatesResponse? = null,
    @Json(name = "themeConfiguration")
    override val themeConfiguration: ThemeConfigurationResponse? = null
) : MasonryNodeResponse()
