/*
 * Renders text through Material 3 Text with design-system styling. Each overload tags the caller's
 * modifier for tests and the inspector, builds one TextStyle from the chosen GenesisTextStyle, the
 * shared line-height style and the caller's textStyle, then passes it all to Text. The String
 * overload also takes an alignment, while the AnnotatedString overload takes inline content
 * instead. The preview composables wrap a sample call in GenesisTheme for a given GDSTheme.
 */
package life.league.genesis.core.component.typography.text

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import life.league.genesis.core.component.typography.params.GenesisTypographyDefaults
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.component.typography.text.params.toTextStyle
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.internal.extension.debugWithGenesisCoreInspector
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Plain-string variant; with the default maxLines of Integer.MAX_VALUE there is no line limit, and
 * overflow only applies once a limit is reached.
 */
@Composable
fun GenesisText(
    text: String,
    modifier: Modifier = Modifier,
    style: GenesisTextStyle = GenesisTextStyle.BASE,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Integer.MAX_VALUE,
    textStyle: TextStyle = TextStyle(),
    textAlign: TextAlign? = null,
    onTextLayout: (TextLayoutResult) -> Unit = {}
) {
    // The tag and inspector are added after whatever the caller already chained on modifier.
    val debugModifier =
        modifier
            .setTestTagId("GenesisText")
            .debugWithGenesisCoreInspector("GenesisText")
    // Each merge lets the later style's specified fields win, so the caller's textStyle overrides
    // the line-height default, which overrides the named style. For example, a textStyle with only
    // a color keeps the named style's size.
    val combinedStyle =
        style
            .toTextStyle()
            .merge(GenesisTypographyDefaults.lineHeightStyle)
            .merge(textStyle)

    Text(
        text = text,
        modifier = debugModifier,
        style = combinedStyle,
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
        onTextLayout = onTextLayout
    )
}

/**
 * This overload has no textAlign parameter, so alignment can only come through textStyle.
 */
@Composable
fun GenesisText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    style: GenesisTextStyle = GenesisTextStyle.BASE,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Integer.MAX_VALUE,
    inlineContent: Map<String, InlineTextContent> = mapOf(),
    textStyle: TextStyle = TextStyle(),
    onTextLayout: (TextLayoutResult) -> Unit = {}
) {
    val debugModifier =
        modifier
            .setTestTagId("GenesisText")
            .debugWithGenesisCoreInspector("GenesisText")
    val combinedStyle =
        style
            .toTextStyle()
            .merge(GenesisTypographyDefaults.lineHeightStyle)
            .merge(textStyle)

    Text(
        text = text,
        modifier = debugModifier,
        style = combinedStyle,
        overflow = overflow,
        maxLines = maxLines,
        inlineContent = inlineContent,
        onTextLayout = onTextLayout
    )
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewGenesisText(theme: GDSTheme) {
    // The theme is set here so that the named style resolves against the given GDSTheme.
    GenesisTheme(theme) {
        GenesisText(text = "GenesisText")
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewRichGenesisTextBase(theme: GDSTheme) {
    GenesisTheme(theme) {
        GenesisText(text = AnnotatedString("GenesisText"))
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewRichGenesisTextEyebrow(theme: GDSTheme) {
    GenesisTheme(theme) {
        GenesisText(text = AnnotatedString("GenesisText"))
    }
}
