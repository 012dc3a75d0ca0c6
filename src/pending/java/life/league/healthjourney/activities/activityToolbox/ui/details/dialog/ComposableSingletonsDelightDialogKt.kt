/*
 * Holds one composable lambda that renders DelightDialogUi with a long fixed title and 0 as its
 * second argument.
 */
package life.league.healthjourney.activities.activityToolbox.ui.details.dialog

import androidx.compose.runtime.Composable

object ComposableSingletonsDelightDialogKt {
    internal val delightDialogContent: @Composable () -> Unit = {
        DelightDialogUi(title = "A very long title for this delightful dialog", 0)
    }
}
