/*
 * Holds a fixed set of composable lambdas that draw MasonryCard in several styles. The content
 * lambdas build a MasonryCardContent from the placeholder drawable and fixed text. The card
 * lambdas wrap a MasonryCard in a white, padded Box and hand one of those content lambdas to its
 * content slot. Each card passes its own mix of color, density, border, elevation and action
 * indicator, and any argument it leaves out falls back to MasonryCard's defaults. As vals on an
 * object, each lambda is created once and the same instance is returned on every read.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import life.league.genesis.commons.R
import life.league.genesis.core.component.card.flat.params.GenesisFlatCardColor
import life.league.genesis.core.component.status.params.GenesisStatus
import life.league.genesis.core.theme.GenesisTheme

internal object ComposableSingletonsMasonryCardKt {

  /**
   * This is the only content lambda in this object that sets badgeOptions, so highlightCard is the
   * only card here that shows a Success status badge.
   */
  internal val highlightCardWithContent: @Composable () -> Unit = {
    MasonryCardContent(
      iconRes = R.drawable.league_genesis_core_preview_img_placeholder,
      caption = "Descriptive text about the image",
      title = "Heading",
      bodyContent = "Description content",
      tertiaryContent = "Tertiary content",
      metaContent = "Meta content",
      badgeOptions = GenesisStatusBadgeOptions("Status Badge", GenesisStatus.Success),
    )
  }

  /**
   * Background comes before padding in the modifier chain, so the white also fills the oneAndHalf
   * margin around the card. Swapping the two would leave that margin uncoloured. The other card
   * lambdas repeat this same Box.
   */
  internal val highlightCard: @Composable () -> Unit = {
    Box(
      modifier = Modifier
        .background(Color.White)
        .padding(GenesisTheme.spacing.oneAndHalf)
    ) {
      // Passes only a color and content, so density, border, elevation and action indicator all
      // come from MasonryCard's defaults.
      MasonryCard(
        color = GenesisFlatCardColor.HighLight,
        content = highlightCardWithContent,
      )
    }
  }

  /**
   * Fills the same slots as highlightCardWithContent but has no badge, leaving badgeOptions to
   * MasonryCardContent's default.
   */
  internal val tertiaryContentCard: @Composable () -> Unit = {
    MasonryCardContent(
      iconRes = R.drawable.league_genesis_core_preview_img_placeholder,
      caption = "Descriptive text about the image",
      title = "Heading",
      bodyContent = "Description content",
      tertiaryContent = "Tertiary content",
      metaContent = "Meta content",
    )
  }

  internal val infoCard: @Composable () -> Unit = {
    Box(
      modifier = Modifier
        .background(Color.White)
        .padding(GenesisTheme.spacing.oneAndHalf)
    ) {
      // Pairs the Primary color with the DEFAULT border and the INFO action indicator.
      MasonryCard(
        color = GenesisFlatCardColor.Primary,
        border = MasonryCardBorder.DEFAULT,
        actionIndicator = MasonryCardActionIndicator.INFO,
        content = tertiaryContentCard,
      )
    }
  }

  internal val compactCardContent: @Composable () -> Unit = {
    MasonryCardContent(
      iconRes = R.drawable.league_genesis_core_preview_img_placeholder,
      caption = "Descriptive text about the image",
      title = "Heading",
      bodyContent = "Description content",
      tertiaryContent = "Tertiary content",
      metaContent = "Meta content",
    )
  }

  internal val compactCard: @Composable () -> Unit = {
    Box(
      modifier = Modifier
        .background(Color.White)
        .padding(GenesisTheme.spacing.oneAndHalf)
    ) {
      // This is the only card here that uses the Secondary color, the COMPACT density and the
      // SUBDUED border.
      MasonryCard(
        color = GenesisFlatCardColor.Secondary,
        density = MasonryCardDensity.COMPACT,
        border = MasonryCardBorder.SUBDUED,
        content = compactCardContent,
      )
    }
  }

  internal val tertiaryContentHoverCard: @Composable () -> Unit = {
    MasonryCardContent(
      iconRes = R.drawable.league_genesis_core_preview_img_placeholder,
      caption = "Descriptive text about the image",
      title = "Heading",
      bodyContent = "Description content",
      tertiaryContent = "Tertiary content",
      metaContent = "Meta content",
    )
  }

  internal val expandedCard: @Composable () -> Unit = {
    Box(
      modifier = Modifier
        .background(Color.White)
        .padding(GenesisTheme.spacing.oneAndHalf)
    ) {
      // No color argument is passed, so the fill comes from MasonryCard's default color, drawn at
      // EXPANDED density with the HOVERED border.
      MasonryCard(
        density = MasonryCardDensity.EXPANDED,
        border = MasonryCardBorder.HOVERED,
        actionIndicator = MasonryCardActionIndicator.DISCLOSURE_INDICATOR,
        content = tertiaryContentHoverCard,
      )
    }
  }

  internal val elevatedCardContent: @Composable () -> Unit = {
    MasonryCardContent(
      iconRes = R.drawable.league_genesis_core_preview_img_placeholder,
      caption = "Descriptive text about the image",
      title = "Heading",
      bodyContent = "Description content",
      tertiaryContent = "Tertiary content",
      metaContent = "Meta content",
    )
  }

  internal val elevatedCard: @Composable () -> Unit = {
    Box(
      modifier = Modifier
        .background(Color.White)
        .padding(GenesisTheme.spacing.oneAndHalf)
    ) {
      // This is the only card here that passes elevation, and it combines ELEVATED with the
      // PRESSED border and a disclosure indicator.
      MasonryCard(
        color = GenesisFlatCardColor.Primary,
        elevation = MasonryCardElevation.ELEVATED,
        border = MasonryCardBorder.PRESSED,
        actionIndicator = MasonryCardActionIndicator.DISCLOSURE_INDICATOR,
        content = elevatedCardContent,
      )
    }
  }

}
