package life.league.healthjourney.activities.legacy.ui.component

import life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemDetail

/**
 * Told of each plus or minus tap on a multi-step goal, with the item and the new value.
 */
interface MultiStepProgressPlusMinusListener {
    fun onDecrementedValue(item: HealthJourneyItemDetail, newValue: Float)

    fun onIncrementedValue(item: HealthJourneyItemDetail, newValue: Float)
}
