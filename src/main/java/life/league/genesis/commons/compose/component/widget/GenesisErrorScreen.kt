/*
 * Builds full-screen error states in Compose from shared design-system parts. ErrorScreen centres
 * an image with a title, a description and an optional retry button. When a dismiss callback is
 * given, it also overlays a close icon in the top-right corner. ErrorStateView stacks an optional
 * top app bar, then a centred image and title that take the free height, then a full-width primary
 * retry button under a divider at the bottom. Each preview function wraps one of these in
 * GenesisTheme with the GDSTheme it receives. Both components pass "error screen" to setTestTagId
 * on their root and "retry button" on their retry button.
 */
package life.league.genesis.commons.compose.component.widget

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.R
import life.league.genesis.commons.compose.component.appbar.GenesisTopAppBar
import life.league.genesis.commons.compose.component.divider.HorizontalDivider
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.image.GenesisImageMessage
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * The default title and description are read from string resources when the function is composed,
 * so callers may omit them. The modifier has no default, so the caller decides the size of the
 * screen. The retry button uses the secondary style unless the caller passes another one.
 */
@Composable
fun ErrorScreen(
    modifier: Modifier,
    @DrawableRes image: Int,
    onDismiss: (() -> Unit)? = null,
    title: String = stringResource(R.string.genesis_something_went_wrong),
    description: String = stringResource(R.string.genesis_there_was_a_problem_loading_data),
    retryButtonText: String? = null,
    onRetry: (() -> Unit)? = null,
    style: GenesisButtonStyle = GenesisButtonStyle.SECONDARY,
    retryButtonEnabled: Boolean = true,
) {
    // A Box is used so the close button can be placed at TopEnd above the centred content. It is
    // declared after the Column, so it draws on top.
    Box(
        modifier = modifier.setTestTagId("error screen")
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(GenesisTheme.spacing.three),
            verticalArrangement = Arrangement.Center
        ) {
            // The image is given a size of 175 dp wide, with Dp.Infinity as the height.
            GenesisImageMessage(
                image,
                "Content Description",
                Modifier,
                DpSize(175.dp, Dp.Infinity)
            ) {
                Column(
                    modifier = Modifier,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The heading fills the full width so that centred alignment applies across
                    // the column, not just within the text's own width.
                    GenesisHeadingText(
                        text = title,
                        style = GenesisHeadingTextStyle.LARGE,
                        modifier = Modifier.fillMaxWidth(1f),
                        textStyle = TextStyle(textAlign = TextAlign.Center)
                    )
                    HalfVerticalSpacer()
                    GenesisText(
                        text = description,
                        modifier = Modifier.setTestTagId("error description"),
                        style = GenesisTextStyle.BASE,
                        textStyle = TextStyle(
                            color = GenesisTheme.colors.onSurface.textPrimary,
                            textAlign = TextAlign.Center
                        )
                    )
                    // Both the label and the callback are required. For example, retryButtonText =
                    // "Retry" with onRetry = null leaves out the button and its spacer, so the
                    // description ends the column.
                    if (retryButtonText != null && onRetry != null) {
                        OneAndHalfVerticalSpacer()
                        GenesisButton(
                            label = retryButtonText,
                            style = style,
                            enabled = retryButtonEnabled,
                            modifier = Modifier.setTestTagId("retry button"),
                            onClick = onRetry
                        )
                    }
                }
            }
        }
        // When onDismiss is null, no close icon is composed. The icon image has no content
        // description of its own.
        onDismiss?.let {
            IconButton(
                onClick = it,
                modifier = Modifier.align(Alignment.TopEnd)
            ) {
                Image(
                    painter = painterResource(R.drawable.genesis_widget_close_circle),
                    contentDescription = null
                )
            }
        }
    }
}

/**
 * The fourth and fifth positional arguments are title and description. Neither a retry label nor a
 * callback is passed, so this preview shows no button.
 */
@Composable
@ExcludeFromGeneratedCoverageReport
fun ErrorScreenPreview(
    theme: GDSTheme,
) = GenesisTheme(theme) {
    ErrorScreen(
        Modifier, R.drawable.genesis_widget_error, null,
        "Something went wrong...",
        "There was a problem loading the screen.",
    )

}

@Composable
@ExcludeFromGeneratedCoverageReport
fun ErrorScreenWithButtonPreview(
    theme: GDSTheme,
) = GenesisTheme(theme) {
    // Positional arguments here mean onDismiss = {}, retryButtonText = "Dismiss" and onRetry = {}.
    // retryButtonEnabled keeps its true default, so this preview shows the button enabled.
    ErrorScreen(
        Modifier, R.drawable.genesis_widget_no_internet, {}, "No internet available",
        "Check your internet connection and try again.", "Dismiss", {}
    )
}

/**
 * Unlike ErrorScreen, the retry button here is always shown, because its label and callback are
 * required parameters.
 */
@Composable
fun ErrorStateView(
    errorTitle: String,
    image: Painter,
    retryButtonText: String,
    onRetry: () -> Unit,
    onNavigationClick: (() -> Unit)? = null,
) {
    Column(
        modifier = Modifier.setTestTagId("error screen")
    ) {
        // The app bar appears only when a navigation callback is supplied. It is given an empty
        // title.
        onNavigationClick?.let { navigationClick ->
            GenesisTopAppBar(title = {}, onNavigationClick = navigationClick)
        }
        // weight(1f) gives this column all the height left after the app bar and the button
        // column. This keeps the button pinned to the bottom while the image and title stay
        // centred in the remaining space.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The image always has a fixed 120 dp size, whatever the painter's own size.
            Image(
                painter = image,
                contentDescription = null,
                modifier = Modifier.size(120.dp)
            )
            OneAndHalfVerticalSpacer()
            Text(
                text = errorTitle,
                modifier = Modifier
                    .padding(horizontal = GenesisTheme.spacing.oneAndHalf),
                style = GenesisTheme.typography.headingTwo,
                textAlign = TextAlign.Center
            )
        }
        Column(
            modifier = Modifier
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(1f)
            ) {
                HorizontalDivider()
                // The padding is applied before fillMaxWidth. As a result, the button fills the
                // width that remains inside the start and end padding.
                GenesisButton(
                    label = retryButtonText,
                    style = GenesisButtonStyle.PRIMARY,
                    modifier = Modifier
                        .padding(
                            start = GenesisTheme.spacing.one,
                            top = GenesisTheme.spacing.oneAndHalf,
                            end = GenesisTheme.spacing.one,
                            bottom = GenesisTheme.spacing.one,
                        )
                        .fillMaxWidth(1f)
                        .setTestTagId("retry button"),
                    onClick = onRetry
                )
            }
        }
    }
}

@Composable
@ExcludeFromGeneratedCoverageReport
fun ErrorStateViewPreview(
    theme: GDSTheme,
) = GenesisTheme(theme) {
    // onNavigationClick is left as null, so this preview renders without a top app bar.
    ErrorStateView(
        errorTitle = "Something went wrong...",
        image = painterResource(R.drawable.genesis_widget_no_internet),
        retryButtonText = "Retry",
        onRetry = {},
    )
}
