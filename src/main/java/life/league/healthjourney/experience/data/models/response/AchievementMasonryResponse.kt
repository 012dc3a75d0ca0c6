/*
 * Wraps an AchievementResponse under "attributes", defaulting to an empty one.
 */
package life.league.healthjourney.experience.data.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AchievementMasonryResponse(
    val attributes: AchievementResponse = AchievementResponse()
)
