/*
 * Turns socket messages on the user_rewards_updates channel into a Flow of domain Updates,
 * decoding each message as UpdatesApiResponse and converting its data.
 */
package life.league.rewards.events.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import life.league.core.util.Log
import life.league.networking.socket.API
import life.league.networking.socket.actions.receiveSocketMessages
import life.league.rewards.events.data.models.UpdatesApiResponse
import life.league.rewards.events.data.models.toUpdates
import life.league.rewards.events.domain.models.Updates
import life.league.rewards.events.domain.repository.EventsRepository

class DefaultEventsRepository(
    private val api: API
) : EventsRepository {

    override fun listenToEvents(): Flow<Updates> {
        return api.receiveSocketMessages("user_rewards_updates", false, UpdatesApiResponse::class.java, false, 0)
            .map { it.data.toUpdates() }
            .catch { e ->
                Log.e("Rewards.Events", "Couldn't receive Update or Celebration event.", e, true,
                    moduleName = ":rewards:events")
            }
    }

}
