/*
 * Shows an insights error card with an illustration, a heading, a centred description and a
 * full-width retry button, all stacked and centred in a bordered surface. Tapping the button calls
 * the caller's retry callback, so the caller decides what reloading means. The illustration comes
 * from a drawables set that defaults to the dashboard component's own, so screens and previews
 * need not supply it. A private preview wraps the card in a chosen Genesis theme.
 */
package life.league.dashboard.presentation.insights.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import life.league.dashboard.Dashboard
import life.league.dashboard.R
import life.league.dashboard.data.model.DashboardDrawables
import life.league.genesis.commons.compose.component.button.ButtonStyle
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * The modifier passed in is applied to the outer surface before its own padding and border, so
 * callers can size or place the whole card. The default for drawables is evaluated on each call
 * that omits it.
 */
@Composable
public fun YourInsightsErrorView(
    onRetryClick: () -> Unit,
    modifier: Modifier = Modifier,
    drawables: DashboardDrawables = Dashboard.component.drawables,
) {
    // Bordered card with rounded corners around the error content
    Surface(
        modifier = modifier
            .padding(horizontal = GenesisTheme.spacing.oneAndHalf, vertical = GenesisTheme.spacing.one)
            .border(
                GenesisTheme.border.width.card,
                GenesisTheme.colors.onSurface.borderCard,
                RoundedCornerShape(GenesisTheme.spacing.quarter),
            ),
    ) {
        // The inner padding keeps the content clear of the border, and centred alignment lines up
        // the image, texts and button on the card's vertical axis.
        Column(
            modifier = Modifier
                .padding(GenesisTheme.spacing.one)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A null content description leaves the illustration unannounced by accessibility
            // services, since the heading and description text carry the message.
            Image(painter = painterResource(id = drawables.insightsEmptyState), contentDescription = null)
            OneVerticalSpacer()
            Text(
                text = stringResource(id = R.string.dashboard_error_title),
                style = GenesisTheme.typography.headingFour,
            )
            HalfVerticalSpacer()
            Text(
                text = stringResource(id = R.string.dashboard_error_description),
                style = GenesisTheme.typography.bodyTwo,
                textAlign = TextAlign.Center,
            )
            HalfVerticalSpacer()
            // The test tag lets UI tests find the retry button without relying on its localised
            // label.
            GenesisButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("Reload data"),
                text = stringResource(id = R.string.dashboard_error_button_text),
                style = ButtonStyle.Secondary,
                onClick = onRetryClick,
            )
        }
    }
}

@Composable
@ExcludeFromGeneratedCoverageReport
private fun YourInsightsViewPreview(
    theme: GDSTheme,
) {
    GenesisTheme(theme = theme) {
        // A no-op retry lambda is enough here because a preview never handles clicks.
        YourInsightsErrorView(onRetryClick = {})
    }
}
