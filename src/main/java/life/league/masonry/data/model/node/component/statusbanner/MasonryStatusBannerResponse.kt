/*
 * Describes a status banner node as parsed from JSON, as a MasonryNodeResponse subtype carrying
 * MasonryStatusBannerPropertiesResponse as its properties. The generated adapter reads and writes
 * it.
 */
package life.league.masonry.data.model.node.component.statusbanner

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.masonry.data.model.node.MasonryNodeActionResponse
import life.league.masonry.data.model.node.MasonryNodeResponse
import life.league.masonry.data.model.node.MasonryNodeStatesResponse
import life.league.masonry.data.model.node.ThemeConfigurationResponse

@JsonClass(generateAdapter = true)
data class MasonryStatusBannerResponse(
    override val type: String,
    override val properties: MasonryStatusBannerPropertiesResponse,
    @Json(name = "locatorId")
    override val locatorId: String = "",
    @Json(name = "actions")
    override val nodeAction: Map<String, MasonryNodeActionResponse>? = null,
    @Json(name = "namespace")
    override val nameSpace: String? = null,
    @Json(name = "states")
    override val nodeStates: MasonryNodeStatesResponse? = null,
    @Json(name = "themeConfiguration")
    override val themeConfiguration: ThemeConfigurationResponse? = null,
) : MasonryNodeResponse()
