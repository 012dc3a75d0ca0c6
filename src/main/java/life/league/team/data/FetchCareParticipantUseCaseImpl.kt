/*
 * Narrows the care team flow to its first participant. Failures pass through unchanged, and a
 * success with no participant becomes null.
 */
package life.league.team.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.team.contract.CareTeamRepository
import life.league.team.contract.FetchCareParticipantUseCase
import life.league.team.contract.models.CareTeam
import life.league.team.contract.models.CareTeamParticipant

internal class FetchCareParticipantUseCaseImpl(
    private val careTeamRepository: CareTeamRepository
) : FetchCareParticipantUseCase {
    /**
     * The when is an expression, so it must cover every Outcome subtype. For participants [a, b]
     * it emits Success(a), and for a null or empty list it emits null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Flow<Outcome<CareTeamParticipant>?> {
        // A care team without participants gives null, which readers treat as nothing to show.
        return (careTeamRepository.getCareTeam() as Flow<Outcome<CareTeam>>).map { outcome ->
            when (outcome) {
                is Success -> outcome.response.participants?.firstOrNull()?.let { Success(it) }
                is Failure -> outcome
            }
        }
    }
}
