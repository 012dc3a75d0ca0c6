/*
 * Holds composable lambdas that show MoreBottomSheet behind a toggle button. A saveable visible
 * flag is flipped by the button and flipped back by the sheet, so the sheet is composed only while
 * the flag is true.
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

object ComposableSingletonsMoreBottomSheetKt {
    internal val openModalButtonContent: @Composable RowScope.() -> Unit = {
        Text("Open Modal Bottom Sheet")
    }

    // Button that toggles the "more" bottom sheet
    internal val moreBottomSheetContent: @Composable () -> Unit = {
        var visible by rememberSaveable { mutableStateOf(value = false) }
        Button(onClick = {
            visible = !visible
        }, content = openModalButtonContent)
        if (visible) MoreBottomSheet({}, {
            // The first lambda passed is empty, so only this second one changes visible and closes
            // the sheet.
            visible = !visible
        })
    }
}
