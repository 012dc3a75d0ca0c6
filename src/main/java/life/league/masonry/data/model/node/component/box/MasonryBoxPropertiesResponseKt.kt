/*
 * Converts the box properties response into MasonryBoxProperties by passing itself whole.
 */
package life.league.masonry.data.model.node.component.box

import life.league.masonry.domain.model.properties.MasonryBoxProperties

fun MasonryBoxPropertiesResponse.toDomain(): MasonryBoxProperties = MasonryBoxProperties(this)
