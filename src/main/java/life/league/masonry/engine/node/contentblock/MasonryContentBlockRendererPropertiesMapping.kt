/*
 * Copies each field of the content block response one-to-one into the renderer's properties and
 * leaves every value unparsed. The JvmName annotation makes Java callers see this function on a
 * class named MasonryContentBlockRendererPropertiesKt.
 */
@file:JvmName("MasonryContentBlockRendererPropertiesKt")

package life.league.masonry.engine.node.contentblock

import life.league.masonry.data.model.node.component.contentblock.MasonryContentBlockPropertiesResponse

fun MasonryContentBlockPropertiesResponse.toRendererProperties(): MasonryContentBlockRendererProperties =
  MasonryContentBlockRendererProperties(
    heading = heading,
    headingSize = headingSize,
    headingEmphasis = headingEmphasis,
    body = body,
    bodySize = bodySize,
    bodyEmphasis = bodyEmphasis,
    headingTextAlignment = headingTextAlignment,
    bodyTextAlignment = bodyTextAlignment
  )
