/*
 * Shows a modal bottom sheet with a single large delete text action: dismissing the sheet calls
 * onCloseMoreBottomSheet, tapping the action calls onDeleteClick, and a themed preview renders it
 * with no-op callbacks.
 */
package life.league.healthjourney.activities.activityToolbox.ui.details.dialog

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.action.GenesisTextAction
import life.league.genesis.core.component.action.params.GenesisTextActionSize
import life.league.genesis.core.component.modal.GenesisModalBottomSheet
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
internal fun MoreBottomSheet(
    onDeleteClick: () -> Unit,
    onCloseMoreBottomSheet: () -> Unit,
) {
    // Dismissal is only reported through onCloseMoreBottomSheet, so whether the sheet stays on
    // screen is decided by the caller that composes it.
    GenesisModalBottomSheet(onDismissRequest = onCloseMoreBottomSheet) {
        // Tapping delete passes straight to onDeleteClick; this composable does not call
        // onCloseMoreBottomSheet on its own.
        GenesisTextAction(
            text = stringResource(id = R.string.health_journey_activity_toolbox_delete_activity),
            modifier = Modifier
                .padding(horizontal = GenesisTheme.spacing.half),
            size = GenesisTextActionSize.LARGE,
            leadingIcon = GenesisTheme.icons.`interface`.delete,
            onClick = onDeleteClick
        )
        OneVerticalSpacer()
    }
}

@SuppressLint("MaterialDetector")
@ExcludeFromGeneratedCoverageReport
@Composable
fun MoreBottomSheetInteractivePreview(
    theme: GDSTheme,
) {
    // The sheet reads spacing and icons from GenesisTheme, so the preview wraps it in the given
    // theme for those values to resolve.
    GenesisTheme(theme) {
        MoreBottomSheet(
            onDeleteClick = {},
            onCloseMoreBottomSheet = {}
        )
    }
}
