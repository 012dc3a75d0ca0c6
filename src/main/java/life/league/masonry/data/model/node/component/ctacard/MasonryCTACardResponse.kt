/*
 * Holds one call-to-action card node read from JSON: a required type, nullable card properties,
 * and node fields overridden from MasonryNodeResponse, where the JSON keys actions, namespace and
 * states feed properties with other names.
 */
package life.league.masonry.data.model.node.component.ctacard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import life.league.masonry.data.model.node.MasonryNodeActionResponse
import life.league.masonry.data.model.node.MasonryNodeResponse
import life.league.masonry.data.model.node.MasonryNodeStatesResponse
import life.league.masonry.data.model.node.ThemeConfigurationResponse

/**
 * Every field after properties has a default, so a payload may omit them; locatorId then becomes
 * an empty string and the others null.
 */
@JsonClass(generateAdapter = true)
data class MasonryCTACardResponse(
    override val type: String,
    override val properties: MasonryCTACardPropertiesResponse?,
    @Json(name = "locatorId")
    override val locatorId: String = "",
    @Json(name = "actions")
    override val nodeAction: Map<String, MasonryNodeActionResponse?>? = null,
    @Json(name = "namespace")
    override val nameSpace: String? = null,
    @Json(name = "states")
    override val nodeStates: MasonryNodeStatesResponse? = null,
    @Json(name = "themeConfiguration")
    override val themeConfiguration: ThemeConfigurationResponse? = null
) : MasonryNodeResponse()
