/*
 * Handles OpenLink actions by routing either to a limit dialog or to the given URL through the
 * navigation router, using the NavController and Context carried on the action. Neither state nor
 * the dispatcher is used. The only outcome besides navigation is an error log when the router
 * reports that it did not navigate.
 */
package life.league.healthjourney.activities.activityToolbox.ui.details.state.sideeffect

import android.net.Uri
import androidx.core.net.toUri
import life.league.core.navigation.NavigationRouter
import life.league.core.state.SideEffect
import life.league.core.util.StringProvider
import life.league.healthjourney.R
import life.league.healthjourney.activities.ActivityLogger
import life.league.healthjourney.activities.activityToolbox.ui.details.state.ActivityToolboxDetailsAction
import life.league.healthjourney.activities.activityToolbox.ui.details.state.ActivityToolboxDetailsState
import life.league.healthjourney.navigation.buildHealthProgramsLimitDialogDeeplink

internal class OpenLinkSideEffect(
    private val navigationRouter: NavigationRouter,
    private val stringProvider: StringProvider
) : SideEffect<ActivityToolboxDetailsState, ActivityToolboxDetailsAction> {

    companion object {
        private const val TAG = "OpenLinkSideEffect"
        /**
         * This is compared with the whole raw url by exact equality, so a value with surrounding
         * spaces or different case takes the normal link path.
         */
        private const val HREF_SHOW_ACTIVITIES_LIMIT = "show_activities_limit"
    }

    override suspend fun invoke(
        dispatcher: ((ActivityToolboxDetailsAction) -> Unit),
        state: ActivityToolboxDetailsState,
        action: ActivityToolboxDetailsAction
    ) {
        when (action) {
            is ActivityToolboxDetailsAction.OpenLink -> {
                // The activities-limit href opens the limit dialog instead of a real link
                val navigated = if (action.url == HREF_SHOW_ACTIVITIES_LIMIT) {
                        // The dialog deeplink carries title and description strings resolved
                        // through the string provider each time this action runs.
                        navigationRouter.navigateWithBrowserSupport(
                            uri = buildHealthProgramsLimitDialogDeeplink(
                                stringProvider.getString(R.string.healthjourney_dialog_activities_limit_title),
                                stringProvider.getString(R.string.healthjourney_dialog_activities_limit_description)
                            ).toUri(),
                            navController = action.navController,
                            context = action.context,
                        )
                } else {
                    navigationRouter.navigateWithBrowserSupport(
                        uri = action.url.trim().toUri(),
                        navController = action.navController,
                        context = action.context,
                    )
                }
                // A false result is only logged; no Error action is dispatched, so this side
                // effect shows the user no message.
                if (!navigated) {
                    ActivityLogger.e(
                        TAG,
                        "Error navigating to link",
                        null,
                        mapOf("deeplink" to action.url)
                    )
                }
            }
            // Every other action belongs to another side effect or to the reducer.
            else -> Unit
        }
    }
}
