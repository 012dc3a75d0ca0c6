/*
 * Defines four MasonryCardContent lambdas, each filling a different subset of slots, from every
 * slot down to just a title and a badge. Any argument left out falls back to MasonryCardContent's
 * own default, so each lambda shows the content with those slots absent.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.runtime.Composable
import life.league.genesis.commons.R
import life.league.genesis.core.component.status.params.GenesisStatus

internal object ComposableSingletonsMasonryCardContentKt {

  // Every slot filled, including the status badge
  internal val fullContent: @Composable () -> Unit = {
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
   * Sets only the image, caption, title and body, leaving out tertiary text, meta text and the
   * badge.
   */
  internal val imageContent: @Composable () -> Unit = {
    MasonryCardContent(
      iconRes = R.drawable.league_genesis_core_preview_img_placeholder,
      caption = "Descriptive text about the image",
      title = "Heading",
      bodyContent = "Description content",
    )
  }

  /**
   * Sets only a title and a Success badge, with no image, caption or body text.
   */
  internal val headingWithBadgeContent: @Composable () -> Unit = {
    MasonryCardContent(
      title = "Heading",
      badgeOptions = GenesisStatusBadgeOptions("Status Badge", GenesisStatus.Success),
    )
  }

  /**
   * Sets the same slots as imageContent plus meta text, still without tertiary text or a badge.
   */
  internal val metaContent: @Composable () -> Unit = {
    MasonryCardContent(
      iconRes = R.drawable.league_genesis_core_preview_img_placeholder,
      caption = "Descriptive text about the image",
      title = "Heading",
      bodyContent = "Description content",
      metaContent = "Meta content",
    )
  }

}
