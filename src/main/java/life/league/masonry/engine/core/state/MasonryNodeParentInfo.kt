/*
 * Holds one node's parent id, its position among its siblings and the parent's type.
 */
package life.league.masonry.engine.core.state

data class MasonryNodeParentInfo(
    val parentId: String,
    val indexInParent: Int,
    val parentNodeType: String
)
