/*
 * Holds what the carousel shows: whether it appears, its cards, and whether action text shows.
 */
package life.league.healthjourney.challenges.challenge.list.carousel

import life.league.healthjourney.challenges.challenge.list.models.ChallengeCardUiModel

data class ChallengeCarouselUiModel(
    val showCarousel: Boolean,
    val challenges: List<ChallengeCardUiModel>,
    val showActionText: Boolean,
)
