/*
 * Wraps one Fields value, which defaults to Fields() when the JSON omits it.
 */
package life.league.healthjourney.activities.legacy.data.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageAsset(
    val fields: Fields = Fields())
