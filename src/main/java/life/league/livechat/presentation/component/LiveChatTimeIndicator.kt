package life.league.livechat.presentation.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Displays a time indicator or timestamp label in the Live Chat component.
 *
 * This composable renders the provided [text] with the [GenesisTextStyle.X_SMALL] style from the
 * design system and places it at the start or the end of the row depending on [IndicatorAlignment].
 *
 * The text is drawn in the given [color] with the label font size of the Genesis theme,
 * with [spacing] applied around the label.
 *
 * @param modifier The modifier to be applied to the layout container.
 * @param horizontalAlignment The horizontal alignment of the indicator — [IndicatorAlignment.LEFT]
 *  places it at the start, any other value at the end.
 * @param color The color applied to the indicator text.
 * @param text The timestamp or text content displayed as the indicator.
 * @param spacing The inner spacing applied around the text.
 */
@Composable
fun LiveChatTimeIndicator(
    modifier: Modifier = Modifier,
    horizontalAlignment: IndicatorAlignment = IndicatorAlignment.LEFT,
    color: Color = GenesisTheme.colors.onSurface.textSubdued,
    text: String = "",
    spacing: Dp = GenesisTheme.spacing.quarter
) {
    // The row must fill the width; otherwise Start and End arrangement have no space to move the
    // label into.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = getAlignment(horizontalAlignment)
    ) {
        // The padding sits on the text itself, so spacing adds to all four sides of the label.
        GenesisText(
            text = text,
            modifier = Modifier.padding(spacing),
            style = GenesisTextStyle.X_SMALL,
            textStyle = TextStyle(
                color = color,
                fontSize = GenesisTheme.typography.label.fontSize
            )
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview(name = "Default", showSystemUi = false, group = "Live Chat Component")
@Composable
fun LiveChatTimeIndicatorPreviews(
    theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
        Column(
            modifier = Modifier,
            horizontalAlignment = Alignment.Start,
        ) {
            // A red color makes it visible in the preview that the color argument overrides the
            // textSecondary default.
            LiveChatTimeIndicator(
                modifier = Modifier,
                text = "Time",
                color = Color.Red
            )
        }
    }
}

/**
 * Only LEFT maps to Start. Every other IndicatorAlignment value, including any added later, lands
 * at End.
 */
private fun getAlignment(horizontalAlignment: IndicatorAlignment): Arrangement.Horizontal =
    if (horizontalAlignment == IndicatorAlignment.LEFT) {
        Arrangement.Start
    } else {
        Arrangement.End
    }
