/*
 * Lays out sample progress cards in one padded column: two ProgressCard variants followed by three
 * ImageProgressCard variants, separated by one-unit vertical spacers. A single styled value string
 * is built first and shared by the bottom content of both ProgressCards. A separate ColumnScope
 * lambda supplies the start indicator for the second ProgressCard. The ImageProgressCards share an
 * image, width cap and text, and step through small, medium and large bar sizes while toggling
 * header text, inline value display and the completed flag.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarFill
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarSize
import life.league.genesis.core.theme.GenesisTheme

/**
 * Start indicator content for the second ProgressCard: a spacer, then full-width text aligned
 * right so it sits at the trailing edge of the column.
 */
internal val lambda65941249: @Composable ColumnScope.() -> Unit = {
  OneVerticalSpacer()
        Text(
          text = "Remaining Value",
          modifier = Modifier.fillMaxWidth(),
          color = GenesisTheme.colors.onSurface.textPrimary,
          textAlign = TextAlign.Right,
          style = GenesisTheme.typography.bodyTwo,
        )
}

internal val lambda992431983: @Composable () -> Unit = {
  Column(modifier = Modifier.padding(10.dp)) {
        // Shared by the bottom content of both progress cards
        val valueText = buildAnnotatedString {
              // Two spans in one string: the current value in subtitleOne styling and the rest in
              // bodyTwo; toSpanStyle keeps only each TextStyle's character-level attributes.
              withStyle(style = GenesisTheme.typography.subtitleOne.toSpanStyle()){
                append("Current Value")
              }
              withStyle(style = GenesisTheme.typography.bodyTwo.toSpanStyle()){
                // The leading space is needed because the spans are appended with no separator,
                // giving "Current Value of Max Value".
                append(" of Max Value")
              }
            }
        // First variant: a small brand-filled bar, with the start indicator off and none supplied,
        // and a maximum value of 50F.
        ProgressCard(
          modifier = Modifier.padding(GenesisTheme.spacing.half),
          showStartIndicator = false,
          maxValue = 50F,
          progressBarSize = GenesisProgressBarSize.Small,
          progressBarFill = GenesisProgressBarFill.Brand,
          onClick = {},
          bottomContent = {
            Text(
              text = "EYEBROW",
              color = GenesisTheme.colors.onSurface.textSubdued,
              maxLines = 1,
              style = GenesisTheme.typography.overline,
            )
            HalfVerticalSpacer()
            Text(
              text = valueText,
              color = GenesisTheme.colors.onSurface.textPrimary
            )
          }
        )
        OneVerticalSpacer()
        // Second variant: turns showStartIndicator on and supplies lambda65941249 as the
        // indicator, with a medium neutral bar and wider oneAndHalf padding.
        ProgressCard(
          modifier = Modifier.padding(GenesisTheme.spacing.oneAndHalf),
          showStartIndicator = true,
          maxValue = 50F,
          progressBarSize = GenesisProgressBarSize.Medium,
          progressBarFill = GenesisProgressBarFill.Neutral,
          onClick = {},
          startIndicator = lambda65941249,
          bottomContent = {
            Text(
              text = "EYEBROW",
              color = GenesisTheme.colors.onSurface.textSubdued,
              maxLines = 1,
              style = GenesisTheme.typography.overline,
            )
            HalfVerticalSpacer()
            Text(
              text = valueText,
              color = GenesisTheme.colors.onSurface.textPrimary
            )
          }
        )
        OneVerticalSpacer()
        // Baseline image card: a small brand bar and a non-empty header, with the value shown in
        // its default layout and 45 passed as maxImageWidth.
        ImageProgressCard(
          modifier = Modifier.fillMaxWidth(),
          topContent = Modifier.padding(GenesisTheme.spacing.two),
          maxImageWidth = 45,
          imageUrl = "https://www.google.ca/images/branding/googlelogo/2x/googlelogo_color_272x92dp.png",
          imageContentDescription = "Image alt text",
          eyebrow = "Eyebrow",
          header = "Header",
          currentValue = "Current Value",
          maxValue = "of Max Value",
          progressBarSize = GenesisProgressBarSize.Small,
          progressBarFill = GenesisProgressBarFill.Brand,
          bottomText = "Bottom Text",
          onClick = {}
        )
        OneVerticalSpacer()
        // Empty header with showValueInline true, so the current and max values are requested on
        // one line; the bar size steps up to medium.
        ImageProgressCard(
          modifier = Modifier.fillMaxWidth(),
          topContent = Modifier.padding(GenesisTheme.spacing.two),
          maxImageWidth = 45,
          imageUrl = "https://www.google.ca/images/branding/googlelogo/2x/googlelogo_color_272x92dp.png",
          imageContentDescription = "Image alt text",
          eyebrow = "Eyebrow",
          header = "",
          currentValue = "Current Value",
          showValueInline = true,
          maxValue = "of Max Value",
          progressBarSize = GenesisProgressBarSize.Medium,
          progressBarFill = GenesisProgressBarFill.Brand,
          bottomText = "Bottom Text",
          onClick = {}
        )
        OneVerticalSpacer()
        // Same inline layout as the card above, but with a large neutral bar and isCompleted true,
        // the only card here marked completed.
        ImageProgressCard(
          modifier = Modifier.fillMaxWidth(),
          topContent = Modifier.padding(GenesisTheme.spacing.two),
          maxImageWidth = 45,
          imageUrl = "https://www.google.ca/images/branding/googlelogo/2x/googlelogo_color_272x92dp.png",
          imageContentDescription = "Image alt text",
          eyebrow = "Eyebrow",
          header = "",
          currentValue = "Current Value",
          showValueInline = true,
          maxValue = "of Max Value",
          progressBarSize = GenesisProgressBarSize.Large,
          progressBarFill = GenesisProgressBarFill.Neutral,
          bottomText = "Bottom Text",
          isCompleted = true,
          onClick = {}
        )
  }
}
