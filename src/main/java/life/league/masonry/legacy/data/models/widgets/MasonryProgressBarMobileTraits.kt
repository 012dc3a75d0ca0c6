/*
 * Holds one mobile display flag for the progress bar, off unless set.
 */
package life.league.masonry.legacy.data.models.widgets

data class MasonryProgressBarMobileTraits(
    val emphasizeCurrentValue: Boolean = false
)
