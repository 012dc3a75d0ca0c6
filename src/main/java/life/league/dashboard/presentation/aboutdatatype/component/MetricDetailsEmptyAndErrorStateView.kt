/*
 * Draws a bordered card for a metric details screen that has no data or hit an error, stacking an
 * image, a bold title, a centred paragraph and up to two full-width buttons in one column. The
 * public composable builds the card and passes the image choice and the buttons to two private
 * helpers. Each helper decides what to draw from its nullable inputs, so callers turn a part on or
 * off just by passing or leaving out values. Two previews show the card inside a given theme.
 */
package life.league.dashboard.presentation.aboutdatatype.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import life.league.dashboard.Dashboard
import life.league.dashboard.data.model.DashboardDrawables
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.commons.compose.component.button.ButtonStyle
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.TwoVerticalSpacer
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

// ---------------------------------------------
//   CTA View (Primary and Secondary Button)
// ---------------------------------------------

@Composable
private fun CTAView(
    secondaryText: String?,
    secondaryOnClick: (() -> Unit)?,
    primaryText: String?,
    primaryOnClick: (() -> Unit)?
) {
    // The primary button is drawn only when both its text and its handler are non-null; if either
    // is missing, nothing is drawn, including the spacer above it.
    if (primaryText != null && primaryOnClick != null) {
        // Only the primary button gets this spacer, so a secondary button drawn alone sits
        // straight under the spacer the caller places before this view.
        OneVerticalSpacer()
        GenesisButton(
            style = ButtonStyle.Primary,
            onClick = primaryOnClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = GenesisTheme.spacing.one)
                .testTag(MetricsDetailEmptyAndErrorStateViewTestTag.METRIC_DETAILS_EMPTY_STATE_PRIMARY_BUTTON)
        ) {
            // The reversed text colour keeps the label readable on the filled primary button; the
            // secondary label below keeps the default colour.
            GenesisText(
                text = primaryText,
                textStyle = TextStyle(color = GenesisTheme.colors.onSurface.textReversed),
                textAlign = TextAlign.Center
            )
        }
    }
    // Checked on its own, so the secondary button can appear without a primary one, or after it,
    // but never above it.
    if (secondaryText != null && secondaryOnClick != null) {
        // Unlike the primary button, this one is padded on every side, which also adds vertical
        // space between the two buttons.
        GenesisButton(
            style = ButtonStyle.Secondary,
            onClick = { secondaryOnClick() },
            modifier = Modifier
                .fillMaxWidth()
                .padding(GenesisTheme.spacing.one)
                .testTag(MetricsDetailEmptyAndErrorStateViewTestTag.METRIC_DETAILS_EMPTY_STATE_SECONDARY_BUTTON)
        ) {
            GenesisText(
                text = secondaryText,
                textAlign = TextAlign.Center
            )
        }
    }
}

// ----------------------------------
//   EmptyAndErrorStateImageView
// ----------------------------------

@Composable
private fun EmptyAndErrorStateImageView(
    imageUrl: String?,
    contentDescription: String?,
    drawables: DashboardDrawables
) {
    // Falls back to the bundled empty state drawable when no remote image is given
    imageUrl?.let {
        // A remote image is capped to the spacing token's height and scaled to fit, so wide or
        // tall images keep their aspect ratio inside that band.
        RemoteImage(
            url = imageUrl,
            contentDescription = contentDescription,
            contentScale = ContentScale.Fit,
            modifier = Modifier
                .fillMaxWidth()
                .height(GenesisTheme.spacing.five),
        )
    } ?: Image(
        painter = painterResource(drawables.emptyDataPlaceholder),
        contentDescription = null
    )
}

/**
 * The caller's modifier comes first, then padding, test tag and border are added. The default
 * drawables come from the shared dashboard component, and tests can pass their own. The testTag
 * defaults to the empty-state tag, so an error screen must pass its own tag to be told apart.
 */
@Composable
fun MetricsDetailEmptyAndErrorStateView(
    title: String,
    description: String,
    modifier: Modifier = Modifier,
    testTag: String = MetricsDetailEmptyAndErrorStateViewTestTag.METRIC_DETAILS_EMPTY_STATE,
    primaryButtonText: String? = null,
    primaryOnClick: (() -> Unit)? = null,
    secondaryButtonText: String? = null,
    secondaryOnClick: (() -> Unit)? = null,
    imageUrl: String? = null,
    contentDescription: String? = null,
    drawables: DashboardDrawables = Dashboard.component.drawables
) {
    // Padding comes before the border, so the thin rounded border is drawn inside the padded area,
    // not at the caller's outer edge.
    Surface(
        modifier = modifier
            .padding(GenesisTheme.spacing.one)
            .testTag(testTag)
            .border(
                GenesisTheme.border.width.thin,
                GenesisTheme.colors.onSurface.borderSubdued,
                RoundedCornerShape(GenesisTheme.spacing.quarter)
            )
    ) {
        // The background is set on the column, not on the Surface, so the primary background
        // colour fills the full width inside the border.
        Column(
            modifier = Modifier
                .background(GenesisTheme.colors.surface.backgroundPrimary)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The vertical gaps run two, one, half, one and one around the content, which gives
            // more room above the image than below the buttons.
            TwoVerticalSpacer()
            EmptyAndErrorStateImageView(imageUrl, contentDescription, drawables)
            OneVerticalSpacer()

            GenesisText(
                text = title,
                style = GenesisTextStyle.BASE_EMPHASIZED
            )

            HalfVerticalSpacer()

            GenesisParagraphText(
                text = description,
                modifier = Modifier.padding(horizontal = GenesisTheme.spacing.one),
                style = GenesisParagraphTextStyle.BASE,
                textStyle = TextStyle(textAlign = TextAlign.Center)
            )
            OneVerticalSpacer()

            // The helper takes the secondary values first, so the arguments are passed in that
            // order. It still draws the primary button on top.
            CTAView(secondaryButtonText, secondaryOnClick, primaryButtonText, primaryOnClick)

            OneVerticalSpacer()
        }
    }
}

// -------------------------------
//   PREVIEWS
// -------------------------------

@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewMetricDetailEmptyStateView(
    theme: GDSTheme
) {
    // The theme is a parameter, so one preview function can render the card in each design system
    // theme.
    GenesisTheme(
        theme = theme
    ) {
        MetricsDetailEmptyAndErrorStateView(
            title = "Let's get you some data!",
            description = "This is a placeholder empty state. Let's replace this with a compelling reason have users come back to the app so the app can automatically populate this data in a widget.",
            primaryButtonText = "Enable your Widget",
            primaryOnClick = {},
            secondaryButtonText = "Secondary Button Text",
            secondaryOnClick = {}
        )
    }
}

/**
 * Same content as the empty-state preview apart from the description. No testTag is passed, so it
 * carries the default empty-state tag.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewMetricDetailErrorStateView(
    theme: GDSTheme
) {
    GenesisTheme(
        theme = theme
    ) {
        MetricsDetailEmptyAndErrorStateView(
            title = "Let's get you some data!",
            description = "This is a placeholder error state. Let's replace this with a compelling reason have users come back to the app so the app can automatically populate this data in a widget.",
            primaryButtonText = "Enable your Widget",
            primaryOnClick = {},
            secondaryButtonText = "Secondary Button Text",
            secondaryOnClick = {}
        )
    }
}
