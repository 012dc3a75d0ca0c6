/*
 * Node meta; getNodeProperties is null when no link pair is given.
 */
package life.league.masonry.domain.model

data class MasonryNodeMeta(
    val getNodeProperties: MasonryNodeMetaProperties?,
)
