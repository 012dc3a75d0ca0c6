/*
 * Declares the contract for an in-memory store of achievements that callers replace wholesale,
 * read back and empty.
 */
package life.league.healthjourney.experience.data.cache

import life.league.healthjourney.experience.domain.models.Achievement

interface AchievementCache {
    fun updateAchievements(achievements: List<Achievement>)
    fun getAchievements(): List<Achievement>
    fun clearAll()
}
