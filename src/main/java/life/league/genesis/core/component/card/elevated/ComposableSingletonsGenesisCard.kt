/*
 * Holds reusable composable lambdas for card previews and sample card content. Three preview
 * wrappers stack preview cards in a column padded by 8.dp and aligned to the top and start. The
 * other lambdas are content slots with fixed sample text: a nurse message, a credit balance block,
 * a program button and a rewards header. Each is an object val, so it is built once and the same
 * lambda instance is reused wherever it is passed. imageMessagePreview nests nurseMessageContent
 * as its mainContent.
 */
package life.league.genesis.core.component.card.elevated

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

import life.league.genesis.core.R
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.TwoAndHalfVerticalSpacer
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.card.elevated.params.GenesisCardColor
import life.league.genesis.core.component.commons.GenesisImagePosition
import life.league.genesis.core.component.image.GenesisImageMessage
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle

internal object ComposableSingletonsGenesisCard {
  /**
   * Shows the list-item card once for each of three GenesisCardColor values, Primary, Secondary
   * and HighLight, with one-unit spacers between them so the color variants can be compared in one
   * column.
   */
  internal val listItemColorsPreview: @Composable () -> Unit = {
    Column(
        modifier = Modifier.padding(8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
      PreviewListItemWithImage(GenesisCardColor.Primary)
      OneVerticalSpacer()
      PreviewListItemWithImage(GenesisCardColor.Secondary)
      OneVerticalSpacer()
      PreviewListItemWithImage(GenesisCardColor.HighLight)
    }
  }

  /**
   * A trailing spacer follows the health program card, so the column keeps extra space below its
   * last item.
   */
  internal val listItemAndHealthProgramPreview: @Composable () -> Unit = {
    Column(
        modifier = Modifier.padding(8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
      PreviewListItemWithImage()
      OneVerticalSpacer()
      PreviewHealthProgramCard()
      OneVerticalSpacer()
    }
  }

  /**
   * Wraps the single background-image card in the same padded column that the other previews use.
   */
  internal val backgroundImageCardPreview: @Composable () -> Unit = {
    Column(
        modifier = Modifier.padding(8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
      PreviewBackgroundImageCard()
    }
  }

  /**
   * A small emphasized title sits over a small body line, with a quarter-unit spacer between the
   * two.
   */
  internal val nurseMessageContent: @Composable () -> Unit = {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
      GenesisText(
          text = "Registered Nurse",
          style = GenesisTextStyle.SMALL_EMPHASIZED,
      )
      QuarterVerticalSpacer()
      GenesisText(
          text = "Get answers and support for health and well-being topics.",
          style = GenesisTextStyle.SMALL,
      )
    }
  }

  /**
   * The image is 64.dp wide with a height of Dp.Infinity and sits at the END position.
   * nurseMessageContent is passed as mainContent.
   */
  internal val imageMessagePreview: @Composable () -> Unit = {
    GenesisImageMessage(
        imageRes = R.drawable.league_genesis_core_preview_img_placeholder,
        contentDescription = "Content Description",
        imageSize = DpSize(64.dp, Dp.Infinity),
        position = GenesisImagePosition.END,
        mainContent = nurseMessageContent,
    )
  }

  /**
   * Stacks a large heading, a label, the amount and a note, with two-and-a-half-unit spacers
   * around the amount group.
   */
  internal val creditBalanceContent: @Composable () -> Unit = {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
      GenesisHeadingText(
          text = "Store Credit",
          style = GenesisHeadingTextStyle.LARGE,
      )
      TwoAndHalfVerticalSpacer()
      GenesisText(
          text = "Balance",
          style = GenesisTextStyle.X_SMALL,
      )
      HalfVerticalSpacer()
      GenesisHeadingText(
          text = "${'$'}25.00",
          style = GenesisHeadingTextStyle.XX_LARGE,
      )
      TwoAndHalfVerticalSpacer()
      GenesisText(
          text = "Can only be used in Lifemarket",
          style = GenesisTextStyle.X_SMALL,
      )
    }
  }

  /**
   * The onClick lambda is empty, so a tap takes no action. fillMaxWidth stretches the button
   * across its parent.
   */
  internal val exploreProgramsButton: @Composable () -> Unit = {
    GenesisButton(
        label = "Explore Programs",
        style = GenesisButtonStyle.PRIMARY,
        modifier = Modifier.fillMaxWidth(),
        onClick = {},
    )
  }

  internal val rewardsHeaderContent: @Composable () -> Unit = {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
      // fillMaxWidth together with TextAlign.Start keeps the heading left-aligned across the full
      // width, whatever the column's own alignment is.
      GenesisHeadingText(
          text = "Earn points, build healthy habits",
          style = GenesisHeadingTextStyle.MEDIUM,
          modifier = Modifier.fillMaxWidth(),
          textStyle = TextStyle(textAlign = TextAlign.Start),
      )
      OneVerticalSpacer()
      GenesisText(
          text = "Earn rewards points by completing Health Program activities.",
          style = GenesisTextStyle.SMALL,
      )
    }
  }
}
