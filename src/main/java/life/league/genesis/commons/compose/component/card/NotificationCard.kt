/*
 * Renders a themed notification card: a highlighted label chip above a heading, a sub-heading and
 * a subdued info line, inside a Material Card. NotificationCard picks the clickable or plain Card
 * form by whether onClick is supplied. It passes that same choice down as showIcon, so a trailing
 * chevron appears only on clickable cards. The private text composables fix each line's style and
 * color from GenesisTheme, so callers must sit inside a GenesisTheme.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * The opt-in is needed for the Card overload that takes onClick, which Material marks as
 * experimental.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun NotificationCard(
    highlightedLabel: String,
    heading: String,
    subHeading: String,
    info: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
) {
    // The test tag is added to the caller's modifier, so both branches tag the card alike and keep
    // any modifiers the caller passed.
    val cardModifier = modifier.setTestTagId("NotificationCard")
    val elevation =  GenesisTheme.shadows.card
    val background = GenesisTheme.colors.surface.cardSecondary
    // Two Card calls are needed because the plain Card has no onClick parameter; a null onClick
    // yields a card with no click handling and no chevron.
    if (onClick != null) {
        Card(
            onClick = { onClick() },
            modifier = cardModifier,
            elevation = elevation,
            backgroundColor = background,
        ) {
            NotificationCardContent(highlightedLabel, heading, subHeading, info, true)
        }
    } else {
        Card(
            modifier = cardModifier,
            elevation = elevation,
            backgroundColor = background,
        ) {
            NotificationCardContent(highlightedLabel, heading, subHeading, info, false)
        }
    }
}

@Composable
private fun NotificationCardContent(
    highlightedLabel: String,
    heading: String,
    subHeading: String,
    info: String,
    showIcon: Boolean,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text column all the width left after the chevron, so the chevron
        // stays at the right edge and long text wraps instead of pushing it off.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(GenesisTheme.spacing.one),
            horizontalAlignment = Alignment.Start,
        ) {
            NotificationCardLabel(highlightedLabel)
            NotificationCardDetail(heading, subHeading, info)
        }
        if (showIcon) {
            // The chevron is decorative, hence the null content description.
            GenesisIcon(
                resId = GenesisTheme.icons.`interface`.chevronRight,
                contentDescription = null,
                modifier = Modifier.padding(end = GenesisTheme.spacing.half),
            )
        }
    }
}

@Composable
private fun NotificationCardDetail(
    heading: String,
    subHeading: String,
    info: String
) {
    // The top padding separates this block from the label chip above it.
    Column(
        modifier = Modifier.padding(top = GenesisTheme.spacing.half),
        horizontalAlignment = Alignment.Start
    ) {
        NotificationCardTitle(heading)
        NotificationCardDescription(subHeading)
        NotificationCardTime(info)
    }
}

@Composable
private fun NotificationCardLabel(text: String) {
    // Modifier order matters here: clip comes before background so the fill takes the card shape,
    // and padding after background insets the text inside the filled chip rather than outside it.
    GenesisText(
        text = text,
        textStyle = TextStyle(color = GenesisTheme.colors.onSurface.textPrimary),
        style = GenesisTextStyle.EYEBROW,
        modifier = Modifier
            .clip(GenesisTheme.shapes.card)
            .background(GenesisTheme.colors.surface.backgroundSecondary)
            .padding(
                horizontal = GenesisTheme.spacing.half,
                vertical = GenesisTheme.spacing.quarter,
            ),
    )
}

@Composable
private fun NotificationCardTitle(text: String) {
    GenesisText(
        text = text,
        textStyle = TextStyle(color = GenesisTheme.colors.onSurface.textPrimary),
        style = GenesisTextStyle.BASE_EMPHASIZED,
    )
}

@Composable
private fun NotificationCardDescription(text: String) {
    GenesisText(
        text = text,
        textStyle = TextStyle(color = GenesisTheme.colors.onSurface.textPrimary),
        style = GenesisTextStyle.BASE,
    )
}

@Composable
private fun NotificationCardTime(text: String) {
    // The subdued color and small style set the info line apart from the primary-colored lines
    // above.
    GenesisText(
        text = text,
        textStyle = TextStyle(color = GenesisTheme.colors.onSurface.textSubdued),
        style = GenesisTextStyle.SMALL,
    )
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun NotificationCardPreview(
    theme: GDSTheme,
) = GenesisTheme(theme) {
    NotificationCard(
        highlightedLabel = "New",
        heading = "Notification heading",
        subHeading = "Notification details",
        info = "2 hours ago",
        onClick = {},
    )
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun NotificationCardNonClickablePreview(
    theme: GDSTheme,
) = GenesisTheme(theme) {
    // Leaving out onClick shows the plain card with no chevron.
    NotificationCard(
        highlightedLabel = "New",
        heading = "Notification heading",
        subHeading = "Notification details",
        info = "2 hours ago",
    )
}
