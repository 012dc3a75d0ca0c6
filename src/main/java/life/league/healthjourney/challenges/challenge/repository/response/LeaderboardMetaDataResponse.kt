/*
 * Leaderboard summary values; each defaults to zero or an empty string when the JSON lacks it.
 */
package life.league.healthjourney.challenges.challenge.repository.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class LeaderboardMetaDataResponse(public val totalParticipants: Int = 0, public val headerText: String = "", public val tooltipText: String = "")
