/*
 * Renders text that may contain HTML as clickable text with two sources of links. URL ranges found
 * in the converted plain text get link styling and a "URL" string annotation. Link annotations
 * produced by the HTML conversion are checked as a fallback. A tap is resolved from its character
 * offset, and the link string found there is passed to onUrlClick.
 */
package life.league.livechat.presentation.component

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import life.league.core.extension.asHtmlAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import life.league.genesis.core.component.typography.params.getStringLinkAnnotations
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.livechat.presentation.component.util.extractUrlRanges
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
@Composable
fun TextWithClickableLinkPreview(
    theme: GDSTheme,
) {
    GenesisTheme(theme) {
        TextWithClickableUrl(
            text = "This is a %HTML% text",
        )
    }
}

@Composable
fun TextWithClickableUrl(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = GenesisTheme.typography.bodyOne,
    linkColor: Color = GenesisTheme.colors.interactive.actionPrimary,
    textDecoration: TextDecoration = TextDecoration.Underline,
    onUrlClick: ((String) -> Unit)? = null,
) {
    val htmlText = text.asHtmlAnnotatedString()
    // The ranges are computed on htmlText's plain text, so their offsets line up with the copy
    // appended below and can be used directly as span bounds.
    val urlRanges = htmlText.text.extractUrlRanges()

    // This takes the first link annotation from the HTML conversion that covers the tapped offset,
    // and does nothing when none exists or onUrlClick is null.
    fun tryToSelectHtmlLink(offset: Int) {
        htmlText.getStringLinkAnnotations(offset, offset).firstOrNull()?.let { linkAnnotation ->
            onUrlClick?.invoke(linkAnnotation.item)
        }
    }

    val annotatedStringWithUrls =
        buildAnnotatedString {
            // Appending htmlText keeps its own spans and annotations, and the URL styles and
            // annotations are layered on top of them.
            append(htmlText)
            urlRanges.forEach { urlRange ->
                addStyle(
                    style = SpanStyle(color = linkColor, textDecoration = textDecoration),
                    start = urlRange.start,
                    end = urlRange.end,
                )
                // The annotation stores the range's value. For example, a tap at offset 5 inside a
                // range from 3 to 10 passes that value to onUrlClick.
                addStringAnnotation(
                    tag = URL_ANNOTATION,
                    annotation = urlRange.value,
                    start = urlRange.start,
                    end = urlRange.end,
                )
            }
        }

    ClickableText(
        text = annotatedStringWithUrls,
        modifier = modifier,
        style = style,
    ) { offset ->
        annotatedStringWithUrls.getStringAnnotations(URL_ANNOTATION, offset, offset).firstOrNull()?.let { annotation ->
            onUrlClick?.invoke(annotation.item)
        } ?: run {
            // fall back to links already present in the HTML text
            tryToSelectHtmlLink(offset)
        }
    }
}

/**
 * This same tag is used to add the annotations and to look them up on tap, so both must match.
 */
private const val URL_ANNOTATION = "URL"
