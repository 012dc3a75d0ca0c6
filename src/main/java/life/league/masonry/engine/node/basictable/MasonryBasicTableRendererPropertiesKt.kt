/*
 * Maps a nullable table response onto renderer properties.
 */
@file:JvmName("MasonryBasicTableRendererPropertiesKt")

package life.league.masonry.engine.node.basictable

import life.league.masonry.data.model.node.component.basictable.MasonryBasicTablePropertiesResponse

/**
 * A null response gives null scalar fields, and a null response or list gives empty headers or
 * rows, so the result is never null.
 */
fun MasonryBasicTablePropertiesResponse?.toNodeProperties(): MasonryBasicTableRendererProperties {
    return MasonryBasicTableRendererProperties(
        tableName = this?.tableName,
        hasBorder = this?.hasBorder,
        headerBackgroundColor = this?.headerBackgroundColor,
        headers = this?.headers?.map {
            // A header with id "h1" and name "Plan" becomes Pair("h1", "Plan").
            Pair(it.id, it.name)
        } ?: emptyList(),
        rows = this?.rows?.map { it.row } ?: emptyList()
    )
}
