/*
 * Lays out a screen body above a footer, so the footer sits at the bottom of whatever height the
 * caller's modifier gives the layout. StickyFooter places the caller's content in a weighted Box
 * inside a Column and adds the footer after it. Compose measures the unweighted footer first and
 * gives the weighted Box whatever height is left. The two previews wrap it in a GDSTheme. One has
 * a few lines of content and the other has far more than fits, and the footer stays put in both.
 */
package life.league.genesis.commons.compose.component.layout

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonSize
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.preview.ThemePreviews
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * footerContent is drawn at its own measured height and content gets the rest. With empty content
 * the footer still lands at the bottom.
 */
@Composable
fun StickyFooter(
    footerContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // The weighted child makes the Column take all of its bounded maximum height, which is what
    // pushes the footer down. The caller's modifier alone adds padding, semantics and size limits.
    Column(
        modifier = modifier
    ) {
        // Wrap content in a Box so that it takes up the space left above the footer
        Box(
            modifier = Modifier.weight(1f)
        ) {
            content()
        }

        // This is emitted after the Box, so it is placed below it. Its height is reserved before
        // the Box's share is worked out.
        footerContent()
    }
}

/**
 * This preview shows short content. The four text blocks fill only part of the Box, so the empty
 * gap sits between them and the button rather than under the button.
 */
@Composable
@ThemePreviews
@ExcludeFromGeneratedCoverageReport
fun StickyFooterSmallContentPreview(theme: GDSTheme) {
    GenesisTheme(theme) {
        StickyFooter(
            footerContent = {
                GenesisButton(label = "Footer button", style = GenesisButtonStyle.PRIMARY, modifier = Modifier.fillMaxWidth(), size = GenesisButtonSize.Small, onClick = {})
            },
            modifier = Modifier
                .padding(all = GenesisTheme.spacing.two)
                .semantics { contentDescription = "Sticky footer layout." }
        ) {
            Column {
                GenesisHeadingText(
                    style = GenesisHeadingTextStyle.XX_LARGE,
                    text = "Sticky Footer",
                    modifier = Modifier.padding(all = GenesisTheme.spacing.one),
                )
                GenesisParagraphText(
                    text = "This layout works best when the content is small.",
                    modifier = Modifier.padding(all = GenesisTheme.spacing.one)
                )
                GenesisParagraphText(
                    text = "A taller screen will show more content.",
                    modifier = Modifier.padding(all = GenesisTheme.spacing.one)
                )
                GenesisParagraphText(
                    text = "The footer button will not fill the width and height of the container.",
                    modifier = Modifier.padding(all = GenesisTheme.spacing.one)
                )
            }
        }
    }
}

@Composable
@ThemePreviews
@ExcludeFromGeneratedCoverageReport
fun StickyFooterLargeContentPreview(theme: GDSTheme) {
    GenesisTheme(theme) {
        StickyFooter(
            footerContent = {
                GenesisButton(label = "Footer button", style = GenesisButtonStyle.PRIMARY, modifier = Modifier.fillMaxWidth(), size = GenesisButtonSize.Small, onClick = {})
            },
            modifier = Modifier
                .padding(all = GenesisTheme.spacing.two)
                .semantics { contentDescription = "Sticky footer layout." }
        ) {
            Column {
                // 100 repeats of a heading and three paragraphs give 400 text blocks, far taller
                // than any preview screen, while the button is still laid out below the Box.
                repeat(100) {
                    GenesisHeadingText(
                        style = GenesisHeadingTextStyle.XX_LARGE,
                        text = "Sticky Footer",
                        modifier = Modifier.padding(all = GenesisTheme.spacing.one),
                    )
                    GenesisParagraphText(
                        text = "This layout works best when the content is large.",
                        modifier = Modifier.padding(all = GenesisTheme.spacing.one)
                    )
                    GenesisParagraphText(
                        text = "It avoids having the footer floating in the middle of the screen.",
                        modifier = Modifier.padding(all = GenesisTheme.spacing.one)
                    )
                    GenesisParagraphText(
                        text = "The footer will remain at the bottom of the screen.",
                        modifier = Modifier.padding(all = GenesisTheme.spacing.one)
                    )
                }
            }
        }
    }
}
