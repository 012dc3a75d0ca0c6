/*
 * One activities section: a titled group of items with its count, type and whether a call to
 * action shows.
 */
package life.league.healthjourney.challenges.challenge.landing.activities

import androidx.annotation.StringRes

internal data class ActivitiesSection(
    @StringRes val title: Int,
    val count: Int,
    val showCTA: Boolean,
    val type: ChallengesActivityType,
    val content: List<ActivitiesSectionItem>
)
