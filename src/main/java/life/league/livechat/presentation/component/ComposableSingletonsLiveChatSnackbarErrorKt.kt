/*
 * Holds two stored composable lambdas for the snackbar error. One shows the error content with
 * fixed text. The other turns a material SnackbarData into a full-width snackbar.
 */
package life.league.livechat.presentation.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.core.theme.GenesisTheme

internal val snackbarErrorLambda: @Composable () -> Unit = {
    LiveChatSnackErrorContent(
        text = "Unable to send",
    )
}
/**
 * The background is critical.backgroundSubdued. actionLabel is nullable in SnackbarData, so
 * secondText may be null.
 */
internal val snackbarMessageLambda: @Composable (SnackbarData) -> Unit = { data ->
    Snackbar(
        modifier = Modifier.fillMaxWidth(1f),
        backgroundColor = GenesisTheme.colors.critical.backgroundSubdued,
        // The snackbar's action label is shown as the error description.
        content = {
            LiveChatSnackErrorContent(
                text = data.message,
                secondText = data.actionLabel,
            )
        },
    )
}
