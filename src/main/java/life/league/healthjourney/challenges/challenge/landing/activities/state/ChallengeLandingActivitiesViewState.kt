/*
 * Keeps the activities tab's whole screen as one observable State of section lists, which starts
 * Uninitialized before any load.
 */
package life.league.healthjourney.challenges.challenge.landing.activities.state

import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.healthjourney.challenges.challenge.landing.activities.ActivitiesSection

internal data class ChallengeLandingActivitiesViewState(
    val screenState: State<List<ActivitiesSection>> = Uninitialized()
)
