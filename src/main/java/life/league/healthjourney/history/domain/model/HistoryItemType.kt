/*
 * Turns a type string into an enum case, ignoring letter case; unrecognised strings become
 * NOT_SUPPORTED.
 */
package life.league.healthjourney.history.domain.model

import java.util.Locale

enum class HistoryItemType(val type: String) {
    ACTIVITY("activity"),
    CAMPAIGN("campaign"),
    NOT_SUPPORTED("");

    companion object {
        fun from(string: String): HistoryItemType {
            // The first match wins, so "CAMPAIGN" gives CAMPAIGN.
            return entries.firstOrNull(
                predicate = { it.type.lowercase(Locale.ROOT) == string.lowercase(Locale.ROOT) }
            ) ?: NOT_SUPPORTED
        }
    }
}
