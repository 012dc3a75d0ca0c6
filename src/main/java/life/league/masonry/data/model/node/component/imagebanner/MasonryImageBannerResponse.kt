/*
 * Holds one image banner node read from JSON, as a MasonryNodeResponse subtype, with a Moshi
 * adapter generated for it.
 */
package life.league.masonry.data.model.node.component.imagebanner

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import life.league.masonry.data.model.node.MasonryNodeActionResponse
import life.league.masonry.data.model.node.MasonryNodeResponse
import life.league.masonry.data.model.node.MasonryNodeStatesResponse
import life.league.masonry.data.model.node.ThemeConfigurationResponse

/**
 * Only type is required in JSON. A missing locatorId becomes an empty string, and missing actions,
 * namespace, states or themeConfiguration become null through the Kotlin defaults.
 */
@JsonClass(generateAdapter = true)
data class MasonryImageBannerResponse(
    override val type: String,
    override val properties: MasonryImageBannerPropertiesResponse?,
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
