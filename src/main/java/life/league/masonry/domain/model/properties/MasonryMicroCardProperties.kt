/*
 * Immutable data for a micro card node; every field is a required non-null string.
 */
package life.league.masonry.domain.model.properties

data class MasonryMicroCardProperties(
  val title: String,
  val description: String,
  val imageUrl: String,
  val imageContentDescription: String,
  val trailingIndicator: String
) : MasonryDomainNodeProperties
