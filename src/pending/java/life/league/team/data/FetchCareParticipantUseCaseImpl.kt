package life.league.team.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.team.contract.CareTeamRepository
import life.league.team.contract.FetchCareParticipantUseCase
import life.league.team.contract.models.CareTeamParticipant

internal class FetchCareParticipantUseCaseImpl(
    private val careTeamRepository: CareTeamRepository
) : FetchCareParticipantUseCase {
    /**
     * Emits only the first participant. It emits null when the list is null or empty. Failures
     * pass through untouched.
     */
    override fun invoke(): Flow<Outcome<CareTeamParticipant?>> {
        return careTeamRepository.getCareTeam().map { outcome ->
            when (outcome) {
                is Success -> Success(outcome.response.participants?.firstOrNull())
                is Failure -> outcome
            }
        }
    }
}
