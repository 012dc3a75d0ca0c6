/*
 * Moshi-mapped divider node carrying the shared node fields. The JSON keys actions, namespace and
 * states fill nodeAction, nameSpace and nodeStates. Type is required. Properties has no default,
 * so an absent key reads as null. LocatorId defaults to an empty string and the remaining fields
 * to null.
 */
package life.league.masonry.data.model.node.component.divider

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.masonry.data.model.node.MasonryNodeActionResponse
import life.league.masonry.data.model.node.MasonryNodeResponse
import life.league.masonry.data.model.node.MasonryNodeStatesResponse
import life.league.masonry.data.model.node.ThemeConfigurationResponse

@JsonClass(generateAdapter = true)
data class MasonryDividerResponse(
    override val type: String,
    override val properties: MasonryDividerPropertiesResponse?,
    @Json(name = "locatorId") override val locatorId: String = "",
    @Json(name = "actions") override val nodeAction: Map<String, MasonryNodeActionResponse>? = null,
    @Json(name = "namespace") override val nameSpace: String? = null,
    @Json(name = "states") override val nodeStates: MasonryNodeStatesResponse? = null,
    @Json(name = "themeConfiguration") override val themeConfiguration: ThemeConfigurationResponse? = null
) : MasonryNodeResponse()
