package life.league.health.repository.database.dao

import life.league.core.cache.dao.RootDao
import life.league.health.repository.database.table.HealthProfileTable

/**
 * Adds a single-row read and a wipe of every row to the RootDao operations.
 */
interface HealthProfileDao: RootDao<HealthProfileTable> {

    // Returns the single stored profile row, or null when none is stored.
    fun getTable(): HealthProfileTable?

    override fun deleteAll()
}
