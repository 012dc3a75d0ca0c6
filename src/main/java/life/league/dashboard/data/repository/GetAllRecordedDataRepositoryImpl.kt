/*
 * Adapts the data source's three recorded-data flows into flows of HistoricalInsightsModel. Each
 * method passes its arguments to the matching data source call and uses transform to handle every
 * upstream result. A Success becomes a new Success holding the mapped model, and a Failure is
 * re-emitted as it is. The class keeps no state beyond the data source, so the methods can be
 * called in any order.
 */
package life.league.dashboard.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform
import life.league.dashboard.data.datasource.GetAllRecordedDataSource
import life.league.dashboard.data.mapper.toHistoricalInsightsModel
import life.league.dashboard.domain.model.HistoricalInsightsModel
import life.league.dashboard.domain.model.Interval
import life.league.dashboard.domain.repository.GetAllRecordedDataRepository
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

class GetAllRecordedDataRepositoryImpl(
    private val getAllRecordedDataSource: GetAllRecordedDataSource
) : GetAllRecordedDataRepository {
    /**
     * This version selects data by interval and start point instead of by metric id and page
     * token. mapSource goes only to the mapper, not to the data source, so it changes how the
     * response is mapped but not what is fetched.
     */
    override fun getAllRecordedDataV1(
        interval: Interval, dataType: String?, from: String?, mapSource: (String) -> String?
    ): Flow<Outcome<HistoricalInsightsModel>> {
        return getAllRecordedDataSource.getAllRecordedDataV1(interval, dataType, from)
            .transform { result ->
                when (result) {
                    is Success -> {
                        // The mapped model is wrapped in a fresh Success, so collectors never see
                        // the raw response, only the HistoricalInsightsModel built from it.
                        result().also { response ->
                            emit(
                                Success(
                                    response.toHistoricalInsightsModel(mapSource)
                                )
                            )
                        }
                    }

                    is Failure -> {
                        // The Failure is passed through without mapping, so collectors see the
                        // data source's error unchanged.
                        emit(result)
                    }
                }
            }
    }

    override fun getAllRecordedDataV2(
        metricId: String?,
        nextPage: String?
    ): Flow<Outcome<HistoricalInsightsModel>> {
        // This follows the same path as V1, but pages by nextPage and maps the response without a
        // mapSource function.
        return getAllRecordedDataSource.getAllRecordedDataV2(metricId, nextPage)
            .transform { result ->
                when (result) {
                    is Success -> {
                        result().also { response ->
                            emit(
                                Success(
                                    response.toHistoricalInsightsModel()
                                )
                            )
                        }
                    }

                    is Failure -> {
                        emit(result)
                    }
                }
            }
    }

    override fun getAllRecordedDataV3(
        metricId: String?,
        nextPage: String?,
        additionalHeaders: () -> Map<String, String>?
    ): Flow<Outcome<HistoricalInsightsModel>> {
        // additionalHeaders is handed on without being called here, so when it is invoked is up to
        // the data source.
        return getAllRecordedDataSource.getAllRecordedDataV3(
            metricId,
            nextPage,
            additionalHeaders
        )
            .transform { result ->
                when (result) {
                    is Success -> {
                        result().also { response ->
                            emit(
                                Success(
                                    response.toHistoricalInsightsModel()
                                )
                            )
                        }
                    }

                    is Failure -> {
                        emit(result)
                    }
                }
            }
    }
}
