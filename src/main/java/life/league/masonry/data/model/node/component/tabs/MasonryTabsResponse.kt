/*
 * Describes the JSON shape of a tabs node. It has a required type and properties, plus an optional
 * locator, actions, namespace, states and theme configuration that take defaults when absent.
 */
package life.league.masonry.data.model.node.component.tabs

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import life.league.masonry.data.model.node.MasonryNodeActionResponse
import life.league.masonry.data.model.node.MasonryNodeResponse
import life.league.masonry.data.model.node.MasonryNodeStatesResponse
import life.league.masonry.data.model.node.ThemeConfigurationResponse

@JsonClass(generateAdapter = true)
data class MasonryTabsResponse(
    override val type: String,
    override val properties: MasonryTabsPropertiesResponse,
    @Json(name = "locatorId") override val locatorId: String = "",
    @Json(name = "actions") override val nodeAction: Map<String, MasonryNodeActionResponse>? = null,
    @Json(name = "namespace") override val nameSpace: String? = null,
    @Json(name = "states") override val nodeStates: MasonryNodeStatesResponse? = null,
    @Json(name = "themeConfiguration") override val themeConfiguration: ThemeConfigurationResponse? = null,
) : MasonryNodeResponse()
