package life.league.healthjourney.experience.domain.interfaces

import ro.Easing

interface AchievementRepository {
    /**
     * Every parameter value must be a String, so convert numbers or flags before calling.
     */
    fun fetchAchievements(messageType: String, params: Map<String, String>): Easing
}
