/*
 * Defines the closed set of one-time outcomes for an assessment screen: an error reason,
 * navigation to an exit, outcomes, success or deeplink destination, or closing. A `when` over it
 * can therefore be exhaustive.
 */
package life.league.health.profile.assessment.viewmodels

import life.league.health.model.assessmentmodels.ExitScreenModel
import life.league.health.model.profile.SuccessScreen

sealed class ViewEffect {
    data class Error(val reason: String) : ViewEffect()
    data class NavigateToExitScreen(val exitScreen: ExitScreenModel) : ViewEffect()

    data class NavigateToOutcomes(val moduleId: String, val activityId: String, val campaignId: String) :
        ViewEffect()

    data class NavigateToSuccessScreen(
        val moduleId: String,
        val moduleType: String,
        val points: Int,
        val successScreen: SuccessScreen?
    ) : ViewEffect()

    data class NavigateToDeeplink(val deeplink: String?) : ViewEffect()
    object Close : ViewEffect()
}
