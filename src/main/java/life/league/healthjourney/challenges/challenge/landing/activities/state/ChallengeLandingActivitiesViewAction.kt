/*
 * Defines the closed set of actions for the challenge landing activities tab: requests to load tab
 * or history data, loading, error and upcoming signals, per-section data payloads, and navigation
 * to details or a full list. Because the class is sealed, a `when` over these cases can be
 * exhaustive without an else branch.
 */
package life.league.healthjourney.challenges.challenge.landing.activities.state

import life.league.healthjourney.challenges.challenge.landing.activities.ActivitiesSectionItem
import life.league.healthjourney.challenges.challenge.repository.models.ChallengeActivity
import java.util.TimeZone

internal sealed class ChallengeLandingActivitiesViewAction {
    data class LoadTabData(val challengeId: String?) : ChallengeLandingActivitiesViewAction()
    data class LoadActivitiesHistoryData(
        val challengeId: String?,
        val historyType: String,
    ) : ChallengeLandingActivitiesViewAction()

    object ShowSectionsLoadingState : ChallengeLandingActivitiesViewAction()

    object ShowScreenError : ChallengeLandingActivitiesViewAction()

    object ShowUpcomingState : ChallengeLandingActivitiesViewAction()

    object ShowUpNextSectionError : ChallengeLandingActivitiesViewAction()

    object ShowCompletedSectionError : ChallengeLandingActivitiesViewAction()

    object ShowMissedSectionError : ChallengeLandingActivitiesViewAction()

    /**
     * Each section payload pairs its activities with the user's time zone, so the receiver has a
     * zone in which to interpret activity times.
     */
    data class ShowUpNextSectionData(
        val data: List<ChallengeActivity>,
        val userTimeZone: TimeZone,
    ) : ChallengeLandingActivitiesViewAction()

    data class ShowCompletedSectionData(
        val data: List<ChallengeActivity>,
        val userTimeZone: TimeZone,
    ) : ChallengeLandingActivitiesViewAction()

    data class ShowMissedSectionData(
        val data: List<ChallengeActivity>,
        val userTimeZone: TimeZone,
    ) : ChallengeLandingActivitiesViewAction()

    /**
     * Unlike the section payloads, history data arrives already built into section items and
     * carries the challenge name instead of a time zone.
     */
    data class ShowActivitiesHistoryData(
        val challengeName: String,
        val data: List<ActivitiesSectionItem>,
    ) : ChallengeLandingActivitiesViewAction()


    data class OpenActivityDetails(val url: String) : ChallengeLandingActivitiesViewAction()

    object ShowUpNextSectionClosedState : ChallengeLandingActivitiesViewAction()

    /**
     * As in the load actions, challengeId may be null, and type is a plain string rather than a
     * fixed set of values.
     */
    data class ViewAll(
        val challengeId: String?,
        val type: String
    ) : ChallengeLandingActivitiesViewAction()
}
