/*
 * Fetches the programs for a data type through the getPrograms extension on API. It emits them as
 * a domain DataTypePrograms inside a cold flow. Each collection makes a new request and emits one
 * Outcome, and failures are first logged to the crash reporter.
 */
package life.league.dashboard.data.datasource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import life.league.core.util.Log
import life.league.dashboard.data.mapper.toDataTypePrograms
import life.league.dashboard.data.service.getPrograms
import life.league.dashboard.domain.model.DataTypePrograms
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.networking.socket.API

class DataTypeProgramsRemoteDataSourceImpl(
    private val api: API
) : DataTypeProgramRemoteDataSource {

    companion object {
        private const val TAG = "DataTypeProgramsRemoteDataSourceImpl"
    }

    override fun getPrograms(dataTypeId: String): Flow<Outcome<DataTypePrograms>> = flow {
        val response = api.getPrograms(dataTypeId)
        when (response) {
            is Failure -> {
                // The log includes the dataTypeId, so crash reports show which data type failed.
                Log.e(
                    TAG,
                    "Unable to get programs for datatype $dataTypeId",
                    logToCrashReporter = true
                )
                emit(response)
            }

            is Success -> {
                // The raw response is converted with toDataTypePrograms, so collectors only ever
                // see domain models.
                emit(Success(response.response.toDataTypePrograms()))
            }
        }
    }

}
