/*
 * Casts a node to a concrete type; a wrong type throws ClassCastException.
 */
@file:JvmName("MasonryNodeKt")

package life.league.masonry.engine.core.node

inline fun <reified C: MasonryNode> MasonryNode.into(): C {
  return this as C
}
