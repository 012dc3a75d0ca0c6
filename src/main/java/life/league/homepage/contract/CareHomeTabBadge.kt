/*
 * Badge data for a tab: shown text plus an optional content description.
 */
package life.league.homepage.contract

data class CareHomeTabBadge(
    val text: String,
    val contentDescription: String?
)
