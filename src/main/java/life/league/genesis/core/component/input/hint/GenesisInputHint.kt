/*
 * Shows a hint line under a form input in the extra-small subtle text style, with the test tag
 * "GenesisFormHint" added to the caller's modifier in all three overloads. Plain strings go to
 * GenesisText, while strings with links and annotated strings go to GenesisParagraphText. A themed
 * preview renders the plain-string overload.
 */
package life.league.genesis.core.component.input.hint

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.component.typography.params.LinkAnnotation
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Plain-text overload with no link handling, for hints that need no taps or inline content.
 */
@Composable
fun GenesisInputHint(
    text: String,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = TextStyle()
) {
    GenesisText(
        text = text,
        modifier = modifier.setTestTagId(tag = "GenesisFormHint"),
        style = GenesisTextStyle.X_SMALL_SUBTLE,
        textStyle = textStyle
    )
}

/**
 * A tapped url that matches no entry in links calls nothing; if several entries share a url, only
 * the first one in the list reaches onClick.
 */
@Composable
fun GenesisInputHint(
    text: String,
    onClick: (LinkAnnotation) -> Unit,
    modifier: Modifier = Modifier,
    links: List<LinkAnnotation> = emptyList(),
    textStyle: TextStyle = TextStyle()
) {
    // Links go to the paragraph text, which reports the url of the tapped link; onClick receives
    // the LinkAnnotation with that url.
    GenesisParagraphText(
        text = text,
        modifier = modifier.setTestTagId(tag = "GenesisFormHint"),
        style = GenesisParagraphTextStyle.X_SMALL_SUBTLE,
        textStyle = textStyle,
        linkAnnotations = links,
        onLinkClick = { url -> links.firstOrNull { it.url == url }?.let(onClick) }
    )
}

/**
 * Each key in annotations must match an inline content id placed in annotatedText for its content
 * to appear; this overload handles no link taps.
 */
@Composable
fun GenesisInputHint(
    annotatedText: AnnotatedString,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = TextStyle(),
    annotations: Map<String, InlineTextContent> = emptyMap()
) {
    GenesisParagraphText(
        text = annotatedText,
        modifier = modifier.setTestTagId(tag = "GenesisFormHint"),
        style = GenesisParagraphTextStyle.X_SMALL_SUBTLE,
        textStyle = textStyle,
        inlineContent = annotations
    )
}

/**
 * Kept out of the generated coverage report; renders the plain-string overload inside the given
 * theme.
 */
@Composable
@ExcludeFromGeneratedCoverageReport
fun PreviewGenesisInputHint(theme: GDSTheme) {
    GenesisTheme(theme = theme) {
        GenesisInputHint("Genesis Input Hint")
    }
}
