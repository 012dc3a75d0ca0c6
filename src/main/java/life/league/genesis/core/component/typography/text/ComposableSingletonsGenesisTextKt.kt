/*
 * Provides preview composables for GenesisText. One stacks a labelled line for every
 * GenesisTextStyle value. The other two pass the shared string from previewRichAnnotatedString
 * into GenesisText under a fixed style, together with an inlineContent map built by
 * previewInlineTextContent. The map keys "tinyIcon" and "icon" match the ids that the string
 * writes, which ties each icon to its slot.
 */
package life.league.genesis.core.component.typography.text

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.typography.preview.previewInlineTextContent
import life.league.genesis.core.component.typography.preview.previewRichAnnotatedString
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme

internal object ComposableSingletonsGenesisTextKt {

    @Composable
    fun previewAllStyles() {
        Column(
            modifier = Modifier.padding(5.dp),
            verticalArrangement = Arrangement.spacedBy(5.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Sorting by enum name gives alphabetical order regardless of declaration order, so
            // BASE comes before EYEBROW. Each label shows the style through its string form.
            GenesisTextStyle.values().sortedBy { it.name }.forEach { style ->
                GenesisText(text = "GenesisText • $style", style = style)
            }
        }
    }

    @Composable
    fun previewEyebrowStyle() {
        Column(
            modifier = Modifier.padding(10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The theme text styles are converted to SpanStyle because the helper applies them as
            // spans inside the string. skipIcons stays false, so both ids are present and both map
            // entries are used. The tiny icon keeps the default theme color, while the heart is
            // forced to magenta.
            GenesisText(
                text = previewRichAnnotatedString(
                    name = "EYEBROW",
                    type = "GenesisText",
                    headingFourStyle = GenesisTheme.typography.headingFour.toSpanStyle(),
                    captionStyle = GenesisTheme.typography.caption.toSpanStyle()
                )
                ,
                style = GenesisTextStyle.EYEBROW,
                inlineContent = mapOf(
                    "tinyIcon" to previewInlineTextContent(GenesisTheme.tinyIcons.`interface`.circleStar),
                    "icon" to previewInlineTextContent(GenesisTheme.icons.descriptive.heartFilled, Color.Magenta)
                )
            )
        }
    }

    @Composable
    fun previewBaseStyle() {
        Column(
            modifier = Modifier.padding(10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This is the same sample as the eyebrow preview, differing only in the name passed in
            // and in GenesisTextStyle.BASE as the base style beneath the spans.
            GenesisText(
                text = previewRichAnnotatedString(
                    name = "BASE",
                    type = "GenesisText",
                    headingFourStyle = GenesisTheme.typography.headingFour.toSpanStyle(),
                    captionStyle = GenesisTheme.typography.caption.toSpanStyle()
                )
                ,
                style = GenesisTextStyle.BASE,
                inlineContent = mapOf(
                    "tinyIcon" to previewInlineTextContent(GenesisTheme.tinyIcons.`interface`.circleStar),
                    "icon" to previewInlineTextContent(GenesisTheme.icons.descriptive.heartFilled, Color.Magenta)
                )
            )
        }
    }
}
