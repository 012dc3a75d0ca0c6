/*
 * Identifies a root node by id and type, and marks whether it is embedded.
 */
package life.league.masonry.engine.core.state

data class MasonryRootNodeInfo(val nodeId: String, val nodeType: String, val isEmbedded:Boolean=false)
