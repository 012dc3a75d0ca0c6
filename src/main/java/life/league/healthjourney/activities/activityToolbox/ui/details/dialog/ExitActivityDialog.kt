/*
 * Shows a full-screen confirmation dialog that asks whether to leave an activity or keep going.
 * ExitActivityDialog opens a Dialog that does not use the platform's default width, puts a themed
 * Surface inside it and passes every option unchanged to LeaveActivityConfirmationScreen. That
 * screen picks the texts, lays out an optional icon, a title and a message, and adds two
 * full-width buttons at the bottom. Each button calls one of the two callbacks, and nothing else
 * in the dialog closes it.
 */
package life.league.healthjourney.activities.activityToolbox.ui.details.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import life.league.genesis.commons.compose.animations.surfaceBackgroundColor
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.ThreeQuartersVerticalSpacer
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Every optional argument may be null, and then the screen uses its built-in string or leaves out
 * the icon or size. textStyle is passed on as style, and it changes only the title.
 */
@Composable
fun ExitActivityDialog(
    onDismissActivityConfirmation: () -> Unit,
    onContinueActivity: () -> Unit,
    // Optional user experience configurations
    title: String? = null,
    textStyle: TextStyle = TextStyle(),
    message: String? = null,
    confirmLabel: String? = null,
    dismissLabel: String? = null,
    isDestructive: Boolean = false,
    iconRes: Int? = null,
    config: Dp? = null,
) {
    // Dismiss requests are ignored; the user has to pick one of the two actions
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(usePlatformDefaultWidth = false),
    ) {
        // The Surface draws the theme's surface colour as a rectangle behind the whole dialog,
        // because the dialog does not use the platform's default width.
        Surface(
            modifier = Modifier.background(GenesisTheme.surfaceBackgroundColor(), RectangleShape)
        ) {
            // Both callbacks are passed in as they are. The caller must close the dialog itself,
            // since clicking outside it or pressing back does nothing.
            LeaveActivityConfirmationScreen(
                onDismissActivityConfirmation = onDismissActivityConfirmation,
                onContinueActivity = onContinueActivity,
                style = textStyle,
                title = title,
                message = message,
                confirmLabel = confirmLabel,
                dismissLabel = dismissLabel,
                isDestructive = isDestructive,
                iconRes = iconRes,
                config = config
            )
        }
    }
}

/**
 * All options are null or false here, so this preview shows the default string resources, no icon
 * and the plain primary button style.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun ExitActivityDialogPreview(
    theme: GDSTheme
) {
    GenesisTheme(theme) { ExitActivityDialog(onDismissActivityConfirmation = {}, onContinueActivity = {}, title = null, config = null, message = null, confirmLabel = null, dismissLabel = null, isDestructive = false, iconRes = null) }
}

/**
 * Title and icon are left null, so the default title text appears above the custom message.
 * isDestructive = true shows the destructive primary button style.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun ExitActivityDialogCustomMessagePreview(
    theme: GDSTheme
) {
    GenesisTheme(
        theme = theme,
        content = {
            ExitActivityDialog(
                onDismissActivityConfirmation = { },
                onContinueActivity = { },
                message = "Show that you aren't also a messy human.",
                confirmLabel = "Show your humanity",
                dismissLabel = "I'm not messy",
                isDestructive = true,
                title = null,
                config = null,
                iconRes = null,
            )
        }
    )
}

/**
 * Lays out a filling column with horizontal padding. A weighted inner column holds the centred
 * texts, and the two buttons sit below it.
 */
@Composable
internal fun LeaveActivityConfirmationScreen(
    onDismissActivityConfirmation: () -> Unit,
    onContinueActivity: () -> Unit,
    modifier: Modifier = Modifier,
    // Optional user experience configurations
    title: String? = null,
    style: TextStyle = TextStyle(),
    message: String? = null,
    confirmLabel: String? = null,
    dismissLabel: String? = null,
    iconRes: Int? = null,
    config: Dp? = null,
    isDestructive: Boolean = false,
) {
    // Each text uses the caller's value when it is not null and the matching string resource
    // otherwise. A non-null empty string is therefore shown as it is, not swapped for the default.
    val titleText = title ?: stringResource(R.string.healthjourney_leave_activity_confirmation_title)
    val messageText =
        message ?: stringResource(R.string.healthjourney_leave_activity_confirmation_subtitle)
    val leaveActivityButtonText =
        confirmLabel ?: stringResource(R.string.healthjourney_leave_activity)
    val keepGoingButtonText = dismissLabel ?: stringResource(R.string.healthjourney_keep_going)

    Column(
        modifier
            .fillMaxSize()
            .padding(horizontal = GenesisTheme.spacing.oneAndHalf)
    ) {
        // weight(1f) gives this column all the height the buttons leave free, which keeps the
        // buttons at the bottom. The vertical scroll lets long titles or messages scroll instead
        // of pushing the buttons off screen.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The image appears only when iconRes is not null. config sets a square size when it
            // is given; without it, the image uses the painter's own size.
            iconRes?.let { icon ->
                Image(
                    painter = painterResource(icon),
                    contentDescription = null,
                    modifier = config?.let { Modifier.size(it) } ?: Modifier,
                    contentScale = ContentScale.Fit,
                )
            }
            // This spacer is drawn even when there is no icon, so the title always has this gap
            // above it.
            OneAndHalfVerticalSpacer()
            // copy overrides any textAlign in the caller's style with Center, while keeping every
            // other property.
            GenesisHeadingText(
                text = titleText,
                style = GenesisHeadingTextStyle.X_LARGE,
                textStyle = style.copy(textAlign = TextAlign.Center)
            )
            ThreeQuartersVerticalSpacer()
            // The message does not use the caller's style; it always uses the small Genesis text
            // style.
            GenesisText(
                text = messageText,
                style = GenesisTextStyle.SMALL,
                textAlign = TextAlign.Center
            )
        }
        // The leave button calls onDismissActivityConfirmation. isDestructive only changes this
        // button's style.
        GenesisButton(
            label = leaveActivityButtonText,
            style = if (isDestructive) GenesisButtonStyle.PRIMARY_DESTRUCTIVE else GenesisButtonStyle.PRIMARY,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = GenesisTheme.spacing.one),
            onClick = onDismissActivityConfirmation
        )
        // The keep-going button calls onContinueActivity. Its larger bottom padding separates it
        // from the edge of the screen.
        GenesisButton(
            label = keepGoingButtonText,
            style = GenesisButtonStyle.SECONDARY_QUIET,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = GenesisTheme.spacing.oneAndHalf),
            onClick = onContinueActivity
        )
    }
}
