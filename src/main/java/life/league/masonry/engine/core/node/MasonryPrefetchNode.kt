/*
 * A node id to prefetch, plus extra query parameters that are empty by default.
 */
package life.league.masonry.engine.core.node

data class MasonryPrefetchNode(
  val nodeId: String,
  val extraQueryParams: Map<String, Any> = mapOf()
)
