/*
 * Renders a call-to-action card inside MasonryDismissibleCard. The card holds a text block with an
 * optional image and a full-width primary button, plus an optional secondary button below it.
 * Callers supply all text and callbacks. onLinkClick is adapted through toHtmlLinkClick before it
 * reaches the text. One isLoading flag disables both buttons but shows a loading state only on the
 * primary one. A preview composable renders the card under a caller-chosen theme.
 */
package life.league.genesis.recipes.masonry.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonIndicator
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.card.elevated.params.GenesisCardColor
import life.league.genesis.core.component.card.elevated.params.GenesisCardColors
import life.league.genesis.core.component.card.elevated.params.GenesisCardDefaults
import life.league.genesis.core.component.commons.GenesisImagePosition
import life.league.genesis.core.component.image.GenesisImageMessage
import life.league.genesis.core.component.image.params.GenesisImageProperties
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.recipes.masonry.extensions.toHtmlLinkClick
import life.league.genesis.recipes.masonry.internal.MasonryDismissibleCard
import life.league.genesis.recipes.masonry.internal.MasonryText
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * The caller's modifier gets the "MasonryCTACard" test tag appended, so tests can find the card
 * whatever modifier is passed in.
 */
@Composable
public fun MasonryCTACard(
  title: String,
  body: String,
  primaryButtonText: String,
  onPrimaryButtonClick: () -> Unit,
  modifier: Modifier = Modifier,
  color: GenesisCardColor = GenesisCardColor.HighLight,
  colors: GenesisCardColors = GenesisCardDefaults.colors(),
  indicator: GenesisButtonIndicator = GenesisButtonIndicator.NONE,
  caption: String? = null,
  imageUrl: String? = null,
  imageContentDescription: String? = null,
  painter: Painter? = null,
  secondaryButtonText: String? = null,
  onSecondaryButtonClick: (() -> Unit)? = null,
  onDismiss: (() -> Unit)? = null,
  onLinkClick: ((String) -> Unit)? = null,
  isLoading: Boolean = false,
) {
  // onDismiss goes to the wrapping card and may be null; the secondary button sits in the content.
  MasonryDismissibleCard(
    cardContent = {
      Column(
        modifier = Modifier
          .fillMaxWidth()
          .padding(GenesisTheme.spacing.oneAndHalf),
      ) {
        // A null, empty or whitespace-only URL such as " " takes the text-only branch. In that
        // case painter is never used, because it only serves as the image placeholder.
        if (!imageUrl.isNullOrBlank()) {
          // The text sits beside an 80x80 image placed at the end
          GenesisImageMessage(
            imageUrl,
            Modifier.setTestTagId("masonry_cta_card_image").fillMaxWidth(),
            GenesisTheme.spacing.threeQuarters,
            GenesisImagePosition.END,
            properties = GenesisImageProperties(
              imageContentDescription = imageContentDescription,
              imagePlaceHolder = painter,
              imageSize = DpSize(80.dp, 80.dp),
            ),
          ) {
            // This call matches the one in the text-only branch, so any change to the text
            // arguments must be made in both places.
            MasonryText(
              title,
              Modifier.fillMaxWidth(),
              body,
              caption,
              onLinkClick = onLinkClick.toHtmlLinkClick(),
            )
          }
        } else {
          MasonryText(
            title,
            Modifier.fillMaxWidth(),
            body,
            caption,
            onLinkClick = onLinkClick.toHtmlLinkClick(),
          )
        }
        // Keeps a fixed gap between the text block and the buttons in both layouts.
        OneVerticalSpacer()
        // With isLoading true this button is disabled and shows its loading state, so the primary
        // action can't fire twice. The indicator parameter applies only to this button.
        GenesisButton(
          modifier = Modifier.fillMaxWidth(),
          label = primaryButtonText,
          style = GenesisButtonStyle.PRIMARY,
          enabled = !isLoading,
          loading = isLoading,
          indicator = indicator,
          onClick = onPrimaryButtonClick,
        )
        // The optional secondary button sits under the primary one, shown only with both its
        // text and its click handler.
        if (secondaryButtonText != null && onSecondaryButtonClick != null) {
          // The smaller spacer keeps the two buttons closer together than the text and the
          // buttons.
          HalfVerticalSpacer()
          // No loading flag is passed here, so while loading this button is only disabled.
          GenesisButton(
            modifier = Modifier.fillMaxWidth(),
            label = secondaryButtonText,
            style = GenesisButtonStyle.SECONDARY,
            enabled = !isLoading,
            onClick = onSecondaryButtonClick,
          )
        }
      }
    },
    modifier = modifier.setTestTagId("MasonryCTACard"),
    color = color,
    colors = colors,
    onDismiss = onDismiss,
  )
}

/**
 * The preview passes only the required arguments. It shows the title, body and primary button,
 * with no image, caption, secondary button or dismiss handler.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
public fun PreviewMasonryCTACard(
  theme: GDSTheme,
) {
  // Wrapping in GenesisTheme with the given GDSTheme lets one preview render under each theme.
  GenesisTheme(theme = theme) {
    MasonryCTACard(
      title = "Title",
      body = "Body",
      onPrimaryButtonClick = {},
      primaryButtonText = "Button",
    )
  }
}
