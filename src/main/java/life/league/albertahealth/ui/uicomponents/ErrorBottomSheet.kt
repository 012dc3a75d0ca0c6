/*
 * Shows a modal bottom sheet with an icon, a centred heading, a centred message and a full-width
 * primary button, using the app's generic error image and text unless the caller passes other
 * resources. The button hides the sheet through the remembered sheet state and a remembered
 * coroutine scope, then calls onDismiss. Any other dismissal reaches onDismiss directly through
 * onDismissRequest.
 */
package life.league.albertahealth.ui.uicomponents

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import kotlinx.coroutines.launch
import life.league.albertahealth.R
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.modal.GenesisModalBottomSheet
import life.league.genesis.core.component.modal.rememberModalBottomSheetState
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText

@Composable
fun ErrorBottomSheet(
    @DrawableRes icon: Int = R.drawable.im_error,
    @StringRes title: Int = R.string.albertahealth_error_screen_title,
    @StringRes message: Int = R.string.albertahealth_error_screen_message,
    @StringRes buttonText: Int = android.R.string.ok,
    onDismiss: () -> Unit = {},
) {
    // Skipping the partially expanded state means the sheet has no half-height stop between hidden
    // and fully open.
    val modalBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // hide() is a suspend call, so the button's click handler needs this composition-bound scope
    // to launch it; the scope is cancelled when this composable leaves composition.
    val scope = rememberCoroutineScope()

    GenesisModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = modalBottomSheetState
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null contentDescription marks the icon as decorative, so accessibility services
            // skip it and rely on the title and message text.
            Image(
                painter = painterResource(id = icon),
                contentDescription = null
            )

            OneAndHalfVerticalSpacer()

            GenesisHeadingText(
                text = stringResource(id = title),
                style = GenesisHeadingTextStyle.LARGE,
                textStyle = TextStyle(textAlign = TextAlign.Center)
            )

            HalfVerticalSpacer()

            GenesisText(
                text = stringResource(
                    id = message
                ),
                textStyle = TextStyle(textAlign = TextAlign.Center)
            )

            OneAndHalfVerticalSpacer()

            GenesisButton(
                label = stringResource(id = buttonText),
                modifier = Modifier.fillMaxWidth(),
                style = GenesisButtonStyle.PRIMARY,
                onClick = {
                    scope
                        .launch { modalBottomSheetState.hide() }
                        .invokeOnCompletion {
                            // onDismiss runs only once the hide job completes, so the caller
                            // removes the sheet after its closing animation; completion handlers
                            // also fire on cancellation, so onDismiss still runs if hide is
                            // interrupted.
                            onDismiss()
                        }
                }
            )
        }
    }
}
