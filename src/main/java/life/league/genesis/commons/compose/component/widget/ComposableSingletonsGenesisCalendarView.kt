/*
 * Holds composable lambdas that draw the calendar's month buttons from a single right-pointing
 * chevron drawable. Previous and next differ only in rotation and spoken label. The tinted
 * variants wrap the plain ones in a CompositionLocalProvider. Material's Icon takes its default
 * tint from LocalContentColor, so a tinted chevron uses the theme's subdued action color. A plain
 * chevron uses whatever content color its caller provides.
 */
package life.league.genesis.commons.compose.component.widget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.material.Icon
import androidx.compose.ui.draw.rotate
import androidx.compose.material.LocalContentColor
import life.league.genesis.commons.R
import life.league.genesis.core.theme.GenesisTheme

// Chevron icons for the calendar's previous and next month buttons.
internal object `ComposableSingletons$GenesisCalendarViewKt` {

  // The right chevron turned around to point backwards.
  internal val previousChevron: @Composable () -> Unit = {
    Icon(
        painter = painterResource(
            id = R.drawable.league_genesis_commons_ic_right_chevron_gray,
        ),
        contentDescription = stringResource(id = R.string.genesis_calendar_previous_cta_label),
        modifier = Modifier.rotate(180f),
    )
  }

  /**
   * Passes previousChevron as the provider's content, so the rotation and label carry over and
   * only the tint changes.
   */
  internal val tintedPreviousChevron: @Composable () -> Unit = {
    CompositionLocalProvider(
        LocalContentColor provides GenesisTheme.colors.interactive.actionSubdued,
        content = previousChevron,
    )
  }

  /**
   * No rotation is needed here because the drawable already points right; only the label string
   * differs from the previous button.
   */
  internal val nextChevron: @Composable () -> Unit = {
    Icon(
        painter = painterResource(
            id = R.drawable.league_genesis_commons_ic_right_chevron_gray,
        ),
        contentDescription = stringResource(id = R.string.genesis_calendar_next_cta_label),
    )
  }

  /**
   * Same wrapping as tintedPreviousChevron, applied to nextChevron, so both tinted buttons share
   * one color source.
   */
  internal val tintedNextChevron: @Composable () -> Unit = {
    CompositionLocalProvider(
        LocalContentColor provides GenesisTheme.colors.interactive.actionSubdued,
        content = nextChevron,
    )
  }
}
