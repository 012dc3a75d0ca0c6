/*
 * Wraps the care home repository handed back to callers by CareHomePage.initialize.
 */
package life.league.carehome

import life.league.carehome.domain.repository.CareHomeRepository

data class CareHomePageAdapter(
    val careHomeRepository: CareHomeRepository
)
