/*
 * Draws a card whose content can carry a close button in its top-end corner.
 * MasonryDismissibleCard picks the padding from compact and passes GenesisCard a main content
 * built by renderDismissibleCardIcon. That helper stacks the caller's content in a Box and
 * overlays the toolbar button only when onDismiss is given. PreviewMasonryDismissibleCard wraps
 * the sample cards in a GenesisTheme, so their spacing and icons come from the chosen theme.
 */
package life.league.genesis.recipes.masonry.internal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import life.league.genesis.core.component.button.GenesisToolbarButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.component.card.elevated.params.GenesisCardColor
import life.league.genesis.core.component.card.elevated.params.GenesisCardColors
import life.league.genesis.core.component.card.elevated.params.GenesisCardDefaults
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Fills the available height and tags itself for tests. A null color becomes Primary, even though
 * the parameter's default is Secondary.
 */
@Composable
internal fun MasonryDismissibleCard(
    cardContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    color: GenesisCardColor? = GenesisCardColor.Secondary,
    colors: GenesisCardColors = GenesisCardDefaults.colors(),
    style: GenesisButtonStyle? = GenesisButtonStyle.TERTIARY,
    compact: Boolean = false,
    elevation: Dp = GenesisTheme.shadows.card,
    contentDescription: String? = null,
    onClick: (() -> Unit)? = null,
    dismissLabel: String? = null,
    onDismiss: (() -> Unit)? = null,
) {
    // The card and the dismiss icon trade their padding depending on compact.
    val paddingValues = if (compact) {
        // In both modes the close button sits a quarter spacing from the card edge. Non-compact
        // puts that quarter on the card and none on the icon; compact moves it to the icon. Only
        // the content's inset changes.
        PaddingValues(all = GenesisTheme.spacing.none)
    } else {
        PaddingValues(all = GenesisTheme.spacing.quarter)
    }
    val iconPadding = if (compact) {
        PaddingValues(all = GenesisTheme.spacing.quarter)
    } else {
        PaddingValues(all = GenesisTheme.spacing.none)
    }
    // A null color or style falls back to GenesisCard's and the toolbar button's usual ones.
    GenesisCard(
        mainContent = {
            renderDismissibleCardIcon(cardContent, onDismiss, iconPadding, dismissLabel, style)
        },
        modifier = modifier.setTestTagId("masonry_dismissible_card").fillMaxHeight(),
        onClick = onClick,
        contentDescription = contentDescription,
        color = color ?: GenesisCardColor.Primary,
        colors = colors,
        elevation =  elevation,
        mainPadding = paddingValues
    )
}

@Composable
private fun renderDismissibleCardIcon(
    cardContent: @Composable () -> Unit,
    onDismiss: (() -> Unit)?,
    padding: PaddingValues,
    label: String?,
    style: GenesisButtonStyle?
) {
    // Children in a Box are drawn in order, so the close button is painted over the content rather
    // than pushing it aside.
    Box(modifier = Modifier.fillMaxHeight(), contentAlignment = Alignment.TopStart) {
        cardContent()
        // Without onDismiss nothing is overlaid, and label and style go unused.
        if (onDismiss != null) {
            Box(
                modifier = Modifier
                    .setTestTagId("masonry_dismissible_card_icon")
                    .align(Alignment.TopEnd)
                    .padding(padding),
                contentAlignment = Alignment.TopStart
            ) {
                // A null label falls back to "Dismiss" and a null style to TERTIARY.
                GenesisToolbarButton(
                    iconRes = GenesisTheme.icons.`interface`.close,
                    label = label ?: "Dismiss",
                    style = style ?: GenesisButtonStyle.TERTIARY,
                    onClick = onDismiss,
                    modifier = Modifier.align(Alignment.TopEnd)
                )
            }
        }
    }
}

/**
 * Kept out of coverage reports; theme picks which GDSTheme the samples render in.
 */
@Composable
@ExcludeFromGeneratedCoverageReport
internal fun PreviewMasonryDismissibleCard(
    theme: GDSTheme
) {
    GenesisTheme(theme) {
        cardPreviews()
    }
}

/**
 * A dismissible card and a compact one, both with a line of sample text.
 */
@Composable
private fun cardPreviews() {
    Column(verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.one)) {
        // Uses the default non-compact padding, so the content is inset a quarter spacing.
        MasonryDismissibleCard(
            cardContent = { GenesisText(text = "Card content") },
            onDismiss = {},
        )
        // Compact puts the content flush with the card edge for comparison.
        MasonryDismissibleCard(
            cardContent = { GenesisText(text = "Compact card content") },
            compact = true,
            onDismiss = {},
        )
    }
}
