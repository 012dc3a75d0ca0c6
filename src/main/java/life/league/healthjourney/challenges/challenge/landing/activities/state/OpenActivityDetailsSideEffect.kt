/*
 * Turns two activity view actions into navigation. OpenActivityDetails parses its url and hands it
 * to the NavigationRouter as a deeplink, and ViewAll opens the activity history for the action's
 * challenge and type. Any other action is ignored, and no follow-up action is dispatched.
 */
package life.league.healthjourney.challenges.challenge.landing.activities.state

import android.net.Uri
import androidx.navigation.NavController
import life.league.core.navigation.NavigationRouter
import life.league.core.state.SideEffect
import life.league.core.util.Log
import life.league.healthjourney.challenges.navigation.navigateToChallengesActivityHistory

/**
 * [SideEffect] that handles opening activity details.
 */
internal class OpenActivityDetailsSideEffect<State>(
    private val navController: NavController?,
    private val navigationRouter: NavigationRouter = NavigationRouter(),
) : SideEffect<State, ChallengeLandingActivitiesViewAction> {

    override suspend fun invoke(dispatcher: (ChallengeLandingActivitiesViewAction) -> Unit, state: State, action: ChallengeLandingActivitiesViewAction) {
        if (action is ChallengeLandingActivitiesViewAction.OpenActivityDetails) {
            // A false result means the router did not handle the deeplink; it is logged and sent
            // to the crash reporter, with no fallback navigation.
            if (!navigationRouter.navigateToDeeplink(Uri.parse(action.url), navController)) {
                Log.e(TAG, "Failed to navigate to url: ${action.url}", logToCrashReporter = true)
            }
        }
        if (action is ChallengeLandingActivitiesViewAction.ViewAll) {
            // A null NavController skips this navigation silently through the safe call.
            navController?.navigateToChallengesActivityHistory(action.challengeId, action.type)
        }
    }

    companion object {
        private const val TAG = "OpenActivityDetailSideEffect"
    }
}
