/*
 * Holds two composable lambdas that render LeaveActivityConfirmationScreen at full size inside a
 * Column. Both pass empty lambdas as the first two arguments, so the screen's actions have no
 * effect. One variant shows an image, and the other shows fixed text with a toolbar.
 */
package life.league.healthjourney.activities.activityToolbox.ui.details.dialog

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.healthjourney.activities.activityToolbox.ActivityToolbox

object ComposableSingletonsExitActivityDialogKt {
    /**
     * The image is read through ActivityToolbox.component, so this lambda can compose only when
     * that component is reachable.
     */
    internal val leaveConfirmationWithImage: @Composable () -> Unit = {
        Column {
            LeaveActivityConfirmationScreen(
                {},
                {},
                modifier = Modifier.fillMaxSize(),
                image = ActivityToolbox.component.activityToolboxDrawables.exitActivityConfirmation,
            )
        }
    }

    /**
     * Passes a fixed toolbar label, body title and two button titles, and turns the toolbar on,
     * instead of passing an image.
     */
    internal val leaveConfirmationWithText: @Composable () -> Unit = {
        Column {
            LeaveActivityConfirmationScreen(
                {},
                {},
                modifier = Modifier.fillMaxSize(),
                toolbarLabel = "Are you sure you want to close this form?",
                bodyTitle = "Without this authorization you will not be able to participate in your Reward Programs or the Health Risk Assessment",
                topButtonTitle = "Close",
                bottomButtonTitle = "Cancel",
                showToolbar = true,
            )
        }
    }
}
