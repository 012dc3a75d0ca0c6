/*
 * Holds the activity history screen's data load state, which starts Uninitialized, and its
 * heading, which stays null until loaded data brings the challenge name.
 */
package life.league.healthjourney.challenges.challenge.landing.activityhistory.state

import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.healthjourney.challenges.challenge.landing.activities.ActivitiesSectionItem

internal data class ActivityHistoryViewState(
    val dataState: State<List<ActivitiesSectionItem>> = Uninitialized(),
    val historyHeading: String? = null,
)
