/*
 * Describes a notification card node decoded from JSON, pairing its type and text properties with
 * the shared node fields: string-keyed actions, namespace, states and theme configuration.
 */
package life.league.masonry.data.model.node.component.notificationcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import life.league.masonry.data.model.node.MasonryNodeActionResponse
import life.league.masonry.data.model.node.MasonryNodeResponse
import life.league.masonry.data.model.node.MasonryNodeStatesResponse
import life.league.masonry.data.model.node.ThemeConfigurationResponse

/**
 * type is the only non-null field with no default value; properties may be null, which the domain
 * mapping turns into empty text, and locatorId defaults to an empty string.
 */
@JsonClass(generateAdapter = true)
data class MasonryNotificationCardResponse(
    override val type: String,
    override val properties: MasonryNotificationCardPropertiesResponse?,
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
