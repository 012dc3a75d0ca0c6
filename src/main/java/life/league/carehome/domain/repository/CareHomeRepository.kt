/*
 * Source of care provider results; the Outcome payload type is left unparameterized.
 */
package life.league.carehome.domain.repository

import life.league.networking.callback.Outcome
import kotlinx.coroutines.flow.Flow

interface CareHomeRepository {
    fun getCareProviders(): Flow<Outcome<*>>
}
