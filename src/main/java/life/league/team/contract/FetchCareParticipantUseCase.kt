/*
 * Use case contract, invoked like a function, that returns a Flow of unspecified element type.
 */
package life.league.team.contract

import kotlinx.coroutines.flow.Flow

interface FetchCareParticipantUseCase {
    operator fun invoke(): Flow<*>
}
