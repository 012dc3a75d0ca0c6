/*
 * Holds a program summary parsed from JSON, with snake_case keys mapped to camelCase properties.
 * Every property has a default, so a missing key gives an empty string, zero, or a default
 * ActivityStatusCountsResponse.
 */
package life.league.healthjourney.experience.data.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProgramResponse(
    @Json(name = "program_id") val programId: String = "",
    val name: String = "",
    val description: String = "",
    @Json(name = "completed_activity_progress_percentage") val completedActivityProgressPercentage: Int = 0,
    @Json(name = "total_activities_count") val totalActivitiesCount: Int = 0,
    @Json(name = "campaign_type") val campaignType: String = "",
    @Json(name = "activity_status_counts") val activityStatusCounts: ActivityStatusCountsResponse = ActivityStatusCountsResponse(),
    @Json(name = "available_points") val availablePoints: Int = 0,
    @Json(name = "image_url") val imageUrl: String = "",
)
