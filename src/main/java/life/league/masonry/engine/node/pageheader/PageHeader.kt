/*
 * Draws a page header as a flat, square-cornered surface holding a left-aligned column: a large
 * heading, then an optional subtle subheading, then an optional caller-supplied slot. Optional
 * rows are drawn only when their argument is non-null. The three previews render the header under
 * each theme from ThemePreviewProvider: one with a subheading, one with a subheading and slot
 * content, and one with the heading alone.
 */
package life.league.masonry.engine.node.pageheader

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * A null subheading or tagLabel leaves out that row entirely, so no empty gap appears, because
 * spacedBy only adds space between children that are actually emitted. The caller's modifier is
 * applied to the Surface, so any padding passed in sits outside the fixed inner padding.
 */
@Composable
fun PageHeader(
    heading: String,
    subheading: String?,
    tagLabel: (@Composable ColumnScope.() -> Unit)?,
    modifier: Modifier = Modifier,
) {
    Surface(
        modifier = modifier,
        shape = GenesisTheme.shapes.none,
        color = GenesisTheme.colors.surface.backgroundPrimary,
    ) {
        // The inner padding and the half-step gap between rows both come from theme spacing
        // tokens, so they follow whichever GenesisTheme is in effect.
        Column(
            modifier = Modifier.padding(GenesisTheme.spacing.oneAndHalf),
            verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half),
            horizontalAlignment = Alignment.Start,
        ) {
            GenesisHeadingText(
                text = heading,
                style = GenesisHeadingTextStyle.X_LARGE
            )

            // Smart cast: inside this branch subheading is a non-null String, as GenesisText
            // requires.
            if (subheading != null) {
                GenesisText(
                    text = subheading,
                    style = GenesisTextStyle.BASE_SUBTLE,
                )
            }

            if (tagLabel != null) {
                // The slot is invoked with this Column as its ColumnScope receiver, so its content
                // can use Column-only modifiers and sits below the text rows.
                tagLabel()
            }
        }
    }
}

/**
 * Each preview is wrapped in GenesisTheme with the supplied theme so the GenesisTheme colors,
 * shapes and spacing read by PageHeader resolve; previews are left out of coverage reports.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(name = "PageHeader - Theme Default")
@Composable
private fun PageHeaderPreview(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) = GenesisTheme(
    theme = theme,
    content = {
        PageHeader(
            heading = "Heading s",
            subheading = "This is a long string for testing subtitles",
            tagLabel = null,
        )
    }
)

@ExcludeFromGeneratedCoverageReport
@Preview(name = "PageHeaderWithContent - Theme Default", group = "With Content")
@Composable
private fun PageHeaderWithContent(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) = GenesisTheme(
    theme = theme,
    content = {
        PageHeader(
            heading = "Heading s",
            subheading = "This is a long string for testing subtitles",
            tagLabel = {
                GenesisText(text = "Content")
            },
        )
    }
)

@ExcludeFromGeneratedCoverageReport
@Preview(name = "PageHeaderHeadingOnly - Theme Default", group = "Without Subheading")
@Composable
private fun PageHeaderWithoutSubheadingPreview(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) = GenesisTheme(
    theme = theme,
    content = {
        PageHeader(
            heading = "Heading s",
            subheading = null,
            tagLabel = null
        )
    }
)
