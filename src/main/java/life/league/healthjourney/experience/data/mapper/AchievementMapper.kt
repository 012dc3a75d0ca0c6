/*
 * Maps achievement response items to domain Achievement objects, keeping the list order and
 * folding the image URL and its alt text into a nested Achievement.Image.
 */
package life.league.healthjourney.experience.data.mapper

import life.league.healthjourney.experience.data.models.response.AchievementItemResponse
import life.league.healthjourney.experience.domain.models.Achievement

private fun AchievementItemResponse.toAchievement(): Achievement = Achievement(
    title = this.title,
    description = this.description,
    image = Achievement.Image(
        url = this.image,
        altText = this.imageAltText,
    ),
)

fun List<AchievementItemResponse>.toAchievements(): List<Achievement> = this.map {
    it.toAchievement()
}
