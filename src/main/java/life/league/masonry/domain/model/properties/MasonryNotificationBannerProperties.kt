/*
 * Immutable data for a notification banner node, including the dismiss icon's description text.
 */
package life.league.masonry.domain.model.properties

data class MasonryNotificationBannerProperties(
  val title: String,
  val description: String,
  val imageUrl: String,
  val dismissIconDescription: String
) : MasonryDomainNodeProperties
