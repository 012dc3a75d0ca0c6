/*
 * Holds completedActivities, which stays null when the JSON omits the key or sets it to null.
 */
package life.league.healthjourney.challenges.challenge.repository.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserChallengeProgress(
    val completedActivities: Int?
)
