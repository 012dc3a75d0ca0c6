package life.league.healthjourney.challenges.challenge.landing.activities.state

import life.league.healthjourney.challenges.challenge.landing.activities.ActivitiesSectionItem

/**
 * Helper class that contains the information needed to create and emit a new section for the Activities section.
 */
internal data class SectionUpdate(
    val sectionKey: Int,
    val content: List<ActivitiesSectionItem>,
    val count: Int = 0,
    val showCTA: Boolean = false,
)
