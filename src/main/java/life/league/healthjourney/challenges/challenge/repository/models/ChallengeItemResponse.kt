/*
 * Holds one challenge entry read from JSON, mapping snake_case keys to camelCase properties; every
 * property except activityStatusCounts is non-null and has a default used when its key is absent.
 */
package life.league.healthjourney.challenges.challenge.repository.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Moshi decodes this class through ChallengeItemResponseJsonAdapter, so adding or reordering
 * constructor parameters must be matched there; startDate falls back to Date(0), the Unix epoch.
 */
@JsonClass(generateAdapter = true)
data class ChallengeItemResponse(
    @Json(name = "program_id")
    val programId: String = "",

    val name: String = "",

    val description: String = "",

    @Json(name = "total_days")
    val totalDays: Int = 0,

    @Json(name = "start_date")
    val startDate: Date = Date(0),

    @Json(name = "progress_percentage")
    val progressPercentage: Int = 0,

    @Json(name = "remaining_days")
    val remainingDays: Int = 0,

    @Json(name = "total_activities_count")
    val totalActivitiesCount: Int = 0,

    @Json(name = "available_points")
    val availablePoints: Int = 0,

    @Json(name = "image_url")
    val imageUrl: String = "",

    @Json(name = "achievement_image_url")
    val achievementImageUrl: String = "",

    @Json(name = "completed_activity_progress_percentage")
    val completedActivityProgressPercentage: Int = 0,

    @Json(name = "missed_activity_progress_percentage")
    val missedActivityProgressPercentage: Int = 0,

    @Json(name = "activity_status_counts")
    val activityStatusCounts: StatusCounts? = null,

    val type: String = ""
)
