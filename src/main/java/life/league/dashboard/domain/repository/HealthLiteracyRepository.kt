package life.league.dashboard.domain.repository

import kotlinx.coroutines.flow.Flow as j_2

interface HealthLiteracyRepository {
    /**
     * Keyed by dataTypeId, the same key DataTypeProgramsRepository.getPrograms uses.
     */
    fun getHealthLiteracy(dataTypeId: String): j_2<*>
}
