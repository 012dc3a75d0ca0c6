/*
 * Turns all-recorded-data screen actions into a new AllRecordedDataState. invoke builds a reducer
 * lambda that captures DashboardSettings, and each action returns a copy of the state with its
 * loading, error and loaded flags set together. Paged metric records are appended to the existing
 * items: getReducedStateForPushMoreData maps them through mapItems, which collapses records that
 * share a grouping key. Masonry data, health programs, health literacy and the self-reported flag
 * each replace only their own fields, and any other action returns the state unchanged.
 */
package life.league.dashboard.presentation.alldata.components.state

import life.league.dashboard.data.model.DashboardSettings
import life.league.dashboard.domain.model.HistoricalInsightsModel
import life.league.dashboard.domain.model.Metric
import life.league.dashboard.domain.model.MetricConfig
import life.league.dashboard.presentation.alldata.components.mapper.toAllRecordedDataItemUI
import life.league.dashboard.presentation.alldata.components.mapper.toGroupedAllRecordedDataItemUI
import life.league.dashboard.presentation.alldata.components.model.AllRecordedDataItemUIModel
import life.league.devicescontract.model.DevicesDataType
import life.league.devicescontract.model.getDeviceDataTypeDisplayName
import life.league.devicescontract.model.getDevicesDataTypeFromString
import java.util.TimeZone

object AllRecordedDataReducer {

    /**
     * The DashboardSettings given here are used only when mapping records for PushMoreData.
     */
    operator fun invoke(
        dashboardSettings: DashboardSettings,
    ): (AllRecordedDataState, AllRecordedDataActions) -> AllRecordedDataState = { state, action ->
        when (action) {
            is AllRecordedDataActions.AddDataClicked -> {
                // The state resets to INITIAL, which drops all loaded items and paging progress,
                // so the next load starts from scratch.
                AllRecordedDataState.INITIAL
            }
            is AllRecordedDataActions.EditData -> {
                AllRecordedDataState.INITIAL
            }
            is AllRecordedDataActions.SetIsLoading -> {
                // An empty item list means this is the first load, so isLoading is set. Otherwise
                // a later page is being fetched: with 20 items already shown, only
                // isLoadingMoreData becomes true and the current list stays in place.
                if (state.items.isEmpty()) {
                    state.copy(isLoading = true, hasError = false)
                } else {
                    state.copy(isLoadingMoreData = true, hasError = false)
                }
            }
            is AllRecordedDataActions.SetHasError -> {
                // isLoaded is set even on failure, and both loading flags are cleared.
                state.copy(
                    isLoading = false,
                    isLoadingMoreData = false,
                    hasError = true,
                    isLoaded = true,
                )
            }
            is AllRecordedDataActions.LoadedAllRecordedDataMasonry2Data -> {
                getReducedStateForMasonry(state, action)
            }
            is AllRecordedDataActions.PushMoreData -> {
                getReducedStateForPushMoreData(state, action, dashboardSettings)
            }
            is AllRecordedDataActions.LoadedRecommendedHealthProgramsData -> {
                state.copy(
                    recommendedHealthPrograms = action.recommendedHealthPrograms
                )
            }
            is AllRecordedDataActions.LoadedHealthLiteracyData -> {
                state.copy(
                    healthLiteracy = action.healthLiteracy,
                    healthLiteracyDisclaimer = action.healthLiteracyDisclaimer
                )
            }

            is AllRecordedDataActions.SetIsSelfReportedEnabled -> {
                state.copy(
                    isSelfReportedEnabled = action.isEnabled,
                )
            }
            else -> state
        }
    }

    private fun getFallbackDisplayName(
        metricId: String
    ): Int {
        // Metric ids that don't resolve to a DevicesDataType use the NOT_SUPPORTED display name,
        // so the result is never null.
        return (getDevicesDataTypeFromString(metricId) ?: DevicesDataType.NOT_SUPPORTED).getDeviceDataTypeDisplayName()
    }

    private fun getReducedStateForMasonry(
        state: AllRecordedDataState,
        action: AllRecordedDataActions.LoadedAllRecordedDataMasonry2Data,
    ): AllRecordedDataState {
        // Masonry data replaces masonry2Data as a whole and clears any earlier error.
        return state.copy(
            isLoading = false,
            isLoadingMoreData = false,
            isLoaded = true,
            hasError = false,
            masonry2Data = action.data,
        )
    }

    private fun getReducedStateForPushMoreData(
        state: AllRecordedDataState,
        action: AllRecordedDataActions.PushMoreData,
        dashboardSettings: DashboardSettings,
    ): AllRecordedDataState {
        val mappedItems = mapItems(action.data, action.configs, action.userProfileTimeZone, dashboardSettings)
        // New records are appended after earlier pages. Grouping in mapItems only sees this page's
        // records, so one key split across two pages yields two items.
        val newItems = state.items + mappedItems
        // A null metric name is stored as an empty string.
        val metricName = action.metricName.orEmpty()

        // showLoadMoreButton is true only while the pagination method still carries a next page or a from
        // date. A null value ends paging.
        return state.copy(
            items = newItems,
            addInputConfig = action.addInputConfig,
            metricName = metricName,
            fallbackDisplayName = getFallbackDisplayName(action.metricId),
            isLoading = false,
            isLoadingMoreData = false,
            isLoaded = true,
            emptyData = action.emptyData,
            showLoadMoreButton = when (val pm = action.paginationMethod) {
                is HistoricalInsightsModel.PaginationMethod.NextPage -> pm.nextPage != null
                is HistoricalInsightsModel.PaginationMethod.FromDate -> pm.from != null
            },
            paginationMethod = action.paginationMethod
        )
    }

    /**
     * Maps raw [Metric] items to [AllRecordedDataItemUIModel], collapsing records that share
     * the same [Metric.metricGroupingKey] into a single item.
     *
     * - Ungrouped records (null key) map 1:1 via [toAllRecordedDataItemUI].
     * - Grouped records sharing a key are collapsed into one item via [toGroupedAllRecordedDataItemUI].
     */
    private fun mapItems(
        rawData: List<Metric>,
        configs: List<MetricConfig>,
        userProfileTimeZone: TimeZone,
        dashboardSettings: DashboardSettings,
    ): List<AllRecordedDataItemUIModel> {
        // Output order follows the first record of each group or ungrouped record in rawData.
        val result = mutableListOf<AllRecordedDataItemUIModel>()
        // Holds the keys already handled, so each group is emitted only once, at the position of
        // its first record.
        val processedGroupKeys = mutableSetOf<String>()

        rawData.forEach { metric ->
            val key = metric.metricGroupingKey
            if (key == null) {
                result.add(metric.toAllRecordedDataItemUI(configs, userProfileTimeZone, dashboardSettings))
            } else if (key !in processedGroupKeys) {
                // For keys [null, "a", "b", "a"], the result is the ungrouped item, then group "a"
                // built from records 2 and 4, then group "b". Record 4 is skipped because "a" is
                // already processed.
                val groupItems = rawData.filter { it.metricGroupingKey == key }
                // When the grouped mapping returns null, nothing is added, but the key is still
                // marked as processed, so that group produces no item.
                groupItems.toGroupedAllRecordedDataItemUI(userProfileTimeZone, dashboardSettings)
                    ?.let { result.add(it) }
                processedGroupKeys.add(key)
            }
        }

        return result
    }
}
