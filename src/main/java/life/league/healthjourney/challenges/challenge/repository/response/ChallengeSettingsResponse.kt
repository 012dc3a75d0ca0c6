/*
 * Settings payload carrying one flag, showFeedItems, which defaults to true.
 */
package life.league.healthjourney.challenges.challenge.repository.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChallengeSettingsResponse(
    val showFeedItems: Boolean = true,
)
