/*
 * Wraps the list of progress items that the more-progress content displays.
 */
package life.league.rewards.events.presentation.moreprogress

import life.league.rewards.events.presentation.progress.ProgressUIModel

data class MoreProgressState(
    val achievements: List<ProgressUIModel>
)
