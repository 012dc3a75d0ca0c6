/*
 * Draws the completion banner for a health journey item: a close icon at the top, then an optional
 * image and optional texts from a HealthJourneyItemCompletionScreen, then a full-width close
 * button. Every optional piece goes through RenderWhenNotEmpty, so an empty string removes that
 * element instead of leaving a blank gap. The icon and the button both call the same
 * onClickDismiss, so the caller alone decides what dismissing does.
 */
package life.league.healthjourney.activities.legacy.ui.detail.dialog.completion

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemCompletionScreen
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Holds no visibility state of its own, so the caller must hide the banner inside onClickDismiss.
 */
@Composable
fun CompleteBanner(completeItem: HealthJourneyItemCompletionScreen, onClickDismiss: () -> Unit) {
  // Padding comes before background in the modifier chain, so the background fill sits inside the
  // one-unit margin rather than under it.
  Column(
    modifier = Modifier.fillMaxWidth(1F).padding(GenesisTheme.spacing.one).background(GenesisTheme.colors.surface.backgroundPrimary),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    Box(
      modifier = Modifier.fillMaxWidth(1F),
      contentAlignment = Alignment.Center
    ) {
      IconButton(
        onClick = onClickDismiss,
        modifier = Modifier.padding(GenesisTheme.spacing.quarter)
      ) {
        Icon(
          imageVector = Icons.Filled.Close,
          contentDescription = "Dismiss",
          modifier = Modifier,
          tint = GenesisTheme.colors.onSurface.iconPrimary
        )
      }
    }
    // The spacer is inside the image block, so with an empty image URL the title sits directly
    // under the close icon.
    RenderWhenNotEmpty(completeItem.image) {
      OneAndHalfVerticalSpacer()

      // The image has a fixed 120 by 115 dp size and shows a background-coloured placeholder while
      // it loads, so the content below keeps its position once the image arrives.
      RemoteImage(
        url = it,
        contentDescription = null,
        placeholder = ColorPainter(GenesisTheme.colors.surface.backgroundPrimary),
        modifier = Modifier.size(
          width = 120.dp,
          height = 115.dp
        ),
      )
    }

    // The texts follow in a fixed order (title, eyebrow headline, two descriptions, rewards
    // message), and each one is skipped on its own when it is empty.
    RenderWhenNotEmpty(completeItem.title) {
      LevelUpCelebrationText(it)
    }

    RenderWhenNotEmpty(completeItem.eyebrowHeadline) {
      GenesisText(text = it, style = GenesisTextStyle.BASE_EMPHASIZED)
    }

    RenderWhenNotEmpty(completeItem.description1) {
      GenesisText(text = it, style = GenesisTextStyle.BASE)
    }

    RenderWhenNotEmpty(completeItem.description2) {
      GenesisText(text = it, style = GenesisTextStyle.BASE)
    }

    RenderWhenNotEmpty(completeItem.rewardsMessage) {
      GenesisText(text = it, style = GenesisTextStyle.BASE)
    }

    // This spacer is unconditional, so a gap stays above the button even when every optional
    // element is empty.
    OneAndHalfVerticalSpacer()

    GenesisButton(
      text = stringResource(id = R.string.healthjourney_close),
      onClick = onClickDismiss,
      modifier = Modifier
        .fillMaxWidth(1F)
        .height(52.dp)
    )
  }
}

/**
 * The celebration title, centred in the large heading style.
 */
@Composable
private fun LevelUpCelebrationText(text: String) {
  GenesisHeadingText(
    text = text,
    style = GenesisHeadingTextStyle.LARGE,
    textStyle = TextStyle(textAlign = TextAlign.Center),
  )
}

/**
 * Calls content with the value only when the value has at least one character, so a string of only
 * spaces still renders.
 */
@Composable
private fun RenderWhenNotEmpty(value: String, content: @Composable (String) -> Unit) {
  if (value.isNotEmpty()) {
    content(value)
  }
}

@ExcludeFromGeneratedCoverageReport
@Composable
private fun CompleteBannerPreview(theme: GDSTheme) {
  GenesisTheme(theme = theme) {
  }
}
