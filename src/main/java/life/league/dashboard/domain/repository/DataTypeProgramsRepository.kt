package life.league.dashboard.domain.repository

import kotlinx.coroutines.flow.Flow as j_2

interface DataTypeProgramsRepository {
    /**
     * The result is a star projection, so callers must know the payload type.
     */
    fun getPrograms(dataTypeId: String): j_2<*>
}
