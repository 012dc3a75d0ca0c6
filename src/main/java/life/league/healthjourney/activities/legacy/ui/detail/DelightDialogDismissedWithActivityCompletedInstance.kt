/*
 * Bundles a display flag and a completion-screen state into one Pair, with the flag first, so
 * callers receive both together.
 */
package life.league.healthjourney.activities.legacy.ui.detail

import life.league.core.observable.State
import life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemCompletionScreen

internal suspend fun delightDialogDismissedWithActivityCompletedInstance(
    shouldDisplay: Boolean,
    state: State<HealthJourneyItemCompletionScreen>,
): Pair<Boolean, State<HealthJourneyItemCompletionScreen>>
{
    // Neither value is changed.
    return Pair(shouldDisplay, state)
}
