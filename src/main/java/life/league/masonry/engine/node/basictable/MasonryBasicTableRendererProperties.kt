/*
 * Holds the display data for a basic table node.
 */
package life.league.masonry.engine.node.basictable

import life.league.masonry.engine.core.node.MasonryNodeProperties

/**
 * Each headers entry pairs an id with a name, as toNodeProperties builds it, and each inner rows
 * list is one row.
 */
data class MasonryBasicTableRendererProperties(
    val tableName: String?,
    val hasBorder: Boolean?,
    val headerBackgroundColor: String?,
    val headers: List<Pair<String, String>>,
    val rows: List<List<String>>,
) : MasonryNodeProperties
