/*
 * Moshi-mapped JSON node for a page header, implementing the shared MasonryNodeResponse contract.
 * Only type is required; properties may be absent or null, and locatorId falls back to an empty
 * string. Several JSON keys differ from the Kotlin names: "actions" feeds nodeAction, "namespace"
 * feeds nameSpace and "states" feeds nodeStates.
 */
package life.league.masonry.data.model.node.component.pageheader

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.masonry.data.model.node.MasonryNodeActionResponse
import life.league.masonry.data.model.node.MasonryNodeResponse
import life.league.masonry.data.model.node.MasonryNodeStatesResponse
import life.league.masonry.data.model.node.ThemeConfigurationResponse

@JsonClass(generateAdapter = true)
internal data class MasonryPageHeaderResponse(
    override val type: String,
    override val properties: MasonryPageHeaderPropertiesResponse?,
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
