/*
 * Node actions; onLoad is non-null, so even empty actions must supply a descriptor.
 */
package life.league.masonry.engine.core.node.action

import life.league.masonry.engine.core.node.MasonryActionDescriptor

interface MasonryNodeActions {
  val onLoad: MasonryActionDescriptor
}
