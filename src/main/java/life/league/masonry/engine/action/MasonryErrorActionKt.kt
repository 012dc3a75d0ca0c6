/*
 * Holds the type key for error actions; JvmName fixes the generated facade class name.
 */
@file:JvmName("MasonryErrorActionKt")

package life.league.masonry.engine.action

internal const val ACTION_TYPE_ERROR = "ERROR"

private const val TAG = "MasonryErrorAction"
