/*
 * Shows a bottom-sheet body with two choices for a message that failed to send: try again and
 * cancel. Both choices are stacked full-width quiet buttons, and each forwards a tap straight to
 * its own callback. The shared row composable resolves the label from a string resource, so each
 * caller passes resource ids rather than text. A preview renders the sheet with no-op callbacks.
 */
package life.league.livechat.presentation.component

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.livechat.R
import life.league.livechat.presentation.livechat.LiveChatTags
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * The two rows are laid out top to bottom in declaration order, try again first, inside two-unit
 * padding.
 */
@Composable
fun LiveChatResendMessageBottomSheet(
    onTryAgainSelected: () -> Unit,
    onCancelSelected: () -> Unit,
) {
    Column(
        modifier = Modifier.padding(GenesisTheme.spacing.two),
        horizontalAlignment = Alignment.Start
    ) {
        // Each row carries its own test tag, so a lookup by tag matches exactly one row.
        LiveChatResendMessageBottomSheetRow(
            textRes = R.string.livechat_message_error_title_try_again,
            onRowSelected = onTryAgainSelected,
            modifier = Modifier.testTag(LiveChatTags.RESEND_SHEET_TRY_AGAIN)
        )
        OneAndHalfVerticalSpacer()
        LiveChatResendMessageBottomSheetRow(
            textRes = R.string.livechat_message_error_title_cancel,
            onRowSelected = onCancelSelected,
            modifier = Modifier.testTag(LiveChatTags.RESEND_SHEET_CANCEL)
        )
    }
}

/**
 * fillMaxWidth is appended to the caller's modifier rather than replacing it. This keeps any test
 * tag the caller passed, as the sheet does for both of its rows.
 */
@Composable
fun LiveChatResendMessageBottomSheetRow(
    @StringRes textRes: Int,
    onRowSelected: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The click handler wraps onRowSelected in a fresh lambda, so the button invokes the row
    // callback with no arguments on each tap.
    GenesisButton(
        label = stringResource(id = textRes),
        style = GenesisButtonStyle.SECONDARY_QUIET,
        modifier = modifier.fillMaxWidth(),
        onClick = { onRowSelected() }
    )
}

/**
 * Both callbacks are empty, so tapping either row in the preview does nothing.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewLiveChatResendMessageBottomSheet(theme: GDSTheme) {
    GenesisTheme(theme) {
        LiveChatResendMessageBottomSheet(
            onTryAgainSelected = {},
            onCancelSelected = {}
        )
    }
}
