/*
 * Action sets that must also supply a non-null onDismiss descriptor.
 */
package life.league.masonry.engine.core.node.action

import life.league.masonry.engine.core.node.MasonryActionDescriptor

interface RequiresOnDismiss : MasonryNodeActions {
  val onDismiss: MasonryActionDescriptor
}
