/*
 * Implements the plus/minus progress listener with empty handlers, so increment and decrement
 * callbacks are accepted and have no effect.
 */
package life.league.healthjourney.activities.legacy.ui.detail

import life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemDetail
import life.league.healthjourney.activities.legacy.ui.component.MultiStepProgressPlusMinusListener

class HealthJourneyItemScreenPreviewListener : MultiStepProgressPlusMinusListener {
    override fun onDecrementedValue(item: HealthJourneyItemDetail, newValue: Float) {
    }

    override fun onIncrementedValue(item: HealthJourneyItemDetail, newValue: Float) {
    }
}
