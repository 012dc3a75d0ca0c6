/*
 * Bundles content, empty-state and fallback-error UI settings, each defaulting to its no-argument
 * instance.
 */
package life.league.healthjourney.history.contract

data class HistoryUiSettings(
    val contentUi: ContentUi = ContentUi(),
    val emptyStateUi: EmptyStateUi = EmptyStateUi(),
    val fallbackErrorUi: FallbackErrorUi = FallbackErrorUi(),
)
