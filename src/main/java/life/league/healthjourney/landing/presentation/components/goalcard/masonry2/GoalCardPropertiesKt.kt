/*
 * Copies parsed goal card properties into the view's ui model field by field; a null receiver, as
 * after a failed parse in GoalCardRenderer, yields GoalCardUiModel() with its own defaults.
 */
package life.league.healthjourney.landing.presentation.components.goalcard.masonry2

import life.league.healthjourney.landing.presentation.components.goalcard.GoalCardUiModel

fun GoalCardProperties?.toGoalCardUiModel(): GoalCardUiModel {
    if (this == null) return GoalCardUiModel()

    return GoalCardUiModel(
        heading = heading,
        subheading = subheading,
        imageSrc = imageSrc,
        imageAltText = imageAltText,
        actionNumber = actionNumber

    )
}
