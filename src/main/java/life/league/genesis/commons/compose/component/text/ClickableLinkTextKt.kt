/*
 * Draws annotated text whose link spans can be tapped, and reports the tapped link's string to the
 * caller. The text color falls back to the surrounding content color and is merged into the style.
 * The text then gets semantics and a test tag before ClickableText handles taps. A preview builds
 * the text from a format string with two link annotations.
 */
package life.league.genesis.commons.compose.component.text

import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import life.league.genesis.core.component.typography.params.LinkAnnotation
import life.league.genesis.core.component.typography.params.asLinkAnnotatedString
import life.league.genesis.core.component.typography.params.clickableWords
import life.league.genesis.core.component.typography.params.getStringLinkAnnotations
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun ClickableLinkText(
    modifier: Modifier = Modifier,
    style: TextStyle = GenesisTheme.typography.bodyOne,
    color: Color = Color.Unspecified,
    text: AnnotatedString,
    onClick: (String?) -> Unit
) {
    // The default, Color.Unspecified, means the color is taken from LocalContentColor in the
    // enclosing composition.
    val finalColor = color.takeOrElse { LocalContentColor.current }
    // merge lets the resolved color override any color already in style while keeping its other
    // attributes.
    val outStyle = style.merge(TextStyle(color = finalColor))
    ClickableText(
        text,
        modifier
            .semantics { clickableWords(text, onClick) }
            .setTestTagId("ClickableLinkText"),
        outStyle,
        onClick = { offset ->
            // Report the link under the tapped offset, or null when there is none
            val annotation = text.getStringLinkAnnotations(offset, offset).firstOrNull()
            onClick(annotation?.item)
        }
    )
}

@Composable
@ExcludeFromGeneratedCoverageReport
fun ClickableLinkTextPreview(theme: GDSTheme) {
    GenesisTheme(theme) {
        ClickableLinkText(
            text = "Click this %1\$s and %2\$s".asLinkAnnotatedString(
                listOf(
                    LinkAnnotation("Link 1", "https://www.example.com"),
                    LinkAnnotation("Link 2", "https://www.example.com"),
                )
            ),
            onClick = {
                // ignore link
            }
        )
    }
}
