/*
 * Holds two composable lambdas that each put a LeaveActivityConfirmationScreen in a Column with
 * no-op confirm and dismiss callbacks. Because they are fields of an object, each lambda is
 * created once and reused. One uses an icon and a 254.dp width. The other uses fixed English text,
 * no icon and dontShowButton set to true.
 */
package life.league.healthjourney.activities.legacy.ui.detail.dialog.leave

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import life.league.healthjourney.activities.legacy.ActivityLegacy

internal object `ComposableSingletons$LeaveActivityConfirmationScreenKt` {

    /**
     * The icon is read from ActivityLegacy.component, so that component must be available when
     * this composes; parameters that are not passed take the screen's defaults.
     */
    internal val `lambda$1971972096`: @Composable () -> Unit = {
        Column {
            LeaveActivityConfirmationScreen(
                onConfirm = {},
                onDismiss = {},
                modifier = Modifier.fillMaxSize(),
                icon = ActivityLegacy.component.drawables.exitActivityConfirmation,
                width = 254.dp
            )
        }
    }

    /**
     * The message, description and both button labels are fixed strings rather than resources, and
     * icon is passed as null explicitly.
     */
    internal val `lambda$1906183044`: @Composable () -> Unit = {
        Column {
            LeaveActivityConfirmationScreen(
                onConfirm = {},
                onDismiss = {},
                modifier = Modifier.fillMaxSize(),
                message = "Are you sure you want to close this form?",
                description = "Without this authorization you will not be able to participate in your Reward Programs or the Health Risk Assessment",
                confirmText = "Close",
                dismissText = "Cancel",
                icon = null,
                dontShowButton = true
            )
        }
    }
}
