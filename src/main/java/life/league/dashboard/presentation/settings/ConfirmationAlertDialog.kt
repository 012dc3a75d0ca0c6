/*
 * Shows a confirmation dialog whose title, message and button labels all come from string
 * resources. ConfirmationAlertDialog emits the AlertDialog only while showDialog is true, so the
 * caller holds the visibility state and must set it false in its callbacks to close the dialog.
 * The private helpers fill the dialog's title, text and buttons slots, passing the style and
 * colour choices through. Back-press and outside-click dismissal are off by default, so by default
 * the buttons are the only way to act on the dialog.
 */
package life.league.dashboard.presentation.settings

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.window.DialogProperties
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun ConfirmationAlertDialog(
    showDialog: Boolean,
    @StringRes titleResId: Int,
    @StringRes messageResId: Int,
    @StringRes contentResId: Int,
    onActionButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
    @StringRes secondaryButtonResId: Int? = null,
    onSecondaryClick: (() -> Unit)? = null,
    dismissOnBackPress: Boolean = false,
    dismissOnClickOutside: Boolean = false,
    bodyStyle: GenesisTextStyle = GenesisTextStyle.BASE,
    bodyColor: Color = GenesisTheme.colors.onSurface.textSubdued,
    headingStyle: GenesisHeadingTextStyle = GenesisHeadingTextStyle.LARGE,
    headingColor: Color = GenesisTheme.colors.onSurface.textSubdued,
) {

    // When false nothing is emitted; a dismiss request only runs the callback and never hides the
    // dialog by itself.
    if (showDialog) {
        // Dismissing the dialog and the secondary button share the same handler.
        val onDismiss = remember(onSecondaryClick) { { onSecondaryClick?.invoke(); Unit } }
        AlertDialog(
            onDismissRequest = onDismiss,
            buttons = { renderActionButtons(secondaryButtonResId, onDismiss, contentResId, onActionButtonClick) },
            modifier = modifier,
            title = { renderHeadingText(titleResId, headingStyle, headingColor) },
            text = { renderBodyText(messageResId, bodyStyle, bodyColor) },
            backgroundColor = GenesisTheme.colors.surface.cardPrimary,
            properties = DialogProperties(
                dismissOnBackPress = dismissOnBackPress,
                dismissOnClickOutside = dismissOnClickOutside
            )
        )
    }
}

@Composable
private fun renderActionButtons(
    secondaryButtonResId: Int?,
    onSecondaryClick: () -> Unit,
    contentResId: Int,
    onActionButtonClick: () -> Unit,
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .padding(
                start = GenesisTheme.spacing.half,
                bottom = GenesisTheme.spacing.one,
                end = GenesisTheme.spacing.half,
            )
            .fillMaxWidth()
    ) {
        val buttonStyle = GenesisButtonStyle.TERTIARY_QUIET
        // The optional button sits above the main action and appears only when a label resource is
        // given; if the label is set but onSecondaryClick is null, tapping it does nothing.
        secondaryButtonResId?.let {
            GenesisButton(
                label = stringResource(secondaryButtonResId),
                style = buttonStyle,
                onClick = onSecondaryClick,
            )
        }
        // This button is always shown and uses the same quiet tertiary style as the secondary one.
        GenesisButton(
            label = stringResource(contentResId),
            style = buttonStyle,
            onClick = onActionButtonClick,
        )
    }
}

@Composable
private fun renderHeadingText(
    titleResId: Int,
    headingStyle: GenesisHeadingTextStyle,
    headingColor: Color
) {
    // headingColor reaches the text through a TextStyle passed alongside the Genesis heading
    // preset.
    GenesisHeadingText(
        text = stringResource(titleResId),
        style = headingStyle,
        textStyle = TextStyle(
            color = headingColor
        )
    )
}

@Composable
private fun renderBodyText(messageResId: Int, bodyStyle: GenesisTextStyle, bodyColor: Color) {
    // Uses the same pattern as the heading, applying bodyStyle and bodyColor to the message.
    GenesisText(
        text = stringResource(messageResId),
        style = bodyStyle,
        textStyle = TextStyle(
            color = bodyColor
        )
    )
}
