/*
 * Two parameterless composables live here. One renders the removal banner in its program form,
 * with loading off and callbacks that do nothing. The other draws the close icon that the banner
 * puts in its top corner.
 */
package life.league.healthjourney.activities.legacy.ui.removal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.healthjourney.R

@Composable
internal fun removalConfirmationBannerContent() {
    // Both lambdas are remembered no-ops, so their instances stay the same across recompositions.
    // The close callback ignores its Boolean.
    val onCloseRemovalConfirmationBottomSheetDialog = remember { { _: Boolean -> } }
    val onConfirmRemoval = remember { {} }

    RemovalConfirmationBanner(
        isProgram = true,
        isLoading = false,
        onCloseRemovalConfirmationBottomSheetDialog = onCloseRemovalConfirmationBottomSheetDialog,
        onConfirmRemoval = onConfirmRemoval
    )
}

@Composable
internal fun closeIconContent() {
    GenesisIcon(
       resId = R.drawable.league_health_journey_activity_legacy_ic_close,
       contentDescription = stringResource(R.string.healthjourney_close),
       color = Color.Unspecified
   )
}
