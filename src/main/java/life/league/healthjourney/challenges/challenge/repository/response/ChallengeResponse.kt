/*
 * Holds one challenge as decoded from JSON, with nearly every field nullable so that absent keys
 * become null. maxTeamSize is a non-null Int with no default, so it is required. challengeType
 * falls back to an empty string when absent. The JSON key "dataFields" is read into dataPoints.
 */
package life.league.healthjourney.challenges.challenge.repository.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChallengeResponse (
        val id: String?,
        val title: String?,
        val description: String?,
        val descriptionRichText: String?,
        val startDate: String?,
        val endDate: String?,
        val startEnroll: String?,
        val endEnroll: String?,
        val prize: String?,
        val prizeRichText: String?,
        val headerImageUrl: String?,
        val headerImageAlt: String?,
        val rules:String?,
        val rulesRichText: String?,
        val details: String?,
        val detailsRichText: String?,
        val status: String?,
        val userChallenge: UserChallengeResponse?,
        val maxTeamSize: Int,
        val challengeTeam: TeamDetailsResponse?,
        @Json(name = "dataFields") val dataPoints: List<String>?,
        val challengeType: String = "",
        val totalActivities: Int?,
        val bannerText: String?,
        val achievementImage: String?,
)
