/*
 * Shows a generic error state in two forms: an inline full-size column with an image, a title, a
 * message and a retry button, and a platform dialog whose lifetime follows the composition. Both
 * forms log the failure once through CareLogger when they first appear. The log entry carries a
 * tag, an error message, a throwable and the module and submodule names. The inline form hands
 * retry handling back to the caller through a lambda. The dialog form has no callback, and leaving
 * the composition dismisses it.
 */
package life.league.carecore.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import life.league.carecore.CareLogger
import life.league.carecore.R
import life.league.core.observable.Failed
import life.league.genesis.commons.compose.component.button.ButtonStyle
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.commons.widget.dialog.Dialog
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * The state parameter is used only for logging. When it is null, CareLogger receives a null
 * message and a null throwable. The visible text always comes from fixed string resources, so
 * every failure shows the same copy.
 */
@Composable
fun GenericErrorComposable(
    modifier: Modifier = Modifier,
    submoduleName: String? = null,
    moduleName: String? = null,
    state: Failed<*>? = null,
    retryClicked: () -> Unit
) {

    // Logs the error once, when the composable first enters the composition
    LaunchedEffect(Unit) {
        CareLogger.e(
            "GenericErrorComposable",
            state?.errorMessage,
            state?.throwable,
            submoduleName,
            moduleName
        )
    }

    Column(
        modifier = modifier
            .fillMaxSize()
            .testTag("GenericErrorComposable"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription marks the image as decorative, so screen readers skip it.
        Image(
            painterResource(id = R.drawable.ic_cat_unavailable),
            contentDescription = null,
            modifier = Modifier.size(120.dp)
        )
        OneAndHalfVerticalSpacer()

        Text(
            modifier = Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf),
            text = stringResource(id = R.string.triage_generic_error_title),
            style = GenesisTheme.typography.headingTwo
        )
        OneVerticalSpacer()

        Text(
            modifier = Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf),
            text = stringResource(id = R.string.triage_generic_error_message),
            textAlign = TextAlign.Center
        )
        OneAndHalfVerticalSpacer()

        // The button passes retryClicked straight through and this composable keeps no retry
        // state. The caller must change its own state to replace this screen.
        GenesisButton(
            style = ButtonStyle.Secondary,
            onClick = retryClicked,
            content = {
                Text(
                    text = stringResource(id = R.string.triage_generic_error_cta)
                )
            }
        )
    }
}
 
/**
 * Renders the inline error inside the given GenesisTheme with a no-op retry and no failure state.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
private fun GenericErrorComposablePreview(
    theme: GDSTheme
) = GenesisTheme(theme) {
    GenericErrorComposable(retryClicked = {})
}

@Composable
fun GenericErrorDialog(
    errorMessage: String,
    moduleName: String?,
    submoduleName: String? = null,
    throwable: Throwable? = null
) {
    // Logs the error once, when the dialog first enters the composition
    LaunchedEffect(Unit) {
        CareLogger.e(
            "GenericErrorDialog",
            errorMessage,
            throwable,
            submoduleName,
            moduleName
        )
    }

    // The context and strings are read here in composable scope because the DisposableEffect block
    // is not composable and cannot call stringResource.
    val context = LocalContext.current
    val title = stringResource(R.string.triage_generic_error_title)
    val message = stringResource(R.string.triage_generic_error_message)
    val confirmText = stringResource(R.string.triage_generic_error_modal_cta)
    // Keying on Unit builds and shows the dialog once per entry into the composition. Later
    // recompositions, even with new text, do not rebuild it. When the caller stops emitting this
    // composable, onDispose dismisses the dialog so it does not outlive its screen.
    DisposableEffect(Unit) {
        val dialog = Dialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setConfirmButton(confirmText)
        dialog.show()
        onDispose { dialog.dismiss() }
    }
}
