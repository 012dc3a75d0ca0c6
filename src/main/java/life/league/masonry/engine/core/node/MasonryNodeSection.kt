/*
 * A named group that holds an ordered list of nodes.
 */
package life.league.masonry.engine.core.node

interface MasonryNodeSection {
  val name: String
  val items: List<MasonryNode>
}
