/*
 * Renders a centered confirmation modal for entering a single sign-on flow. It shows an
 * illustration, a title, a subtitle picked by the relogin alert kind, and Continue and Cancel
 * buttons that forward to the caller's callbacks, plus a themed preview.
 */
package life.league.albertahealth.features.modals.mychart

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import life.league.albertahealth.R
import life.league.albertahealth.domain.models.ReloginAlert
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.TwoAndHalfVerticalSpacer
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.image.GenesisImage
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme

/**
 * Both callbacks default to no-ops, so only reloginAlert is required, and the caller wires the
 * buttons to real actions.
 */
@Composable
internal fun SSOConfirmationScreen(
    onContinueClick: () -> Unit = {},
    onCancelClick: () -> Unit = {},
    reloginAlert: ReloginAlert
) {
    // Horizontal padding is one spacing unit and vertical padding is two. Every child is centered
    // horizontally, though the buttons fill the full width anyway.
    Column(
        modifier = Modifier.padding(horizontal = GenesisTheme.spacing.one, vertical = GenesisTheme.spacing.two),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        GenesisImage(
            painter = painterResource(id = R.drawable.im_activity_leave),
            modifier = Modifier.size(176.dp)
        )

        TwoAndHalfVerticalSpacer()

        // The title text is the same for both alert kinds; only the subtitle below it differs.
        GenesisHeadingText(
            text = stringResource(id = R.string.albertahealth_my_chart_confirmation_title),
            style = GenesisHeadingTextStyle.X_LARGE,
            textStyle = TextStyle(textAlign = TextAlign.Center)
        )

        OneVerticalSpacer()

        GenesisParagraphText(
            text = when (reloginAlert) {
                ReloginAlert.MyAHSConnect -> stringResource(id = R.string.albertahealth_my_chart_confirmation_subtitle_myahs)
                ReloginAlert.MyPersonalRecords -> stringResource(id = R.string.albertahealth_my_chart_confirmation_subtitle_mpr)
            },
            textStyle = TextStyle(textAlign = TextAlign.Center)
        )

        OneAndHalfVerticalSpacer()

        // This primary, full-width button only forwards the click, leaving the work to
        // onContinueClick.
        GenesisButton(
            label = stringResource(id = R.string.albertahealth_continue),
            style = GenesisButtonStyle.PRIMARY,
            modifier = Modifier.fillMaxWidth(),
            onClick = onContinueClick
        )

        HalfVerticalSpacer()

        // The secondary style marks Cancel as the lesser action. It forwards to onCancelClick,
        // which is a no-op unless supplied.
        GenesisButton(
            label = stringResource(id = R.string.albertahealth_cancel),
            style = GenesisButtonStyle.SECONDARY,
            modifier = Modifier.fillMaxWidth(),
            onClick = onCancelClick
        )
    }
}

@Composable
private fun SSOConfirmationScreenPreview(
    theme: GDSTheme,
) {
    // Wrapping in GenesisTheme(theme) applies the given GDSTheme. The alert is fixed to
    // MyAHSConnect, so only that subtitle appears.
    GenesisTheme(theme) {
        SSOConfirmationScreen(reloginAlert = ReloginAlert.MyAHSConnect)
    }
}
