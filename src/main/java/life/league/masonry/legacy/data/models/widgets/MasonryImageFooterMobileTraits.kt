/*
 * Holds image height and alignment strings, both empty by default.
 */
package life.league.masonry.legacy.data.models.widgets

data class MasonryImageFooterMobileTraits(
  val imageHeight: String = "",
  val imageAlign: String = ""
)
