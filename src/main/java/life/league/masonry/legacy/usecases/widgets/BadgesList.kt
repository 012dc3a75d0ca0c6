package life.league.masonry.legacy.usecases.widgets

import life.league.masonry.contract.data.MasonryWidgetBadge

/**
 * Visible only inside this file, being a private top-level class.
 */
private data class BadgesList(
  val items: List<MasonryWidgetBadge>
)
