/*
 * Wraps the care home repository in a single immutable value, marked deprecated.
 */
package life.league.carehome

import life.league.carehome.domain.repository.CareHomeRepository

@Deprecated("")
data class CareServices(
    val careHomeRepository: CareHomeRepository
)
