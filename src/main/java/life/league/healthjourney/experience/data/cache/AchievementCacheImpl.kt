/*
 * Holds one process-wide list of achievements. Each update empties it before adding the new
 * entries, so duplicates from earlier updates never pile up.
 */
package life.league.healthjourney.experience.data.cache

import life.league.healthjourney.experience.domain.models.Achievement

object AchievementCacheImpl: AchievementCache {
    private val achievements = mutableListOf<Achievement>()

    override fun updateAchievements(achievements: List<Achievement>) {
        clearAll()
        this.achievements.addAll(achievements)
    }

    override fun getAchievements(): List<Achievement> {
        // Returns a copy, so a later update doesn't change a list a caller already holds.
        return achievements.toList()
    }

    override fun clearAll() {
        achievements.clear()
    }
}
