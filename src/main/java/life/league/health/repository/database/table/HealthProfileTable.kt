/*
 * Holds one health profile as a stored row; its id comes from SingleRowTable.
 */
package life.league.health.repository.database.table

import life.league.core.cache.table.SingleRowTable
import life.league.health.model.profile.HealthProfile

class HealthProfileTable(
    val healthProfile: HealthProfile
): SingleRowTable()
