/*
 * Lists the banner styles, and each constant is read from and written as its lowercase JSON name.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class BannerComponentType{
    @Json(name = "subtle") SUBTLE,
    @Json(name = "primary") PRIMARY,
    @Json(name = "secondary") SECONDARY
}
