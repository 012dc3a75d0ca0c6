/*
 * Exposes the "rewards_events_updates" user feature flag as a Flow of Boolean, with the
 * repository's result handled per emission.
 */
package life.league.rewards.core.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import life.league.core.repository.UserRepository
import life.league.networking.callback.Success

class IsEventsUpdatesEnabledUseCase(private val userRepository: UserRepository) {

    private companion object {
        const val EVENTS_UPDATES_FEATURE_FLAG_KEY = "rewards_events_updates"
    }

    operator fun invoke(): Flow<Boolean> = userRepository.getUserFeatureFlag(EVENTS_UPDATES_FEATURE_FLAG_KEY).map {
        // A Success yields its response; any other result, such as a failure, maps to false.
        if (it is Success) it.response else false
    }
}
