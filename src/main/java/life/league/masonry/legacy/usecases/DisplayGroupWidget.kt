/*
 * Renders the two group widget kinds, carousels and stacks, by passing the whole widget to the
 * matching renderer. Both add top spacing from verticalSpacing, and stacks also get horizontal
 * spacing.
 */
package life.league.masonry.legacy.usecases

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import life.league.genesis.core.theme.GenesisTheme
import life.league.masonry.legacy.analytics.MasonryScreenAnalytics
import life.league.masonry.legacy.data.models.DisplayMasonryWidget
import life.league.masonry.legacy.usecases.widgets.DisplayGenericCarousel
import life.league.masonry.legacy.usecases.widgets.DisplayWidgetStack

class DisplayGroupWidget {

  @Composable
  fun DisplayWidget(
    widget: DisplayMasonryWidget,
    analytics: MasonryScreenAnalytics,
    modifier: Modifier = Modifier,
    verticalSpacing: @Composable () -> Dp = { GenesisTheme.spacing.oneAndHalf },
    handleDeeplink: (String) -> Unit,
  ) {
    // Both branches build on the caller's modifier. They always pass enabled as true and no action
    // callback, and they pass handleDeeplink on unchanged. Carousels get no side padding, while
    // stacks get oneAndHalf on each side. Any other widget kind draws nothing.
    when (widget) {
      is DisplayMasonryWidget.GenericCarouselWidget ->
        DisplayGenericCarousel().DisplayWidget(
          modifier.padding(
            top = verticalSpacing(),
          ),
          widget,
          true,
          analytics,
          null,
          handleDeeplink,
        )
      is DisplayMasonryWidget.StackWidget ->
        DisplayWidgetStack().DisplayWidget(
          modifier.padding(
            start = GenesisTheme.spacing.oneAndHalf,
            end = GenesisTheme.spacing.oneAndHalf,
            top = verticalSpacing(),
          ),
          widget,
          true,
          analytics,
          null,
          handleDeeplink,
        )
      else -> Unit // no-op
    }
  }
}
