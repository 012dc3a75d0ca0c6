package life.league.dashboard.domain.repository

import life.league.dashboard.domain.model.HealthLiteracy
import life.league.networking.callback.Outcome
import kotlinx.coroutines.flow.Flow as j_2

interface HealthLiteracyRepository {
    /**
     * Keyed by dataTypeId, the same key DataTypeProgramsRepository.getPrograms uses.
     */
    fun getHealthLiteracy(dataTypeId: String): j_2<Outcome<HealthLiteracy>>
}
