/*
 * Renders a clickable elevated card whose body is a padded row: an optional side section on one
 * side and a text column filling the rest. Optional header content goes above that row and
 * optional footer content below it, both outside the row's padding. Inside the text column, the
 * optional slots stack around the required title with half-height spacers. The card's own paddings
 * are zeroed, so every gap comes from this layout.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.component.card.elevated.params.GenesisCardColor
import life.league.genesis.core.component.card.elevated.params.GenesisCardColors
import life.league.genesis.core.component.card.elevated.params.GenesisCardDefaults
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Headline card with optional slots around the title and an optional side section
 * placed at the start or end of the content.
 */
@Suppress("ComposableNaming", "LongParameterList", "LongMethod", "MultiLineIfElse")
@Composable
fun ConfigurableHeadlineCard(
    titleContent: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    sideContentAlignment: Alignment.Horizontal = Alignment.End,
    color: GenesisCardColor = GenesisCardColor.Primary,
    colors: GenesisCardColors = GenesisCardDefaults.colors(GenesisTheme.colors.surface.cardPrimary),
    onClick: (() -> Unit)? = null,
    sideContent: (@Composable RowScope.() -> Unit)? = null,
    eyebrowContent: (@Composable ColumnScope.() -> Unit)? = null,
    headlineContent: (@Composable ColumnScope.() -> Unit)? = null,
    descriptionContent: (@Composable ColumnScope.() -> Unit)? = null,
    footerContent: (@Composable ColumnScope.() -> Unit)? = null,
    headerContent: (@Composable ColumnScope.() -> Unit)? = null,
    elevation: Dp = GenesisTheme.shadows.card,
) {
    // All three card paddings are empty, so the header and footer reach the card edges, and only
    // the inner row adds the three-quarter spacing.
    GenesisCard(
        modifier = modifier.setTestTagId(ConfigurableHeadlineCardTestTags.CONFIGURABLE_HEADLINE_CARD),
        onClick = remember(onClick) { { onClick?.invoke() } },
        color = color,
        colors = colors,
        elevation = elevation,
        mainPadding = PaddingValues(),
        headerPadding = PaddingValues(),
        footerPadding = PaddingValues(),
    ) {
        Column {
            headerContent?.invoke(this)
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(GenesisTheme.spacing.threeQuarters),
            ) {
                // Space between the text column and the side section, on the side the section sits
                val textColumnModifier = if (sideContent == null) {
                    // With no side section, the text column needs no gap on either side.
                    Modifier
                } else if (sideContentAlignment == Alignment.End) {
                    Modifier.padding(end = GenesisTheme.spacing.threeQuarters)
                } else if (sideContentAlignment == Alignment.Start) {
                    Modifier.padding(start = GenesisTheme.spacing.threeQuarters)
                } else {
                    // Any other horizontal alignment gets no gap, and the checks above and below
                    // the text column place no side section for it either.
                    Modifier
                }

                // Placing the side section before the text column puts it at the row's start.
                if (sideContentAlignment == Alignment.Start) {
                    sideContent?.invoke(this)
                }

                // The weight makes the column take all width the side section leaves, and the
                // vertical alignment positions it against a taller side section.
                Column(
                    modifier = Modifier
                        .weight(1f, fill = true)
                        .then(textColumnModifier)
                        .align(verticalAlignment),
                ) {
                    // Eyebrow and headline add their spacer after themselves, while the
                    // description adds one before itself, so a spacer appears only next to slots
                    // that exist. For example, eyebrow, title and description give eyebrow,
                    // spacer, title, spacer, description.
                    eyebrowContent?.let {
                        it.invoke(this)
                        HalfVerticalSpacer()
                    }
                    headlineContent?.let {
                        it.invoke(this)
                        HalfVerticalSpacer()
                    }
                    titleContent()
                    descriptionContent?.let {
                        HalfVerticalSpacer()
                        it.invoke(this)
                    }
                }

                // Placing the side section after the text column puts it at the row's end.
                if (sideContentAlignment == Alignment.End) {
                    sideContent?.invoke(this)
                }
            }
            // The footer sits below the padded row, so it is not inset by the row's spacing.
            footerContent?.invoke(this)
        }
    }
}

/**
 * Preview composable for [ConfigurableHeadlineCard]
 *
 * @param theme The GDS theme to preview
 */
@ExcludeFromGeneratedCoverageReport
@Suppress("unused", "ComposableNaming")
@Composable
fun PreviewConfigurableHeadlineCard(
    theme: GDSTheme,
) {
    // The theme wrapper is needed because the card's default colors and elevation read from
    // GenesisTheme.
    GenesisTheme(theme) {
        ConfigurableHeadlineCard(
            titleContent = { Text(text = "Title") },
            descriptionContent = {
                Text(text = "some long description text")
            },
        )
    }
}
