/*
 * Declares how achievements are loaded as a flow of outcomes, chosen by a message type and string
 * parameters.
 */
package life.league.healthjourney.experience.domain.interfaces

import kotlinx.coroutines.flow.Flow
import life.league.healthjourney.experience.domain.models.Achievement
import life.league.networking.callback.Outcome

interface AchievementRepository {
    fun fetchAchievements(messageType: String, params: Map<String, String>): Flow<Outcome<List<Achievement>>>
}
