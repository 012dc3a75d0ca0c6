/*
 * Draws a full-width banner: a fixed 100dp image at the start edge, then a column that stacks a
 * title, an optional subtitle and an optional action label with a chevron. Colours, typography and
 * spacing all come from GenesisTheme, brought into scope with with(). The whole row is clickable,
 * not just the action label, and it passes taps to the optional callback. A preview function wraps
 * the banner in a chosen GDSTheme and gives it placeholder text.
 */
package life.league.genesis.commons.compose.component.banner

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.Image
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.R
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.OneHorizontalSpacer
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.ThreeQuartersVerticalSpacer
import life.league.genesis.core.extension.layoutDirection
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * A null subtitle or buttonText leaves out only that Text (and, for buttonText, the chevron),
 * while the spacers around it stay. If onButtonClick is null, the row keeps its clickable
 * modifier, but a tap invokes nothing.
 */
@Composable
fun InformationBanner(
    title: String,
    subtitle: String?,
    buttonText: String?,
    painter: Painter,
    modifier: Modifier = Modifier,
    onButtonClick: (() -> Unit)? = null,
) {
    // Gives access to the theme's colors, spacing and typography, which every child below reads.
    with(GenesisTheme) {
        // The caller's modifier is applied before the background. So padding passed by a caller
        // sits outside the coloured area, and the background fills only the bounds left after it.
        Row(
            modifier = modifier
                .background(colors.surface.backgroundPrimary)
                .fillMaxWidth()
                .wrapContentHeight()
                .clickable { onButtonClick?.invoke() }
                .setTestTagId("InformationBanner"),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null contentDescription marks the image as decorative, so accessibility services
            // skip it.
            Image(
                modifier = Modifier.size(100.dp),
                painter = painter,
                contentDescription = null,
            )
            OneHorizontalSpacer()
            // fillMaxWidth takes the width left after the image and spacer. The end padding keeps
            // long text off the trailing edge.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = spacing.one),
                horizontalAlignment = Alignment.Start
            ) {
                OneAndHalfVerticalSpacer()
                Text(
                    text = title,
                    color = colors.onSurface.textPrimary,
                    style = typography.headingFour,
                )
                // This spacer is emitted even when subtitle is null, so the gap below the title
                // does not change.
                QuarterVerticalSpacer()
                subtitle?.let {
                    Text(
                        text = it,
                        color = colors.onSurface.textSubdued,
                        style = typography.bodyTwo,
                    )
                }
                ThreeQuartersVerticalSpacer()
                buttonText?.let {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = it,
                            color = colors.interactive.actionPrimary,
                            style = typography.buttonOne,
                        )
                        // The tint replaces the drawable's own colour so the chevron matches the
                        // action label.
                        Icon(
                            painter = painterResource(R.drawable.league_genesis_commons_ic_right_chevron_gray),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(start = spacing.half)
                                .layoutDirection(LocalLayoutDirection.current),
                            tint = colors.interactive.actionPrimary
                        )
                    }
                }

                OneAndHalfVerticalSpacer()
            }
        }
    }
}

/**
 * Takes the theme as a parameter, so the same banner can be rendered under each GDSTheme. No
 * callback is passed, so taps in the preview do nothing.
 */
@Composable
@ExcludeFromGeneratedCoverageReport
fun InformationBannerPreview(
    theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
        InformationBanner(
            title = "#title",
            subtitle = "#subtitle",
            buttonText = "#buttonText",
            painter = painterResource(id = R.drawable.ic_dynamic_logo)
        )
    }
}
