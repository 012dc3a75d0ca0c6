/*
 * Turns the repository's insights for a chosen interval into UI models, grouped by how recently
 * each was synced. Each Success is mapped to UI models and filtered to positive, supported values.
 * Each kept insight goes into a DatapointInterval bucket computed against the current time.
 * Dashboard-supported types with no kept insight get placeholders under NO_DATA_AVAILABLE, and
 * then every bucket is sorted. Failures pass through unchanged.
 */
package life.league.dashboard.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import life.league.dashboard.data.model.DashboardDrawables
import life.league.dashboard.domain.model.Interval
import life.league.dashboard.domain.repository.InsightsRepository
import life.league.dashboard.presentation.insights.mapper.getInsightIcon
import life.league.dashboard.presentation.insights.mapper.toInsightUI
import life.league.dashboard.presentation.insights.model.DataInsightUIModel
import life.league.dashboard.presentation.insights.utils.DatapointInterval
import life.league.dashboard.presentation.insights.utils.DatapointUtil
import life.league.devicescontract.model.DevicesDataType
import life.league.devicescontract.model.getDeviceDataTypeDisplayName
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import java.util.Date

class GetAllInsightsUseCase constructor(
    private val insightsRepository: InsightsRepository,
    private val drawables: DashboardDrawables,
) {
    /**
     * Defaults to the same instant interval that GetAllActiveInsightsUseCase always requests.
     */
    operator fun invoke(
        interval: Interval = Interval.INSTANT,
    ): Flow<Outcome<Map<DatapointInterval, MutableList<DataInsightUIModel>>>> {
        return insightsRepository.getAllInsights(interval).map { result ->
            when (result) {
                is Success -> {
                    val dataMap = mutableMapOf<DatapointInterval, MutableList<DataInsightUIModel>>()
                    // Starts as a copy of every dashboard-supported type and loses each type once
                    // a kept insight of it is seen, so what remains had no usable value.
                    val notSyncedList = mutableListOf<DevicesDataType>().also {
                        it.addAll(DatapointUtil.dashboardSupportedDataType)
                    }
                    // create a map of data and it's timestamp and interval. e.g., last hour, today, last month etc..
                    result().data.map { it.toInsightUI(drawables) }
                        .filter { it.value > 0f && it.devicesDataType.supported }
                        .forEach {
                            // remove does nothing when the type is absent or already removed, so
                            // several insights of one type are harmless.
                            notSyncedList.remove(it.devicesDataType)
                            // A new Date is taken for each insight as "now", so the bucket depends
                            // on when the flow emits.
                            val datapointInterval =
                                DatapointUtil.getDatapointIntervalFromTimestamp(it.lastSyncedAt, Date())
                            // The first insight of an interval creates that bucket's list, and
                            // later ones append to it.
                            if (dataMap.keys.contains(datapointInterval)) {
                                dataMap[datapointInterval]?.add(it)
                            } else dataMap[datapointInterval] = mutableListOf(it)
                        }
                    // Supported data types without any synced value are grouped as having no data
                    if (notSyncedList.isNotEmpty())
                        // Placeholders carry an empty string and a value of 0f. This assignment
                        // replaces any NO_DATA_AVAILABLE list the loop may have built.
                        dataMap[DatapointInterval.NO_DATA_AVAILABLE] = notSyncedList.map {
                            DataInsightUIModel(
                                it.getDeviceDataTypeDisplayName(),
                                it,
                                it.getInsightIcon(drawables = drawables),
                                "",
                                0f,
                            )
                        }
                            .toMutableList()
                    // Sort each group by most recent sync first, then by data type value
                    dataMap.keys.forEach { key ->
                        dataMap[key]?.sortWith(
                            compareByDescending<DataInsightUIModel> { it.lastSyncedAt }.thenBy { it.devicesDataType.value }
                        )
                    }
                    Success(dataMap)
                }
                is Failure -> result
            }
        }
    }
}
