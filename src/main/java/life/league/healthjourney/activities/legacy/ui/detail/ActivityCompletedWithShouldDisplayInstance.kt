/*
 * Pairs a boolean flag with a completion-screen state so the two can be passed on as one value.
 */
package life.league.healthjourney.activities.legacy.ui.detail

import life.league.core.observable.State
import life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemCompletionScreen

internal suspend fun activityCompletedWithShouldDisplayInstance(
    state: State<HealthJourneyItemCompletionScreen>,
    it: Boolean,
): Pair<Boolean, State<HealthJourneyItemCompletionScreen>>
{
    // The flag goes first and the state second.
    return Pair(it, state)
}
