package life.league.carehome

import life.league.carehome.domain.repository.CareHomeRepository
import zk.c_2

/**
 * Bundles the CareHomeRepository into a single value for passing around.
 */
@c_2
data class CareServices(
    val careHomeRepository: CareHomeRepository
)
