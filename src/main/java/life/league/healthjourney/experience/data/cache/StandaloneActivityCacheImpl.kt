/*
 * Stores one shared list of activities, replaced whole on each update and set to null by clearAll.
 * Reads give null until the first update, and otherwise give the list or its first entries.
 */
package life.league.healthjourney.experience.data.cache

import life.league.healthjourney.experience.domain.models.HealthActivity

object StandaloneActivityCacheImpl : StandaloneActivityCache {
    private var standaloneActivities: List<HealthActivity>? = null

    override fun updateActivities(activities: List<HealthActivity>) {
        standaloneActivities = activities
    }

    override fun getActivities(numOfActivities: Int?): List<HealthActivity>? {
        return standaloneActivities?.run {
            // With 5 cached and a cap of 3, entries 0 to 2 come back as a view of the stored list.
            // A cap of 5 or more, or no cap, returns the whole list.
            if (numOfActivities != null && size > numOfActivities) {
                subList(0, numOfActivities)
            } else {
                this
            }
        }
    }

    override fun clearAll() {
        standaloneActivities = null
    }
}
