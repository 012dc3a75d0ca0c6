/*
 * Draws an HTML quote as a blockquote, with a rounded bar in the brand colour beside paragraph
 * text and a vertical spacer below. The row sizes its height from its children so the bar matches
 * the text height. Link taps reach the caller only when the link is non-null.
 */
package life.league.healthjourney.activities.activityToolbox.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisHtmlLink
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun ActivityToolboxBlockquoteComponent(
    quote: String,
    modifier: Modifier = Modifier,
    onHtmlLinkClick: (GenesisHtmlLink) -> Unit = {}
) {
    // The caller's modifier is applied to the inner Row, not to this Column, so it shapes the
    // bar-and-text row but not the spacer that follows it.
    Column(
        modifier = Modifier
            .wrapContentHeight()
    ) {
        // IntrinsicSize.Min bounds the row to its children's minimum intrinsic height, in effect
        // the text's height. The divider's fillMaxHeight needs that bound to stretch exactly as
        // tall as the quote.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The end padding comes before width in the chain, so the gap sits outside the 10dp
            // bar. The rounded clip comes after, so it applies to the bar alone.
            VerticalDivider(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(end = GenesisTheme.spacing.oneAndHalf)
                    .width(10.dp)
                    .clip(RoundedCornerShape(12.dp)),
                color = GenesisTheme.colors.decorative.brandPrimaryBrightest
            )

            // The paragraph may report a null link. Nulls are dropped here, so onHtmlLinkClick
            // only ever receives a real GenesisHtmlLink.
            GenesisParagraphText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp),
                htmlContent = quote,
                onLinkClick = { link -> link?.let(onHtmlLinkClick) }
            )
        }
        OneVerticalSpacer()
    }
}

@Composable
@ExcludeFromGeneratedCoverageReport
private fun ActivityToolboxBlockquoteComponentPreview(
    theme: GDSTheme,
) {
    GenesisTheme(theme) {
        ActivityToolboxBlockquoteComponent(quote = "Sample quote")
    }
}
