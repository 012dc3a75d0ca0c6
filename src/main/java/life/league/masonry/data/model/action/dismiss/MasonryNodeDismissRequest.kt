/*
 * Carries the required node ids, an optional dismissedUntil string (null by default) and a
 * forceProcess flag (false by default), tagged with JSON:API type dismiss.
 */
package life.league.masonry.data.model.action.dismiss

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.networking.rest.jsonapi.model.JsonApiObject

@JsonClass(generateAdapter = true)
@JsonApiObject(type = "dismiss")
data class MasonryNodeDismissRequest(

    @Json(name = "nodeIds") val nodeIds: List<String>,

    @Json(name = "dismissedUntil") val dismissedUntil: String? = null,

    @Json(name = "forceProcess") val forceProcess: Boolean = false
)
