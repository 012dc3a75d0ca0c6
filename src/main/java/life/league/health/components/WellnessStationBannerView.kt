/*
 * Draws a themed card with an optional picture beside a title and a subdued description, followed
 * by a full-width primary button that calls onActionClick. Shape, background color, spacing and
 * type styles are all read from GenesisTheme, so the preview wraps the banner in GenesisTheme
 * before drawing it.
 */
package life.league.health.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.component.button.ButtonStyle
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.commons.compose.animations.surfaceBackgroundColor
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * The caller's modifier reaches only the outer Surface; the inner padding, picture size and gaps
 * are fixed here.
 */
@Composable
fun WellnessStationBannerView(
    modifier: Modifier = Modifier,
    image: Painter?,
    title: String,
    description: String,
    actionText: String,
    onActionClick: () -> Unit,
) {
    Surface(
        modifier = modifier,
        shape = GenesisTheme.shapes.medium,
        color = GenesisTheme.surfaceBackgroundColor(),
    ) {
        // Padding is applied inside the Surface, so the background and shape extend under it;
        // horizontal centering matters for the row when it is narrower than the button.
        Column(
            modifier = Modifier.padding(GenesisTheme.spacing.two),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Row {
                // When image is null nothing is drawn or reserved, so the text column starts at
                // the row's left edge.
                if (image != null) {
                    // A null contentDescription marks the picture as decorative for accessibility
                    // services.
                    Image(
                        modifier = Modifier
                            .size(120.dp)
                            .align(Alignment.CenterVertically),
                        painter = image,
                        contentDescription = null,
                    )
                }
                Column {
                    // TextAlign.Center acts only within the title's own width, so it shows only
                    // when the title wraps onto several lines.
                    Text(
                        text = title,
                        textAlign = TextAlign.Center,
                        style = GenesisTheme.typography.headingFour,
                    )
                    Spacer(modifier = Modifier.height(GenesisTheme.spacing.one))
                    Text(
                        text = description,
                        color = GenesisTheme.colors.onSurface.textSubdued,
                        style = GenesisTheme.typography.bodyTwo,
                    )
                }
            }
            OneVerticalSpacer()
            // Fills the padded width of the card whatever the width of the row above, and forwards
            // clicks straight to onActionClick.
            GenesisButton(
                modifier = Modifier.fillMaxWidth(),
                text = actionText,
                onClick = onActionClick,
                style = ButtonStyle.Primary,
            )
        }
    }
}

/**
 * Preview with no image, so it shows the text-only layout; it is excluded from the generated
 * coverage report.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
private fun WellnessStationBannerViewPreview(theme: GDSTheme) {
    GenesisTheme(theme) {
        WellnessStationBannerView(
            image = null,
            title = "Wellness station",
            description = "Take a moment for your wellbeing.",
            actionText = "Get started",
            onActionClick = {},
        )
    }
}
