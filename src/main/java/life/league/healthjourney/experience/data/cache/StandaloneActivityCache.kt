/*
 * Declares a cache for one list of activities with no status key, readable with an optional cap on
 * the count.
 */
package life.league.healthjourney.experience.data.cache

import life.league.healthjourney.experience.domain.models.HealthActivity

interface StandaloneActivityCache {
    fun updateActivities(activities: List<HealthActivity>)
    fun getActivities(numOfActivities: Int? = null): List<HealthActivity>?
    fun clearAll()
}
