/*
 * A unit's name, with optional symbol and plural form.
 */
package life.league.dashboard.domain.model

data class MetricUnit(
    val symbol: String?,
    val name: String,
    val namePlural: String?
)
