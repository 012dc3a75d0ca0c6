/*
 * Lays out a card's text block as a centered, top-aligned column: an optional small label (a badge
 * or an eyebrow), then a title, then an optional HTML body with link callbacks, then any caller
 * content. Both public layouts use this order and spacing. A half spacer follows only the label
 * and a quarter spacer comes only before the body, so a missing part leaves no gap. The badge
 * variant always draws the title and shows the body for any non-null string. MasonryText skips a
 * blank title or an empty body and marks the title as a heading. The preview functions wrap these
 * layouts in a chosen theme.
 */
package life.league.genesis.recipes.masonry.internal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.component.badge.params.GenesisBadgeProperties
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
 * The default badge properties read GenesisTheme when the call is composed, so they follow the
 * enclosing theme rather than fixed values.
 */
@Composable
fun MasonryCardTextWithBadge(
    title: String,
    modifier: Modifier = Modifier,
    properties: GenesisBadgeProperties = GenesisBadgeProperties(
        shape = GenesisTheme.shapes.small,
        backgroundColor = GenesisTheme.colors.surface.backgroundPrimary,
        textStyle = GenesisTextStyle.EYEBROW_EMPHASIZED,
    ),
    body: String? = null,
    badgeText: String? = null,
    onLinkClick: ((GenesisHtmlLink) -> Unit)? = null,
    content: (@Composable () -> Unit)? = null,
) {
    // Uses the same outer test tag as MasonryText, so a test can find either layout by
    // "masonry_text".
    Column(
        modifier = modifier
            .setTestTagId("masonry_text"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Both null and "" skip the badge and its spacer, but a whitespace-only string such as " "
        // still renders a badge.
        if (!badgeText.isNullOrEmpty()) {
            MasonryBadge(
                modifier = Modifier
                    .setTestTagId("masonry_text_badge"),
                text = badgeText,
                properties = properties,
            )
            HalfVerticalSpacer()
        }
        // Drawn even when the title is empty or blank, unlike in MasonryText, and without heading
        // semantics.
        GenesisText(
            modifier = Modifier.setTestTagId(
                "masonry_text_title"
            ),
            text = title,
            style = GenesisTextStyle.BASE_EMPHASIZED,
            textStyle = TextStyle(lineBreak = LineBreak.Heading, hyphens = Hyphens.Auto),
        )
        // Only null hides the body here, so an empty string still adds the quarter spacer and an
        // empty paragraph.
        if (body != null) {
            QuarterVerticalSpacer()
            // The link adapter wraps the caller's callback in a lambda that takes a nullable link
            // and forwards only non-null links; when no callback is given, null is passed on.
            GenesisParagraphText(
                modifier = Modifier.setTestTagId("masonry_text_body"),
                htmlContent = body,
                style = GenesisParagraphTextStyle.SMALL,
                onLinkClick = onLinkClick?.let { click -> { link -> link?.let(click) } },
            )
        }
        // Caller content is drawn last, after the body, inside the same centered column and
        // without a spacer of its own.
        content?.invoke()
    }
}

@Composable
fun MasonryText(
    title: String,
    modifier: Modifier = Modifier,
    body: String? = null,
    eyebrow: String? = null,
    style: GenesisTextStyle = GenesisTextStyle.BASE_EMPHASIZED,
    onLinkClick: ((GenesisHtmlLink) -> Unit)? = null,
    content: (@Composable () -> Unit)? = null,
) {
    Column(
        modifier = modifier
            .setTestTagId("masonry_text"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (!eyebrow.isNullOrEmpty()) {
            GenesisText(
                modifier = Modifier
                    .setTestTagId("masonry_text_eyebrow"),
                text = eyebrow,
                style = GenesisTextStyle.EYEBROW,
            )
            HalfVerticalSpacer()
        }
        // isNotBlank hides both "" and whitespace-only titles; for example, a title of "  " with
        // an eyebrow and a body leaves the eyebrow, its half spacer, the quarter spacer and then
        // the body.
        if (title.isNotBlank()) {
            // Heading semantics let screen readers jump to the title, and mergeDescendants = false
            // keeps it as its own node.
            GenesisText(
                modifier = Modifier
                    .setTestTagId("masonry_text_title")
                    .semantics(mergeDescendants = false) { heading() },
                text = title,
                style = style,
                textStyle = TextStyle(lineBreak = LineBreak.Heading, hyphens = Hyphens.Auto),
            )
        }
        // Unlike the badge variant, an empty body is skipped together with its spacer.
        if (!body.isNullOrEmpty()) {
            QuarterVerticalSpacer()
            GenesisParagraphText(
                modifier = Modifier.setTestTagId("masonry_text_body"),
                htmlContent = body,
                style = GenesisParagraphTextStyle.SMALL,
                onLinkClick = onLinkClick?.let { click -> { link -> link?.let(click) } },
            )
        }
        content?.invoke()
    }
}

/**
 * Preview only, left out of the coverage report; it wraps MasonryText in the given theme with the
 * eyebrow, title and body all set.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewMasonryCardText(
    theme: GDSTheme,
) {
    GenesisTheme(
        theme = theme,
        content =  {

            MasonryText(
                modifier = Modifier.fillMaxSize(),
                title = "Something here",
                eyebrow = "eyebrow",
                body = "Some description body text",
            )
        },
    )
}

/**
 * Passes the same arguments as PreviewMasonryCardText.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewMasonryCardTextA11y(
    theme: GDSTheme,
) {
    GenesisTheme(
        theme = theme,
        content =  {

            MasonryText(
                modifier = Modifier
                    .fillMaxSize(),
                title = "Something here",
                eyebrow = "eyebrow",
                body = "Some description body text",
            )
        },
    )
}

/**
 * The badge text "eyebrow" is not empty, so the badge and its half spacer appear above the title.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewMasonryCardTextWithBadge(
    theme: GDSTheme,
) {
    GenesisTheme(
        theme = theme,
        content =  {

            MasonryCardTextWithBadge(
                modifier = Modifier
                    .fillMaxSize(),
                title = "Something here",
                badgeText = "eyebrow",
                body = "Some description body text",
            )
        },
    )
}
