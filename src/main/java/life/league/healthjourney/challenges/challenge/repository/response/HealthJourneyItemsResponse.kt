package life.league.healthjourney.challenges.challenge.repository.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.healthjourney.challenges.challenge.repository.models.ChallengeActivity

/**
 * The challenge's health activities of the user, with the program enrollment counts that come with
 * them. Every field has a default, so a partial response still parses.
 */
@JsonClass(generateAdapter = true)
data class HealthJourneyItemsResponse(
    @Json(name = "user_health_activities") val items: List<ChallengeActivity> = emptyList(),
    @Json(name = "number_of_enrolled_programs") val numberOfEnrolledPrograms: Int = 0,
    @Json(name = "max_programs_limit") val maximumNumberOfPrograms: Int = 0,
    @Json(name = "suggested_activities_available") val suggestedActivitiesAvailable: Boolean = false,
)
