/*
 * Draws a clickable card with a text block stacked above an image slot. The first overload turns a
 * title and an optional subtitle into a text slot and passes it to the second overload. The second
 * overload draws the Surface with the theme's secondary card color, the given shape and elevation,
 * and a test tag. Inside, a centered Column holds the text, a half spacer and the image.
 * `modifier` styles the outer Surface and `secondaryModifier` styles the inner Column. A preview
 * composable wraps a padded Column in a chosen theme.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisHtmlLink
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * The title is always rendered, even when it is empty. An empty subtitle skips both its spacer and
 * its text. onLinkClick is read only when subtitleParagraph is true.
 */
@Composable
fun MiniCard(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    secondaryModifier: Modifier = Modifier,
    elevation: Dp = GenesisTheme.shadows.card,
    shape: Shape = GenesisTheme.shapes.card,
    title: String = "",
    subtitle: String = "",
    subtitleParagraph: Boolean = false,
    onLinkClick: ((String) -> Unit)? = null,
    imageContent: @Composable ColumnScope.() -> Unit
) {
    // Passing textContent makes this call resolve to the slot-based overload below.
    MiniCard(
        onClick = onClick,
        modifier = modifier,
        secondaryModifier = secondaryModifier,
        elevation = elevation,
        shape = shape,
        textContent = {
            Text(
                text = title,
                color = GenesisTheme.colors.onSurface.textPrimary,
                overflow = TextOverflow.Ellipsis,
                style = GenesisTheme.typography.subtitleOne
            )
            if (subtitle.isNotEmpty()){
                // The spacer only appears with a subtitle, so a title-only card has just the one
                // spacer before the image.
                HalfVerticalSpacer()
                // When true, the subtitle is parsed as HTML with tappable links; otherwise it is
                // shown as plain text.
                if (subtitleParagraph) {
                    GenesisParagraphText(
                        htmlContent = subtitle,
                        style = GenesisParagraphTextStyle.SMALL,
                        maxLines = 3,
                        onLinkClick = { link: GenesisHtmlLink? ->
                            // A tapped link goes to onLinkClick; a tap elsewhere acts as a card click
                            if (link != null) {
                                // If onLinkClick is null, a tapped link does nothing and does not
                                // fall back to onClick.
                                onLinkClick?.invoke(link.url)
                            } else {
                                onClick()
                            }
                        }
                    )
                } else {
                    // Plain subtitles are cut to three lines, with an ellipsis on the last one.
                    GenesisText(
                        text = subtitle,
                        style = GenesisTextStyle.SMALL,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3
                    )
                }
            }
        },
        imageContent = imageContent
    )
}
/**
 * The opt-in is needed for the clickable Surface overload.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MiniCard(
    modifier: Modifier = Modifier,
    secondaryModifier: Modifier = Modifier,
    elevation: Dp = GenesisTheme.shadows.card,
    shape: Shape = GenesisTheme.shapes.card,
    onClick: () -> Unit,
    textContent: @Composable ColumnScope.() -> Unit,
    imageContent: @Composable ColumnScope.() -> Unit
) {
    // The "MiniCard" tag is chained after the caller's modifier, so every instance carries the
    // same test tag.
    Surface(
        onClick = { onClick() },
        modifier = modifier
            .setTestTagId("MiniCard"),
        shape = shape,
        color = GenesisTheme.colors.surface.cardSecondary,
        elevation = elevation
    ) {
        // Centering applies to each slot's children, so the text lines and the image line up on
        // the card's vertical axis.
        Column(
            secondaryModifier,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The half spacer between the slots is always emitted, even when textContent draws
            // nothing.
            textContent()
            HalfVerticalSpacer()
            imageContent()
        }
    }
}
/**
 * This preview is left out of generated coverage reports.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun MiniCardPreview(theme: GDSTheme) {
    // The theme passed in selects the values that GenesisTheme reads inside, such as the padding
    // spacing.
    GenesisTheme(theme) {
        Column(Modifier.padding(GenesisTheme.spacing.one)) {
        }
    }
}
