/*
 * Holds the text, image and styling values for an extra-small card node, all as required strings.
 */
package life.league.masonry.domain.model.properties

data class MasonryXSCardProperties(
  val title: String,
  val description: String,
  val imageUrl: String,
  val imageContentDescription: String,
  val imageAlignment: String,
  val cardClickIndicator: String,
  val backgroundColorHex: String,
) : MasonryDomainNodeProperties
