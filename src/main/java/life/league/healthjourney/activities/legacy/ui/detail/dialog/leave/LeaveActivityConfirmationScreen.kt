/*
 * Renders a full-screen confirmation prompt for leaving an activity: an optional icon, a heading
 * and a body message sit in a centered, scrollable area, with a confirm button and a cancel button
 * beneath it. Each text parameter that is null is replaced by a string resource, so callers can
 * override only the parts they need. The screen keeps no state of its own apart from the scroll
 * position, and it reports choices only through the two click lambdas. Two previews draw it once
 * with custom text and once with every default.
 */
package life.league.healthjourney.activities.legacy.ui.detail.dialog.leave

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.ThreeQuartersVerticalSpacer
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Every optional parameter defaults to null or a neutral value, so calling it with only the two
 * callbacks gives the stock wording, no icon and the non-destructive button style.
 */
@Composable
fun LeaveActivityConfirmationScreen(
    onConfirmButtonClick: () -> Unit,
    onCancelButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
    title: String? = null,
    textStyle: TextStyle = TextStyle(),
    subtitle: String? = null,
    confirmText: String? = null,
    cancelText: String? = null,
    iconRes: Int? = null,
    iconSize: Dp? = null,
    isDestructive: Boolean = false
) {
    val spacing = GenesisTheme.spacing
    // The subtitle feeds backText, which is the body text shown under the heading.
    val titleText = title ?: stringResource(id = R.string.healthjourney_leave_activity_confirmation_title)
    val backText = subtitle ?: stringResource(id = R.string.healthjourney_leave_activity_confirmation_subtitle)
    // These locals shadow the confirmText and cancelText parameters, so the buttons below always
    // get resolved, non-null labels.
    val confirmText = confirmText ?: stringResource(id = R.string.healthjourney_leave_activity)
    val cancelText = cancelText ?: stringResource(id = R.string.healthjourney_keep_going)
    // Because the inner column is weighted at 1f, the buttons stay at the bottom. A message too
    // tall for the remaining space scrolls instead of pushing the buttons off screen.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = spacing.oneAndHalf)
    ) {
        // Scrollable message area that takes the space left above the buttons
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // With a null iconRes no Image is drawn at all. The null contentDescription marks the
            // icon as decorative for accessibility services. A null iconSize adds no size
            // modifier, so the image keeps its own size.
            iconRes?.let {
                Image(
                    painter = painterResource(id = it),
                    contentDescription = null,
                    modifier = iconSize?.let { size -> Modifier.size(size) } ?: Modifier,
                    contentScale = ContentScale.Fit
                )
            }

            // This spacer is drawn even when there is no icon, so the heading always has space
            // above it.
            OneAndHalfVerticalSpacer()

            // The caller's textStyle applies only to this heading. The body text below uses the
            // plain SMALL style.
            GenesisHeadingText(
                style = GenesisHeadingTextStyle.X_LARGE,
                text = titleText,
                textStyle = textStyle
            )

            ThreeQuartersVerticalSpacer()

            GenesisText(
                style = GenesisTextStyle.SMALL,
                text = backText
            )
        }

        // With isDestructive true, the confirm button uses PRIMARY_DESTRUCTIVE. With the default
        // false, it uses PRIMARY.
        GenesisButton(
            label = confirmText,
            style = if (isDestructive) GenesisButtonStyle.PRIMARY_DESTRUCTIVE else GenesisButtonStyle.PRIMARY,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = spacing.one),
            onClick = onConfirmButtonClick
        )
        // The cancel button always uses the quiet secondary style. Its larger bottom padding
        // (oneAndHalf, against one for the confirm button) separates the button pair from the
        // screen edge.
        GenesisButton(
            label = cancelText,
            style = GenesisButtonStyle.SECONDARY_QUIET,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = spacing.oneAndHalf),
            onClick = onCancelButtonClick
        )
    }
}

/**
 * This preview renders once for each theme supplied by ThemePreviewProvider.
 */
@Preview(group = "custom message")
@Composable
@ExcludeFromGeneratedCoverageReport
fun LeaveActivityConfirmationScreenCustomMessagePreview(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) = GenesisTheme(theme = theme) {
    // Passing every text parameter shows how long custom copy wraps and scrolls inside the message
    // area.
    LeaveActivityConfirmationScreen(
        title = "Leave this public activity?",
        subtitle = "You're not the only one aiming to go outside for 20 minutes a day this week. You'll still be able to access the challenge later if you'd like.",
        confirmText = "Leave activity",
        cancelText = "Keep going",
        onCancelButtonClick = { },
        onConfirmButtonClick = { }
    )
}

@Preview
@Composable
@ExcludeFromGeneratedCoverageReport
fun LeaveActivityConfirmationScreenPreview(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) = GenesisTheme(theme = theme) {
    // Passing only the callbacks shows all four string resource fallbacks with no icon.
    LeaveActivityConfirmationScreen(
        onConfirmButtonClick = { },
        onCancelButtonClick = { }
    )
}
