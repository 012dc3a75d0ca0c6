/*
 * Use case contract, invoked like a function, that returns a Flow of unspecified element type.
 */
package life.league.servicebooking.contract.navigation

import kotlinx.coroutines.flow.Flow

interface GetUpcomingAppointmentsCountUseCase {
    operator fun invoke(): Flow<*>
}
