/*
 * A MasonryNode that reports an error. Its nodeId and nodeType are used only to build the default
 * MasonryErrorProperties. Its id and type default to the fixed error constants, and its actions
 * default to an empty placeholder.
 */
package life.league.masonry.engine.core.node

import life.league.masonry.engine.core.node.async.MasonryNodeAsync
import life.league.masonry.engine.core.node.action.MasonryNodeActions
import life.league.masonry.engine.core.node.action.emptyMasonryAction

class MasonryErrorNode(
  private val nodeId: String,
  private val nodeType: String,
  override val configKey: String,
  override val id: String = MASONRY_ERROR_ID,
  override val type: String = MASONRY_ERROR_TYPE,
  override val namespace: String,
  override val actions: MasonryNodeActions = emptyMasonryAction(),
  override val properties: MasonryNodeProperties = MasonryErrorProperties(nodeId, nodeType),
  override val async: MasonryNodeAsync? = null,
  override val isHidden: Boolean = false,
): MasonryNode {
  /**
   * This is always false, so an error node is never treated as a root.
   */
  override val isRoot: Boolean
    get() = false
}
