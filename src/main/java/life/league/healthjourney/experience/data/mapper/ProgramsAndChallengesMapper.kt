/*
 * Converts programs-and-challenges network responses into domain models. The public stack mapper
 * reads the heading and items from the response's attributes and hands the item list to the list
 * mapper. The list mapper converts each response through the private item mapper, which builds its
 * badge and content with the two small helpers. No state is kept, so the functions can be called
 * in any order.
 */
package life.league.healthjourney.experience.data.mapper

import life.league.healthjourney.experience.data.models.response.ProgramAndChallengesBadgeResponse
import life.league.healthjourney.experience.data.models.response.ProgramsAndChallengesContentResponse
import life.league.healthjourney.experience.data.models.response.ProgramsAndChallengesResponse
import life.league.healthjourney.experience.data.models.response.ProgramsAndChallengesStackResponse
import life.league.healthjourney.experience.domain.models.BadgeType
import life.league.healthjourney.experience.domain.models.ProgramsAndChallengesBadge
import life.league.healthjourney.experience.domain.models.ProgramsAndChallengesContent
import life.league.healthjourney.experience.domain.models.ProgramsAndChallengesItem
import life.league.healthjourney.experience.domain.models.ProgramsAndChallengesStack

/**
 * Renames image to imageUrl and leaves the raw type for BadgeType.from to resolve.
 */
private fun ProgramAndChallengesBadgeResponse.toBadge(): ProgramsAndChallengesBadge {
    return ProgramsAndChallengesBadge(
        imageUrl = image,
        body = body,
        type = BadgeType.from(type)
    )
}

private fun ProgramsAndChallengesContentResponse.toContent(): ProgramsAndChallengesContent {
    return ProgramsAndChallengesContent(
        currentText = currentText,
        suffixText = suffixText,
        imageUrl = image
    )
}

/**
 * percentageProgress is passed through. The nested badge and content are converted with the
 * helpers above.
 */
private fun ProgramsAndChallengesResponse.toProgramsAndChallenges(): ProgramsAndChallengesItem {
    return ProgramsAndChallengesItem(
        badge = badge.toBadge(),
        heading = heading,
        percentageProgress = percentageProgress.toFloat(),
        content = content.toContent(),
        progressCardPoints = progressCardPoints,
        cta = cta
    )
}

/**
 * Keeps order and size: an empty input gives an empty list, and three responses give three items
 * in the same order.
 */
fun List<ProgramsAndChallengesResponse>.toProgramsAndChallengesList(): List<ProgramsAndChallengesItem> {
    return map { it.toProgramsAndChallenges() }
}

fun ProgramsAndChallengesStackResponse.toProgramsAndChallengesStack(): ProgramsAndChallengesStack {
    return ProgramsAndChallengesStack(
        heading = attributes.heading,
        items = attributes.items.toProgramsAndChallengesList()
    )
}
