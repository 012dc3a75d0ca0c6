/*
 * Returns the entry whose value equals the string exactly, otherwise null.
 */
@file:JvmName("MasonryNodeTypeKt")

package life.league.masonry.data.api.adapter

fun String.toMasonryNodeType(): MasonryNodeType? {
    return MasonryNodeType.entries.find { it.value == this }
}
