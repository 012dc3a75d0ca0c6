/*
 * One program category: its id (JSON key category_id), name and icon url, each defaulting to
 * empty.
 */
package life.league.healthjourney.programs.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HealthProgramsCategory(
    @Json(name = "category_id")
    val id: String = "",
    val name: String = "",
    @Json(name = "icon_url")
    val iconUrl: String = "",
)
