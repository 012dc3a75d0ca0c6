/*
 * Moshi model for one sticky layout node, mapping the JSON keys actions, namespace and states onto
 * the overridden node fields.
 */
package life.league.masonry.data.model.node.component.stickylayout

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.masonry.data.model.node.MasonryNodeActionResponse
import life.league.masonry.data.model.node.MasonryNodeResponse
import life.league.masonry.data.model.node.MasonryNodeStatesResponse
import life.league.masonry.data.model.node.ThemeConfigurationResponse

/**
 * type and properties have no defaults, so the type key must appear in JSON. A missing locatorId
 * falls back to an empty string, and the other optional fields fall back to null.
 */
@JsonClass(generateAdapter = true)
data class MasonryStickyLayoutResponse(
    override val type: String,
    override val properties: MasonryStickyLayoutPropertiesResponse?,
    override @Json(name = "locatorId") val locatorId: String = "",
    override @Json(name = "actions") val nodeAction: Map<String, MasonryNodeActionResponse>? = null,
    override @Json(name = "namespace") val nameSpace: String? = null,
    override @Json(name = "states") val nodeStates: MasonryNodeStatesResponse? = null,
    override @Json(name = "themeConfiguration") val themeConfiguration: ThemeConfigurationResponse? = null,
) : MasonryNodeResponse()
