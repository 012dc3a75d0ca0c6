/*
 * Draws an empty-state section: an optional header row above a card whose content is drawn by
 * renderEmptyStateContent. GenesisEmptySectionView decides what appears from its string
 * parameters. An empty heading hides the whole header row, including the secondary link and info
 * icon, whatever their own parameters say. A blank primaryLabel hides the button inside the card.
 * Colours, type, spacing and shape all come from GenesisTheme, so every composable here must run
 * inside a GenesisTheme scope, as the preview does.
 */
package life.league.genesis.commons.compose.component.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.component.button.ButtonStyle
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.commons.extension.isNotNullOrEmpty
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneHorizontalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Only title and description are required. Every action defaults to a no-op lambda, so a shown
 * element without a matching callback does nothing when tapped.
 */
@Composable
fun GenesisEmptySectionView(
    modifier: Modifier = Modifier,
    heading: String = "",
    title: String,
    description: String,
    primaryLabel: String = "",
    onPrimaryAction: () -> Unit = {},
    secondaryLabel: String = "",
    onSecondaryAction: () -> Unit = {},
    showTertiary: Boolean = false,
    onTertiaryAction: () -> Unit = {}
) {
    Column(
        modifier = modifier
    ) {
        // The secondary label and tertiary icon live only inside this row. Passing secondaryLabel
        // or showTertiary with an empty heading has no visible effect.
        if (heading.isNotEmpty()) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // The 1f weight lets the heading group take all width left over after the
                // secondary label, which pushes that label to the end of the row.
                Row(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = heading,
                        color = GenesisTheme.colors.primary.textDefault,
                        style = GenesisTheme.typography.headingThree,
                    )
                    // The info icon has a null contentDescription, so screen readers get no label
                    // for this button.
                    if (showTertiary) {
                        OneHorizontalSpacer()
                        IconButton(
                            onClick = onTertiaryAction,
                            modifier = Modifier.size(16.dp)
                        ) {
                            Icon(
                                imageVector = Icons.Outlined.Info,
                                contentDescription = null
                            )
                        }
                    }
                }
                // The secondary action is reached only through this text's clickable modifier, and
                // an empty label removes both.
                if (secondaryLabel.isNotEmpty()) {
                    Text(
                        text = secondaryLabel,
                        color = GenesisTheme.colors.secondary.textDefault,
                        style = GenesisTheme.typography.subtitleOne,
                        modifier = Modifier.clickable {
                            onSecondaryAction()
                        }
                    )
                }
            }
            // This gap is added only with the header, so a section without a heading starts
            // directly with the card.
            OneVerticalSpacer()
        }
        Card(
            shape = GenesisTheme.shapes.small
        ) {
            // The card is always drawn, whether or not the header is present.
            renderEmptyStateContent(
                title = title,
                description = description,
                label = primaryLabel,
                action = onPrimaryAction
            )
        }
    }
}

/**
 * Builds the centred card body: title, a half gap, description, then the optional full-width
 * primary button.
 */
@Composable
private fun renderEmptyStateContent(
    title: String,
    description: String,
    label: String,
    action: () -> Unit
) {
    Column(
        modifier = Modifier
            .background(GenesisTheme.colors.primary.backgroundDefault)
            .padding(GenesisTheme.spacing.oneAndHalf),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = title,
            color = GenesisTheme.colors.primary.textDefault,
            textAlign = TextAlign.Center,
            style = GenesisTheme.typography.subtitleOne
        )
        HalfVerticalSpacer()
        Text(
            text = description,
            color = GenesisTheme.colors.onSurface.textSubdued,
            textAlign = TextAlign.Center,
            style = GenesisTheme.typography.bodyOne
        )
        // An empty label, the caller's default, skips both the spacer and the button, so the card
        // ends at the description.
        if (label.isNotNullOrEmpty()) {
            OneVerticalSpacer()
            GenesisButton(
                modifier = Modifier.fillMaxWidth(),
                style = ButtonStyle.Primary,
                text = label,
                onClick = action
            )
        }
    }
}

/**
 * The preview passes no secondary label and leaves showTertiary false. It shows the heading alone
 * in the header row and the primary button in the card.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewGenesisEmptySectionView(
    theme: GDSTheme
) = GenesisTheme(theme) {
    GenesisEmptySectionView(
        heading = "Test",
        title = "No loggings yet",
        description = "Students can log their milestones to document all of the great progress they are making!",
        primaryLabel = "Invite student"
    )
}
