/*
 * The kinds of id a ResourceIdentity can hold, each with a type label.
 */
package life.league.health.outcomes.ui

enum class Source(val type: String) {
    ACTIVITY_ID("Health Activity"),
    CAMPAIGN_ID("Health Campaign")
}
