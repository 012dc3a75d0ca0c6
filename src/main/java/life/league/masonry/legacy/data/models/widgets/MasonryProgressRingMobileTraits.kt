/*
 * Holds one mobile display flag, emphasizeCurrentValue, which is true unless set otherwise.
 */
package life.league.masonry.legacy.data.models.widgets

data class MasonryProgressRingMobileTraits(
    val emphasizeCurrentValue: Boolean = true,
)
