/*
 * Reports the loaded content through the given callback before opening the Material 3 sheet. The
 * report is made even if showing is cancelled, and the call suspends until the sheet's show
 * animation ends.
 */
package life.league.dashboard.presentation.aboutdatatype.component

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
suspend fun trackHealthLiteracyAndShowSheet(
    trackHealthLiteracyContentLoaded: () -> Unit,
    modalBottomSheetState: SheetState,
) {
    trackHealthLiteracyContentLoaded()
    modalBottomSheetState.show()
}
