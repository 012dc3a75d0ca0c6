package life.league.healthjourney.experience.data.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The user's health activities with the program enrollment counts that come with them. Every
 * field has a default, so a partial response still parses.
 */
@JsonClass(generateAdapter = true)
data class HealthJourneyItemsResponse(
    @Json(name = "user_health_activities") val items: List<HealthJourneyItem> = emptyList(),
    @Json(name = "number_of_enrolled_programs") val numberOfEnrolledPrograms: Int = 0,
    @Json(name = "max_programs_limit") val maximumNumberOfPrograms: Int = 0,
    @Json(name = "suggested_activities_available") val suggestedActivitiesAvailable: Boolean = false,
)
