/*
 * Turns a status string into an enum case, ignoring letter case; unrecognised strings become
 * NOT_SUPPORTED.
 */
package life.league.healthjourney.history.domain.model

import java.util.Locale

enum class HistoryItemStatus(val status: String) {
    COMPLETED("completed"),
    MISSED("missed"),
    NOT_SUPPORTED("");

    companion object {
        fun from(string: String): HistoryItemStatus {
            // The first match wins, so "Completed" gives COMPLETED.
            return entries.firstOrNull(
                predicate = { it.status.lowercase(Locale.ROOT) == string.lowercase(Locale.ROOT) }
            ) ?: NOT_SUPPORTED
        }
    }
}
