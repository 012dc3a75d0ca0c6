/*
 * Casts properties to a concrete subtype, throwing ClassCastException on a mismatch.
 */
@file:JvmName("MasonryNodePropertiesKt")

package life.league.masonry.engine.core.node

inline fun <reified C: MasonryNodeProperties> MasonryNodeProperties.into(): C {
  return this as C
}
