package life.league.masonry.legacy.usecases.widgets

import life.league.masonry.contract.data.MasonryWidgetBadge

/**
 * The badges of a text-with-small-visual widget, as DisplayTextSmallVisual lays them out in a row.
 */
internal data class BadgesList(
  val items: List<MasonryWidgetBadge>
)
