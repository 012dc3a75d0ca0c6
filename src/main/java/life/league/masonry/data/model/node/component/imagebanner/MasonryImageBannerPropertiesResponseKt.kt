/*
 * Converts a possibly null banner response into MasonryImageFooterProperties, replacing each
 * missing value with an empty string and turning the height into text, so 120 becomes "120" and
 * null becomes "".
 */
package life.league.masonry.data.model.node.component.imagebanner

import life.league.masonry.domain.model.properties.MasonryImageFooterProperties

fun MasonryImageBannerPropertiesResponse?.toDomain(): MasonryImageFooterProperties {
  val imageUrl: String = this?.imageUrl ?: ""
  val contentDescription: String = this?.contentDescription ?: ""
  val imageHeight: String = this?.imageHeight?.toString() ?: ""
  val imageAlignment: String = this?.imageAlignment ?: ""
  return MasonryImageFooterProperties(
    imageUrl = imageUrl,
    contentDescription = contentDescription,
    imageHeight = imageHeight,
    imageAlignment = imageAlignment
  )
}
