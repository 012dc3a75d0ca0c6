package life.league.healthjourney.experience.domain.interfaces

import java.util.Date

import life.league.healthjourney.experience.domain.models.HealthActivity

import ro.Easing

interface HealthActivityRepository {

    /**
     * The date default is evaluated on each call, so omitting it means the current time.
     */
    fun fetchHealthActivities(
        statuses: List<HealthActivity.Status>,
        date: Date = Date(),
        numOfActivities: Int? = null,
        useCache: Boolean = true,
    ): Easing
}
