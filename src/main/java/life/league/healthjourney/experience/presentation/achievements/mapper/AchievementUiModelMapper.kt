/*
 * Converts domain Achievement objects into AchievementUiModel, copying the title, image url and
 * alt text field for field; the list form keeps the input order.
 */
package life.league.healthjourney.experience.presentation.achievements.mapper

import life.league.healthjourney.experience.domain.models.Achievement
import life.league.healthjourney.experience.presentation.achievements.models.AchievementUiModel

private fun Achievement.toAchievementUiModel() = AchievementUiModel(
    title = title,
    image = AchievementUiModel.Image(
        url = image.url,
        altText = image.altText
    )
)

fun List<Achievement>.toAchievementUiModels() = map { it.toAchievementUiModel() }
