/*
 * Describes a video node by four required strings and copies them unchanged into the renderer's
 * property type.
 */
package life.league.masonry.domain.model.properties

import life.league.masonry.engine.node.properties.MasonryVideoRendererProperties

data class MasonryVideoProperties(
  val url: String,
  val thumbnail: String,
  val altText: String,
  val transcript: String
) : MasonryDomainNodeProperties

fun MasonryVideoProperties.toNodeProperties() =
  MasonryVideoRendererProperties(
    url = url,
    thumbnail = thumbnail,
    altText = altText,
    transcript = transcript
  )
