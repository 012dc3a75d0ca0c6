/*
 * Maps a rewards carousel response to its domain widget, copying id, type and productIdentifier as
 * they are. A null attributes or items value gives an empty heading and an empty item list instead
 * of failing.
 */
package life.league.healthjourney.experience.data.mapper

import life.league.healthjourney.experience.data.models.response.RewardsProgramCarouselResponse
import life.league.healthjourney.experience.domain.models.RewardsProgramCarouselWidget

fun RewardsProgramCarouselResponse.toDomain(): RewardsProgramCarouselWidget =
    RewardsProgramCarouselWidget(
        id = id,
        type = type,
        heading = attributes?.heading.orEmpty(),
        productIdentifier = productIdentifier,
        items = attributes?.items?.map { it.toCustomMultiProgressBarWidget() }.orEmpty()
    )
