/*
 * Holds composable lambdas that show the activity-deleted dialog behind a toggle button.
 * activityDeletedDialogContent keeps a saveable visible flag; the button flips it, and the
 * dialog's callback flips it back, so the dialog is composed only while the flag is true.
 */
package life.league.healthjourney.activities.activityToolbox.ui.details.dialog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue

object ComposableSingletonsActivityDeletedDialogKt {
    internal val openModalButtonContent: @Composable RowScope.() -> Unit = {
        Text("Open Modal Bottom Sheet")
    }

    // Button that toggles the activity deleted dialog
    internal val activityDeletedDialogContent: @Composable () -> Unit = {
        var visible by rememberSaveable { mutableStateOf(value = false) }
        Button(onClick = {
            visible = !visible
        }, content = openModalButtonContent)
        if (visible) ActivityDeletedDialog({
            // This callback sets visible back to false, which removes the dialog from composition;
            // rememberSaveable keeps the flag across activity recreation.
            visible = !visible
        })
    }
}
