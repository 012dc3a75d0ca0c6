/*
 * Fetches the programs tied to one data type id by delegating directly to the programs repository.
 */
package life.league.dashboard.domain.usecase

import life.league.dashboard.domain.repository.DataTypeProgramsRepository

class GetDataTypeProgramsUseCase(private val dataTypeProgramsRepository: DataTypeProgramsRepository) {
    operator fun invoke(dataTypeId: String) =
        dataTypeProgramsRepository.getPrograms(dataTypeId)
}
