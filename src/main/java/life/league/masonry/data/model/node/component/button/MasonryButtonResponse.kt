/*
 * Carries one button node: a required type and properties, plus four optional node fields that
 * default to null and are renamed to their JSON keys.
 */
package life.league.masonry.data.model.node.component.button

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import life.league.masonry.data.model.node.MasonryNodeActionResponse
import life.league.masonry.data.model.node.MasonryNodeResponse
import life.league.masonry.data.model.node.MasonryNodeStatesResponse
import life.league.masonry.data.model.node.ThemeConfigurationResponse

/**
 * With generateAdapter set, Moshi uses MasonryButtonResponseJsonAdapter for this class rather than
 * reflection.
 */
@JsonClass(generateAdapter = true)
data class MasonryButtonResponse(
    override val type: String,
    override val properties: MasonryButtonPropertiesResponse,
    @Json(name = "actions") override val nodeAction: Map<String, MasonryNodeActionResponse>? = null,
    @Json(name = "namespace") override val nameSpace: String? = null,
    @Json(name = "states") override val nodeStates: MasonryNodeStatesResponse? = null,
    @Json(name = "themeConfiguration") override val themeConfiguration: ThemeConfigurationResponse? = null
): MasonryNodeResponse()
