/*
 * Carries the raw, unparsed string settings that a content block renders from: heading and body
 * texts, each with its own size, emphasis and alignment, all defaulting to null.
 */
package life.league.masonry.engine.node.contentblock

import life.league.masonry.engine.core.node.MasonryNodeProperties

data class MasonryContentBlockRendererProperties(
  val heading: String? = null,
  val headingSize: String? = null,
  val headingEmphasis: String? = null,
  val body: String? = null,
  val bodySize: String? = null,
  val bodyEmphasis: String? = null,
  val headingTextAlignment: String? = null,
  val bodyTextAlignment: String? = null,
) : MasonryNodeProperties
