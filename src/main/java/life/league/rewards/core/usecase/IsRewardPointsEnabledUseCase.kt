/*
 * Turns the user's points feature-flag result from the user repository into a flow of Booleans
 * saying whether the points counter is enabled.
 */
package life.league.rewards.core.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import life.league.core.repository.UserRepository
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

private const val POINTS_FEATURE_FLAG = "enable_points_counter"

class IsRewardPointsEnabledUseCase(private val userRepository: UserRepository) {
    operator fun invoke(): Flow<Boolean> {
        // Each flag emission yields exactly one Boolean, and a Success passes its response through
        // unchanged.
        return userRepository.getUserFeatureFlag(POINTS_FEATURE_FLAG).map {
            when (it) {
                // The points counter stays enabled by default if the fetch fails
                is Failure -> true
                is Success -> it.response
            }
        }
    }
}
