/*
 * Builds a UserUIModel from an AboutMeUser plus caller-supplied point flags and an avatar URL
 * resolver.
 */
package life.league.aboutme.presentation.home.mapper

import life.league.aboutme.data.model.AboutMeUser
import life.league.aboutme.presentation.home.model.UserUIModel

/**
 * Null name parts are skipped, so firstName "Jo" with a null lastName yields "Jo", and both null
 * yields an empty name.
 */
internal fun AboutMeUser.toUserUI(
    showPoints: Boolean,
    showPointsInfoIcon: Boolean,
    healthGoalPoints: Int,
    generateContentUrl: (String?) -> String,
): UserUIModel = UserUIModel(
    avatarUrl = generateContentUrl(avatarContentId),
    name = listOfNotNull(firstName, lastName).joinToString(" "),
    points = healthGoalPoints,
    showPoints = showPoints,
    showPointsInfo = showPointsInfoIcon,
)
