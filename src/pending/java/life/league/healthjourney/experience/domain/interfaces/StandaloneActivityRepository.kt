package life.league.healthjourney.experience.domain.interfaces

import ro.Easing

interface StandaloneActivityRepository {
    /**
     * numOfActivities may be omitted and then defaults to null.
     */
    fun fetchStandaloneActivities(numOfActivities: Int? = null): Easing
}
