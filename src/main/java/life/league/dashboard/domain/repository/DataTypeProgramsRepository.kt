package life.league.dashboard.domain.repository

import life.league.dashboard.domain.model.DataTypePrograms
import life.league.networking.callback.Outcome
import kotlinx.coroutines.flow.Flow as j_2

interface DataTypeProgramsRepository {
    fun getPrograms(dataTypeId: String): j_2<Outcome<DataTypePrograms>>
}
