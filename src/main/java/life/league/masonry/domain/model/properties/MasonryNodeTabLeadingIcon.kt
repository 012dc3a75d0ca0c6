/*
 * Holds a tab's leading icon as type and value strings, with an optional description.
 */
package life.league.masonry.domain.model.properties

data class MasonryNodeTabLeadingIcon(
  val type: String,
  val value: String,
  val iconContentDescription: String?
)
