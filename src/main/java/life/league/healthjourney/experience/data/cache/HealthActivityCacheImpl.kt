package life.league.healthjourney.experience.data.cache

import life.league.healthjourney.experience.domain.models.HealthActivity
import life.league.healthjourney.experience.domain.models.HealthActivity.Status

object HealthActivityCacheImpl : HealthActivityCache {
    private val activitiesMap = mutableMapOf<Status, List<HealthActivity>?>()

    override fun updateActivities(activities: List<HealthActivity>) {
        val aggregatedActivities = aggregate(activities)
        // Only statuses present in the new list are replaced. Statuses absent from it keep their
        // earlier activities, and an empty list changes nothing.
        aggregatedActivities.keys.forEach { status ->
            clearActivities(status)
            activitiesMap[status] = aggregatedActivities[status]
        }
    }

    override fun getActivities(statuses: List<Status>, numOfActivities: Int?): List<HealthActivity>? {
        // Iterate over the status list and concatenate all the activities in the list,
        // ignoring any null entries.
        val aggregatedActivities = statuses.fold<Status, List<HealthActivity>?>(null) { acc, status ->
            val activities = activitiesMap[status]
            // Results follow the order of the status list, e.g. [A, B] gives A's activities before
            // B's.
            if (acc == null) activities else if (activities != null) acc + activities else acc
        } ?: return null // At this point, all entries in the status list map to null

        // A limit of 2 over 5 activities returns the first two as a subList view; a negative limit
        // makes subList throw.
        return if (numOfActivities != null && aggregatedActivities.size > numOfActivities) {
            aggregatedActivities.subList(0, numOfActivities)
        } else {
            aggregatedActivities
        }
    }

    override fun clearActivities(statuses: List<Status>) {
        statuses.forEach { clearActivities(it) }
    }

    override fun clearAll() {
        activitiesMap.clear()
    }

    private fun clearActivities(status: Status) { activitiesMap[status] = null }

    /**
     * This method aggregates the activities by status.
     */
    private fun aggregate(activities: List<HealthActivity>) =
        mutableMapOf<Status, MutableList<HealthActivity>>()
            .let { map ->
                activities.fold(map) { aggregatedMap, activity ->
                    aggregatedMap.apply {
                        // Activities keep their input order within each status. One without a
                        // status can't be looked up by status, so it isn't cached.
                        activity.status?.let { status ->
                            getOrPut(status) { mutableListOf() }
                                .add(activity)
                        }
                    }
                }
            }
}
