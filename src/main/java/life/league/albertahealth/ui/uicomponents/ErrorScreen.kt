/*
 * Renders a full-screen, vertically scrollable error layout. An optional close icon sits at the
 * top end, followed by an illustration and a centred title and description. An optional full-width
 * retry button sits at the bottom. Each action is shown only when its callback is non-null, so
 * callers choose which controls appear by passing or omitting lambdas. The text defaults come from
 * string resources, and the private previews show the screen in a given theme with and without the
 * retry button.
 */
package life.league.albertahealth.ui.uicomponents

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import life.league.albertahealth.R
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme

/**
 * The default strings are resolved with stringResource inside the parameter defaults, which works
 * because the function is composable; passing explicit strings skips those lookups. A null onClose
 * hides the close icon, and a null onRetry hides the retry button.
 */
@Suppress("LongParameterList")
@Composable
fun ErrorScreen(
    modifier: Modifier = Modifier,
    title: String = stringResource(id = R.string.albertahealth_error_screen_title),
    description: String = stringResource(id = R.string.albertahealth_error_screen_description),
    buttonText: String = stringResource(id = R.string.albertahealth_try_again),
    onClose: (() -> Unit)? = null,
    onRetry: (() -> Unit)? = null,
) {
    // The caller's modifier starts the chain, so a caller background, as in the previews, is drawn
    // before and therefore beneath the theme background. The background comes before the padding,
    // so it fills the horizontal margins too. The verticalScroll lets tall content scroll instead
    // of being clipped.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .background(GenesisTheme.colors.surface.backgroundPrimary)
            .padding(horizontal = GenesisTheme.spacing.oneAndHalf, vertical = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        OneVerticalSpacer()
        // CloseButton is a ColumnScope extension, so it can call align(Alignment.End) to pin
        // itself to the trailing edge while the other children stay centred.
        CloseButton(onClose)
        Spacer(modifier = Modifier.weight(1f))
        // The null contentDescription treats the illustration as decorative for accessibility
        // services.
        Image(
            painter = painterResource(id = R.drawable.im_error),
            contentDescription = null,
            modifier = Modifier.size(176.dp)
        )
        OneVerticalSpacer()
        GenesisHeadingText(
            text = title,
            style = GenesisHeadingTextStyle.LARGE,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            textStyle = TextStyle(
                textAlign = TextAlign.Center
            )
        )
        HalfVerticalSpacer()
        GenesisText(
            text = description,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            textStyle = TextStyle(
                color = GenesisTheme.colors.onSurface.textPrimary,
                textAlign = TextAlign.Center
            )
        )
        Spacer(modifier = Modifier.weight(1f))
        HalfVerticalSpacer()
        // A null onRetry emits nothing here, including the button's trailing spacer.
        RetryButton(onRetry, buttonText)
    }
}

@Composable
private fun ColumnScope.CloseButton(onClose: (() -> Unit)?) {
    // A null onClose emits nothing and reserves no space, so the content below moves up by the
    // icon's 24dp and the spacer above stays alone.
    if (onClose != null) {
        Image(
            painter = painterResource(id = R.drawable.ic_navigation_close),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .align(Alignment.End)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = false),
                    role = Role.Button,
                    onClick = { onClose() }
                )
        )
    }
}

@Composable
private fun RetryButton(onRetry: (() -> Unit)?, buttonText: String) {
    if (onRetry != null) {
        GenesisButton(
            modifier = Modifier.fillMaxWidth(),
            label = buttonText,
            style = GenesisButtonStyle.PRIMARY,
            onClick = onRetry
        )
        // This bottom gap exists only together with the button.
        OneVerticalSpacer()
    }
}

@Composable
private fun ErrorScreenWithButtonPreview(theme: GDSTheme) {
    GenesisTheme(theme = theme) {
        ErrorScreen(
            modifier = Modifier.background(GenesisTheme.colors.surface.backgroundSecondary),
            onClose = {},
            onRetry = {}
        )
    }
}

/**
 * This preview passes the same arguments as the preview above.
 */
@Composable
private fun ErrorScreenLandscapeWithButtonPreview(theme: GDSTheme) {
    GenesisTheme(theme = theme) {
        ErrorScreen(
            modifier = Modifier.background(GenesisTheme.colors.surface.backgroundSecondary),
            onClose = {},
            onRetry = {}
        )
    }
}

/**
 * The empty strings and null onRetry show the layout with only the close icon and illustration
 * visible.
 */
@Composable
private fun ErrorScreenWithoutButtonPreview(theme: GDSTheme) {
    GenesisTheme(theme = theme) {
        ErrorScreen(
            modifier = Modifier.background(GenesisTheme.colors.surface.backgroundSecondary),
            title = "",
            description = "",
            onClose = {},
            onRetry = null
        )
    }
}
