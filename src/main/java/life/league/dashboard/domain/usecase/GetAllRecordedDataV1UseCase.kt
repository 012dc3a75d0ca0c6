/*
 * Loads all recorded values for a metric through the V1 repository call and can join a second
 * monthly request onto the first. If the first response carries a FromDate pagination method, a
 * MONTHLY request from that date follows. Its values are appended after the first response's
 * values. Without that date, the first response is emitted alone.
 */
package life.league.dashboard.domain.usecase

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import java.util.Date
import life.league.core.extension.flatMapSuccess
import life.league.core.util.DateUtils
import life.league.dashboard.domain.mapper.HealthMetricsSourceMapper
import life.league.dashboard.domain.model.HistoricalInsightsModel
import life.league.dashboard.domain.model.Interval
import life.league.dashboard.domain.repository.GetAllRecordedDataRepository
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

class GetAllRecordedDataV1UseCase @Inject constructor(
    private val getAllRecordedDataRepository: GetAllRecordedDataRepository,
    private val healthMetricsSourceMapper: HealthMetricsSourceMapper
) {
    operator fun invoke(
        metricId: String,
        from: Date?,
    ): Flow<Outcome<HistoricalInsightsModel>> {
        // For example, from = null gives (now, Interval.ALL), and a given date gives (that date,
        // Interval.MONTHLY).
        val (date, interval) = if (from != null) {
            from to Interval.MONTHLY
        } else {
            Date() to Interval.ALL
        }

        // Dates go to the repository as ISO 8601 strings, and the mapper converts each source in
        // the response.
        return getAllRecordedDataRepository.getAllRecordedDataV1(
            interval = interval,
            dataType = metricId,
            from = DateUtils.getISO8601DateString(date),
            mapSource = healthMetricsSourceMapper::map,
        ).flatMapSuccess { firstResponse ->
            // When the first response carries a start date, fetch the monthly data from that date
            // and append its values to the first response.
            val migrationDateFrom =
                (firstResponse.paginationMethod as? HistoricalInsightsModel.PaginationMethod.FromDate)?.from
            if (migrationDateFrom != null) {
                getAllRecordedDataRepository.getAllRecordedDataV1(
                    interval = Interval.MONTHLY,
                    dataType = metricId,
                    from = DateUtils.getISO8601DateString(migrationDateFrom),
                    mapSource = healthMetricsSourceMapper::map,
                ).map { result ->
                    when (result) {
                        is Success -> {
                            val secondResponse = result()
                            // The merged model keeps pagination and every other field from the
                            // second response. Only the values combine, with the first response's
                            // values first, so [a] plus [b] gives [a, b].
                            Success(
                                secondResponse.copy(
                                    values = firstResponse.values + secondResponse.values,
                                )
                            )
                        }

                        is Failure -> result
                    }
                }
            } else {
                // No start date in the first response means no second request, and the first
                // response is emitted once as a Success.
                flowOf(Success(firstResponse))
            }
        }
    }
}
