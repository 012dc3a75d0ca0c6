/*
 * Holds the achievement items list, empty when "items" is absent.
 */
package life.league.healthjourney.experience.data.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AchievementResponse(
    val items: List<AchievementItemResponse> = listOf()
)
