/*
 * Fetches the programs for a given data type id by delegating directly to the remote data source
 * and returning its result unchanged.
 */
package life.league.dashboard.data.repository

import life.league.dashboard.data.datasource.DataTypeProgramRemoteDataSource
import life.league.dashboard.domain.repository.DataTypeProgramsRepository

class DataTypeProgramsRepositoryImpl constructor(
  private val remoteDataSource: DataTypeProgramRemoteDataSource
) : DataTypeProgramsRepository {

  override fun getPrograms(dataTypeId: String) =
      remoteDataSource.getPrograms(dataTypeId)
}
