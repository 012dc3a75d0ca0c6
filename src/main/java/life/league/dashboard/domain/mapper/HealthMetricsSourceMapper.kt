/*
 * Contract for turning a raw source name into display text, or null.
 */
package life.league.dashboard.domain.mapper

interface HealthMetricsSourceMapper {

    fun map(source: String): String?
}
