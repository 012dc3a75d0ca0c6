/*
 * Declares a cache of health activities that are looked up by status, with an optional cap on how
 * many come back.
 */
package life.league.healthjourney.experience.data.cache

import life.league.healthjourney.experience.domain.models.HealthActivity
import life.league.healthjourney.experience.domain.models.HealthActivity.Status

interface HealthActivityCache {
    fun updateActivities(activities: List<HealthActivity>)
    fun getActivities(statuses: List<Status>, numOfActivities: Int? = null): List<HealthActivity>?
    fun clearActivities(statuses: List<Status>)
    fun clearAll()
}
