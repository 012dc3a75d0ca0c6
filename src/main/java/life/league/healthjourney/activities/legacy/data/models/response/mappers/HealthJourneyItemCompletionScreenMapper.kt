/*
 * Copies a response completion screen into the domain model field by field. The only renames are
 * descriptionOne and descriptionTwo, which become description1 and description2, so mixing them up
 * would swap the two texts.
 */
package life.league.healthjourney.activities.legacy.data.models.response.mappers

import life.league.healthjourney.activities.legacy.data.models.response.HealthJourneyItemCompletionScreen

internal
fun HealthJourneyItemCompletionScreen.toDomain(): life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemCompletionScreen =
    life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemCompletionScreen(
        image = image,
        title = title,
        eyebrowHeadline = eyebrowHeadline,
        rewardsMessage = rewardsMessage,
        description1 = descriptionOne,
        description2 = descriptionTwo,
        rewardPoints = rewardPoints,
        rewardTokens = rewardTokens
    )
