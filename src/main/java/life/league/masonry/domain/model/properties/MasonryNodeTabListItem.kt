/*
 * One tab entry with a title and id; its leading icon may be null.
 */
package life.league.masonry.domain.model.properties

data class MasonryNodeTabListItem(
  val title: String,
  val id: String,
  val leadingIcon: MasonryNodeTabLeadingIcon?
)
