/*
 * Renders headings as a single-line-per-paragraph Material 3 Text, in two overloads: one for a
 * plain String and one for an AnnotatedString that also takes inline content. Both mark the node
 * as a heading for accessibility, tag it for tests and the inspector, and build the style in a
 * fixed order: heading preset, then shared line-height defaults, then the caller's textStyle. The
 * two preview functions render every preset, and a rich annotated sample, inside a chosen theme.
 */
package life.league.genesis.core.component.typography.heading

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.heading.params.toTextStyle
import life.league.genesis.core.component.typography.params.GenesisTypographyDefaults
import life.league.genesis.core.component.typography.preview.previewInlineTextContent
import life.league.genesis.core.component.typography.preview.previewRichAnnotatedString
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.internal.extension.debugWithGenesisCoreInspector
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Because softWrap is false, text only breaks at explicit newlines, so maxLines limits hard-broken
 * lines and overflow mostly acts horizontally. Style precedence follows TextStyle.merge, where set
 * fields of the argument win: for example, a textStyle with only a color replaces the preset color
 * but keeps its size and line height.
 */
@Composable
public fun GenesisHeadingText(
    text: String,
    style: GenesisHeadingTextStyle,
    modifier: Modifier = Modifier,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    textStyle: TextStyle = TextStyle.Default,
    onTextLayout: (TextLayoutResult) -> Unit = {}
) = Text(
    text = text,
    modifier = modifier
        .semantics(mergeDescendants = false) {
            // Without mergeDescendants the heading role stays on this node alone, so screen
            // readers can jump to it as a heading.
            heading()
        }
        .setTestTagId("GenesisHeadingText")
        .debugWithGenesisCoreInspector(name = "GenesisHeadingText"),
    overflow = overflow,
    softWrap = false,
    maxLines = maxLines,
    onTextLayout = onTextLayout,
    style = style.toTextStyle()
        .merge(GenesisTypographyDefaults.lineHeightStyle)
        .merge(textStyle),
)

/**
 * Same behaviour as the String overload, with inlineContent passed through; its keys are matched
 * against inline-content ids annotated in the text.
 */
@Composable
public fun GenesisHeadingText(
    text: AnnotatedString,
    style: GenesisHeadingTextStyle,
    modifier: Modifier = Modifier,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    inlineContent: Map<String, InlineTextContent> = emptyMap(),
    textStyle: TextStyle = TextStyle.Default,
    onTextLayout: (TextLayoutResult) -> Unit = {}
) = Text(
    text = text,
    modifier = modifier
        .semantics(mergeDescendants = false) {
            heading()
        }
        .semantics(mergeDescendants = false) {}
        .setTestTagId("GenesisHeadingText")
        .debugWithGenesisCoreInspector(name = "GenesisHeadingText"),
    overflow = overflow,
    softWrap = false,
    maxLines = maxLines,
    inlineContent = inlineContent,
    onTextLayout = onTextLayout,
    style = style.toTextStyle()
        .merge(GenesisTypographyDefaults.lineHeightStyle)
        .merge(textStyle),
)

@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewHeadingText(
    theme: GDSTheme
) = GenesisTheme(theme) {
    Column(modifier = Modifier) {
        Column(
            modifier = Modifier.padding(5.dp),
            verticalArrangement = Arrangement.spacedBy(5.dp)
        ) {
            // Sorting by name keeps the preview order alphabetical whatever order the enum
            // declares its entries in.
            GenesisHeadingTextStyle.values().sortedBy { it.name }.forEach {
                GenesisHeadingText(
                    text = "HeadingText • $it",
                    style = it,
                )
            }
        }
    }
}


@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewRichHeadingXL(
    theme: GDSTheme
) = GenesisTheme(theme) {
    Column(modifier = Modifier.padding(10.dp)) {
        // Shows styled spans and inline icons together on the MEDIUM preset, with the heading-four
        // and caption theme styles passed in as span styles.
        GenesisHeadingText(
            text = previewRichAnnotatedString(
                name = "MEDIUM",
                type = "HeadingText",
                headingFourStyle = GenesisTheme.typography.headingFour.toSpanStyle(),
                captionStyle = GenesisTheme.typography.caption.toSpanStyle(),
            ),
            style = GenesisHeadingTextStyle.MEDIUM,
            inlineContent = mapOf(
                "tinyIcon" to previewInlineTextContent(GenesisTheme.tinyIcons.`interface`.circleStar),
                "icon" to previewInlineTextContent(GenesisTheme.icons.descriptive.heartFilled, color = Color.Black),
            ),
        )
    }
}
