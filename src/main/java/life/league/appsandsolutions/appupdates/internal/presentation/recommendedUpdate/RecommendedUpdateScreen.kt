/*
 * Draws the recommended-update prompt as a Material AlertDialog with a left-aligned heading, body
 * text and two text buttons. All text comes from string resource ids, which default to the
 * low-priority update copy. Callers supply only the two callbacks, and the preview renders the
 * prompt inside the theme with no-op actions.
 */
package life.league.appsandsolutions.appupdates.internal.presentation.recommendedUpdate

import androidx.annotation.StringRes
import androidx.compose.material.AlertDialog
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.window.DialogProperties
import ca.bririlor.myhealthrecords.R
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GenesisTheme

/**
 * onDismissCTAClicked is wired both to onDismissRequest and to the dismiss button, so any
 * dismissal the dialog reports is handled like a tap on that button. Passing other string ids
 * reuses the same layout for different copy.
 */
@Composable
fun RecommendedUpdateScreen(
    onDismissCTAClicked: () -> Unit,
    actionCTAClicked: () -> Unit,
    @StringRes titleRes: Int = R.string.sharedlib_app_updates_low_priority_title,
    @StringRes descriptionRes: Int = R.string.sharedlib_app_updates_low_priority_description,
    @StringRes dismissCtaRes: Int = R.string.sharedlib_app_updates_low_priority_dismiss_cta,
    @StringRes primaryCtaRes: Int = R.string.sharedlib_app_updates_low_priority_primary_cta,
    modifier: Modifier = Modifier,
) =
    AlertDialog(
        onDismissRequest = onDismissCTAClicked,
        confirmButton = {
            TextButton(onClick = actionCTAClicked) {
                GenesisText(stringResource(primaryCtaRes))
            }
        },
        modifier = modifier,
        dismissButton = {
            TextButton(onClick = onDismissCTAClicked) {
                GenesisText(stringResource(dismissCtaRes))
            }
        },
        title = {
            GenesisHeadingText(
                text = stringResource(titleRes),
                style = GenesisHeadingTextStyle.MEDIUM,
                textStyle = TextStyle(textAlign = TextAlign.Left),
            )
        },
        text = {
            GenesisText(text = stringResource(descriptionRes), textAlign = TextAlign.Left)
        },
        // The dialog can only be closed through its buttons
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
    )

/**
 * The preview uses every default, so it shows the low-priority texts; its buttons do nothing
 * there.
 */
@Composable
private fun LowPriorityUpdateScreenPreview() =
    GenesisTheme {
        RecommendedUpdateScreen(
            onDismissCTAClicked = { },
            actionCTAClicked = { }
        )
    }
