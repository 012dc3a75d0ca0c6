/*
 * Holds a reward type plus available and earned counts, each defaulting when JSON omits it.
 */
package life.league.healthjourney.challenges.challenge.repository.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActivityRewardInfo(
    val type: String = "",
    val available: Int = 0,
    val earned: Int = 0
)
