/*
 * Error-node properties that keep the nodeId and nodeType passed to MasonryErrorNode.
 */
package life.league.masonry.engine.core.node

class MasonryErrorProperties(
  val nodeId: String,
  val nodeType: String
) : MasonryNodeProperties
