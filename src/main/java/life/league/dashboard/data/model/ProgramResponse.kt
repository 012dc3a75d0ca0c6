/*
 * Holds one program record read from JSON, with snake_case keys mapped through @Json; the three
 * counts may be null, the text fields may not.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProgramResponse(
    @Json(name = "program_id") val programId: String,
    val name: String,
    val description: String,
    @Json(name = "available_points") val availablePoints: Int?,
    @Json(name = "total_activities_count") val totalActivitiesCount: Int?,
    @Json(name = "total_days") val totalDays: Int?,
    @Json(name = "image_url") val imageUrl: String,
)
