/*
 * Builds the progress row preview: three segments with fractions 0.25, 0.5 and 0.15, plus a title,
 * body and placeholder image. The shapes square the edges where segments meet: the first squares
 * its end, the middle both sides and the last its start, so only the outer corners stay rounded.
 * Shape and colour are given as lambdas, so the theme is read only when they are invoked.
 */
package life.league.genesis.commons.compose.component.row

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import life.league.genesis.commons.R
import life.league.genesis.commons.compose.component.progress.ProgressBarConfiguration
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.compose.shapes.squareEnd
import life.league.genesis.core.theme.compose.shapes.squareStart

/**
 * Content of the progress row sample: three segments with squared inner edges.
 */
internal object ComposableSingletonsProgressRowKt {
  internal val progressRowPreview: @Composable () -> Unit = {
    Column {
      // The painter is resolved once in the composable scope and captured by imageContent, instead
      // of being loaded inside the slot.
      val placeholder = painterResource(R.drawable.league_genesis_commons_theme_avatar_placeholder)
      // The fractions add up to 0.9, not 1, so the segments do not fill the whole bar.
      ProgressRow(
        progressBars = listOf(
          ProgressBarConfiguration(
            0.25F,
            { GenesisTheme.shapes.large.squareEnd() },
            { GenesisTheme.colors.primary.backgroundCriticalDefault },
          ),
          ProgressBarConfiguration(
            0.5F,
            { GenesisTheme.shapes.large.squareEnd().squareStart() },
            { GenesisTheme.colors.decorative.brandSecondaryDefault },
          ),
          ProgressBarConfiguration(
            0.15F,
            { GenesisTheme.shapes.large.squareStart() },
            { GenesisTheme.colors.decorative.brandPrimaryDefault },
          ),
        ),
        title = "Card Title",
        body = "Card body",
        imageContent = { Image(painter = placeholder, contentDescription = null) },
      )
    }
  }
}
