/*
 * Declares the button properties payload as a Moshi-bound data class in which every field has a
 * default, so any subset of keys, even an empty object, decodes; the flags default to false and
 * the strings to null.
 */
package life.league.masonry.data.model.node.component.button

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import life.league.masonry.data.model.node.MasonryNodePropertiesResponse

@JsonClass(generateAdapter = true)
data class MasonryButtonPropertiesResponse(
    @Json(name = "label")
    val label: String? = null,
    @Json(name = "hideLabel")
    val hideLabel: Boolean = false,
    @Json(name = "size")
    val size: String? = null,
    @Json(name = "indicator")
    val indicator: String? = null,
    @Json(name = "priority")
    val priority: String? = null,
    @Json(name = "quiet")
    val quiet: Boolean = false,
    @Json(name = "destructive")
    val destructive: Boolean = false,
    @Json(name = "textAlign")
    val textAlign: String? = null,
    @Json(name = "icon")
    val icon: String? = null,
    @Json(name = "width")
    val width: String? = null,
    @Json(name = "disabled")
    val disabled: Boolean = false,
) : MasonryNodePropertiesResponse()
