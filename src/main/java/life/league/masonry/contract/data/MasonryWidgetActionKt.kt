/*
 * Looks up a widget's dismiss action by exact match on its action string.
 */
@file:JvmName("MasonryWidgetActionKt")

package life.league.masonry.contract.data

const val ACTION_DISMISS = "dismiss"

/**
 * The first match wins; the result is null when none matches, including for an empty list.
 */
fun List<MasonryWidgetAction>.dismissAction(): MasonryWidgetAction? =
    find { action ->
        action.action == ACTION_DISMISS
    }
