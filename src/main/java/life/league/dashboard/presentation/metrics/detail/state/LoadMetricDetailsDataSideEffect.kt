/*
 * Loads the data for a metric detail screen in response to view actions and reports each result
 * back through the dispatcher as another action. invoke first checks the optional masonry config.
 * When that config is enabled, only LoadInitialData does anything: it emits a full-masonry action
 * for each emitted time zone. Otherwise handleMetricDetailsAction sends every loading action to
 * loadHealthMetricData, and the initial load also fetches health literacy and data programs.
 * Failures are logged and dispatched with null data, so the reducer gets a result either way.
 */
package life.league.dashboard.presentation.metrics.detail.state

import java.util.TimeZone
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import life.league.core.state.SideEffect
import life.league.core.util.DateUtils
import life.league.core.util.StringProvider
import life.league.dashboard.DashboardLogger
import life.league.dashboard.data.model.MetricDetailsMasonryConfig
import life.league.dashboard.domain.model.Interval
import life.league.dashboard.domain.usecase.GetDataTypeProgramsUseCase
import life.league.dashboard.domain.usecase.GetGraphHealthMetricsUseCase
import life.league.dashboard.domain.usecase.GetHealthLiteracyUseCase
import life.league.dashboard.domain.usecase.GetMetricDetailsMasonry2FeatureFlagUseCase
import life.league.dashboard.domain.usecase.GetSelfReportedFeatureFlagUseCase
import life.league.dashboard.domain.usecase.GetUserProfileTimezoneUsecase
import life.league.dashboard.presentation.insights.utils.getEndDate
import life.league.dashboard.presentation.metrics.detail.mapper.toHealthMetricsUI
import life.league.dashboard.presentation.metrics.detail.model.MetricUIData
import life.league.dashboard.presentation.metrics.detail.state.MetricDetailViewAction.LoadInitialData
import life.league.dashboard.presentation.metrics.detail.state.MetricDetailViewAction.LoadMetricData
import life.league.dashboard.presentation.metrics.detail.state.MetricDetailViewAction.LoadedDataTypeProgramsData
import life.league.dashboard.presentation.metrics.detail.state.MetricDetailViewAction.LoadedFullMasonry2Data
import life.league.dashboard.presentation.metrics.detail.state.MetricDetailViewAction.LoadedHealthLiteracyData
import life.league.dashboard.presentation.metrics.detail.state.MetricDetailViewAction.LoadedHealthMetricData
import life.league.dashboard.presentation.metrics.detail.state.MetricDetailViewAction.LoadedMasonry2Data
import life.league.dashboard.presentation.metrics.detail.state.MetricDetailViewAction.NextClicked
import life.league.dashboard.presentation.metrics.detail.state.MetricDetailViewAction.PageChange
import life.league.dashboard.presentation.metrics.detail.state.MetricDetailViewAction.PreviousClicked
import life.league.dashboard.presentation.metrics.detail.state.MetricDetailViewAction.SetIsSelfReportedEnabled
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

/**
 * healthMetricsV3additionalHeaders is a function that is called again at each use, so the headers
 * are read at request time; a null result becomes an empty map. masonryConfig defaults to null,
 * which always selects the non-masonry path in invoke.
 */
class LoadMetricDetailsDataSideEffect(
    private val getGraphHealthMetricsUseCase: GetGraphHealthMetricsUseCase,
    private val getHealthLiteracyUseCase: GetHealthLiteracyUseCase,
    private val getDataTypeProgramsUseCase: GetDataTypeProgramsUseCase,
    private val getUserProfileTimezoneUsecase: GetUserProfileTimezoneUsecase,
    private val getSelfReportedFeatureFlagUseCase: GetSelfReportedFeatureFlagUseCase,
    private val getMasonry2FeatureFlagUseCase: GetMetricDetailsMasonry2FeatureFlagUseCase,
    private val stringProvider: StringProvider,
   private val healthMetricsV3additionalHeaders: () -> Map<String, String>?,
    private val masonryConfig: MetricDetailsMasonryConfig? = null
) : SideEffect<MetricDetailViewState, MetricDetailViewAction>{
    /**
     * Either handles the action through the masonry config or delegates to
     * handleMetricDetailsAction, never both, because of the early return below.
     */
    override suspend fun invoke(
        dispatcher: (MetricDetailViewAction) -> Unit,
        state: MetricDetailViewState,
        action: MetricDetailViewAction
    ) {
        // A null config, or one whose isEnabled() is false, skips this block and falls through to
        // handleMetricDetailsAction.
        masonryConfig?.let { config ->
            if (config.isEnabled()) {
                if (action is LoadInitialData) {
                    // collect suspends until the time zone flow completes. Every time zone it
                    // emits dispatches a new LoadedFullMasonry2Data marked as the initial call.
                    getUserProfileTimezoneUsecase().collect { userTimeZone ->
                        val additionalHeadersMap = healthMetricsV3additionalHeaders() ?: emptyMap()
                        val fullMasonry2Data = MetricDetailsFullMasonry2Data(
                            configKey = config.rootNodeId().orEmpty(),
                            metricType = action.metricId,
                            timeZone = userTimeZone,
                            additionalHeaders = additionalHeadersMap
                        )
                        dispatcher(LoadedFullMasonry2Data(fullMasonry2Data, isInitialCall = true))
                    }
                }
                // With the config enabled, every action other than LoadInitialData ends here with
                // nothing loaded, including NextClicked, PreviousClicked, PageChange and
                // LoadMetricData.
                return
            }
        }
        handleMetricDetailsAction(dispatcher, state, action)
    }

    private suspend fun handleMetricDetailsAction(
        dispatcher: (MetricDetailViewAction) -> Unit,
        state: MetricDetailViewState,
        action: MetricDetailViewAction
    ) {
        // Each load below suspends until its flow completes, so the literacy and programs requests
        // start only after the health metric flow has finished. Every tabDetailList entry used
        // here is cast to TabDetail, which throws if the element has another type. Index 0 needs a
        // non-empty list, and selectedTab must be a valid index.
        when (action) {
            is LoadInitialData -> {
                // The initial load always uses the first tab
                loadHealthMetricData(
                    dispatcher = dispatcher,
                    metricId = action.metricId,
                    tabDetail = state.tabDetailList[0] as TabDetail,
                    isInitialCall = true
                )
                // Runs once per initial load; paging actions do not refetch literacy content.
                loadHealthLiteracyData(
                    dispatcher = dispatcher,
                    metricId = action.metricId
                )
                loadDataPrograms(dispatcher, action.metricId)
            }
            is NextClicked -> {
                // NextClicked, PreviousClicked, PageChange and LoadMetricData all reload the same
                // way. The date window comes from the selected tab's pagePosition, so they fetch
                // whichever page the passed-in state already holds.
                loadHealthMetricData(
                    dispatcher = dispatcher,
                    metricId = action.metricId,
                    tabDetail = state.tabDetailList[state.selectedTab] as TabDetail,
                    isInitialCall = false
                )

            }
            is PreviousClicked -> {
                loadHealthMetricData(
                    dispatcher = dispatcher,
                    metricId = action.metricId,
                    tabDetail = state.tabDetailList[state.selectedTab] as TabDetail,
                    isInitialCall = false
                )
            }
            is PageChange -> {
                loadHealthMetricData(
                    dispatcher = dispatcher,
                    metricId = action.metricId,
                    tabDetail = state.tabDetailList[state.selectedTab] as TabDetail,
                    isInitialCall = false
                )
            }
            is LoadMetricData -> {
                loadHealthMetricData(
                    dispatcher = dispatcher,
                    metricId = action.metricId,
                    tabDetail = state.tabDetailList[state.selectedTab] as TabDetail,
                    isInitialCall = false
                )
            }
            else -> {
                // No-op
            }
        }
    }

    private suspend fun loadDataPrograms(
        dispatcher: (MetricDetailViewAction) -> Unit,
        metricId: String
    ) {
        // Dispatches one LoadedDataTypeProgramsData for each emitted outcome. A failure is logged
        // and sends null, so the screen is never left waiting on this request.
        getDataTypeProgramsUseCase(metricId)
            .collect { outcome ->
                when (outcome) {
                    is Failure -> {
                        DashboardLogger.e(
                            TAG,
                            outcome.errorResponse,
                            outcome.throwable
                        )
                        dispatcher.invoke(LoadedDataTypeProgramsData(null))
                    }
                    is Success -> {
                        val data = outcome.response
                        dispatcher.invoke(LoadedDataTypeProgramsData(data))
                    }
                }
            }
    }

    private suspend fun loadHealthLiteracyData(
        dispatcher: (MetricDetailViewAction) -> Unit,
        metricId: String
    ) {
        // Uses the same pattern as loadDataPrograms: each outcome dispatches
        // LoadedHealthLiteracyData, with null on failure after logging.
        getHealthLiteracyUseCase(metricId)
            .collect { outcome ->
                when (outcome) {
                    is Failure -> {
                        DashboardLogger.e(
                            TAG,
                            outcome.errorResponse,
                            outcome.throwable
                        )
                        dispatcher.invoke(LoadedHealthLiteracyData(null))
                    }
                    is Success -> {
                        val data = outcome.response
                        dispatcher.invoke(LoadedHealthLiteracyData(data))
                    }
                }
            }
    }

    /**
     * Builds the graph request from the user's time zone, both feature flags and the tab, then
     * dispatches one action for each outcome of that request.
     */
    private suspend fun loadHealthMetricData(
        dispatcher: (MetricDetailViewAction) -> Unit,
        metricId: String,
        tabDetail: TabDetail,
        isInitialCall: Boolean
    ) {
        // combine emits only after all three flows have emitted, and again whenever any of them
        // emits. A later time zone or flag emission therefore reruns the whole request and
        // dispatches again.
        combine(
            getUserProfileTimezoneUsecase(),
            getSelfReportedFeatureFlagUseCase(),
            getMasonry2FeatureFlagUseCase()
        ) { userTimeZone, isSelfReportedEnabled, isMasonry2Enabled ->
            val timeInterval = if (isMasonry2Enabled) {
                // With masonry2 on, the request always covers Interval.ALL, whatever the tab's
                // interval is.
                Interval.ALL
            } else {
                tabDetail.intervalType
            }
            // The end date comes from the page offset and the interval length. The value sent as
            // from is the ISO-8601 form of that end date.
            val endDate = getEndDate(tabDetail.pagePosition, timeInterval.intervalValue)
            val isoStartDate = DateUtils.getISO8601DateString(endDate)
            getGraphHealthMetricsUseCase(
                interval = timeInterval,
                dataType = metricId,
                from = isoStartDate,
                isSelfReportedEnabled = isSelfReportedEnabled,
                healthMetricsV3additionalHeaders = healthMetricsV3additionalHeaders
            ).collect { outcome ->
                val action = when (outcome) {
                    is Failure -> {
                        DashboardLogger.e(
                            TAG,
                            outcome.errorResponse,
                            outcome.throwable
                        )
                        getActionForFailedHealthDataResponse(
                            isMasonry2Enabled,
                            metricId,
                            isInitialCall,
                            userTimeZone
                        )
                    }
                    is Success -> {
                        val data = outcome.response
                        // Mapping uses the tab's intervalType rather than timeInterval. Under
                        // masonry2 the request covers ALL, but the UI model is still shaped for
                        // the tab's interval.
                        val healthMetricsUI = data.toHealthMetricsUI(
                            interval = tabDetail.intervalType,
                            endDate = endDate,
                            stringProvider = stringProvider,
                            userProfileTimeZone = userTimeZone
                        )
                        // Dispatched only on success and before the data action, so the reducer
                        // sees the flag before it sees the data.
                        dispatcher(SetIsSelfReportedEnabled(isSelfReportedEnabled))
                        getActionForSuccessHealthDataResponse(
                            isMasonry2Enabled,
                            metricId,
                            healthMetricsUI,
                            isInitialCall,
                            userTimeZone
                        )
                    }
                }
                // Exactly one data action is dispatched per outcome, whether the request succeeded
                // or failed.
                dispatcher.invoke(action)
            }
        }.collect()
    }

    /**
     * The masonry2 flag picks the action type. When it is on, the UI data is wrapped in
     * MetricDetailsMasonry2Data together with the time zone and freshly read headers. When it is
     * off, LoadedHealthMetricData carries the UI data directly.
     */
    private fun getActionForSuccessHealthDataResponse(
        isMasonry2Enabled: Boolean,
        metricId: String,
        healthMetricsUI: MetricUIData?,
        isInitialCall: Boolean,
        userTimeZone: TimeZone
    ) = if (isMasonry2Enabled) {
        val additionalHeadersMap = healthMetricsV3additionalHeaders() ?: emptyMap()
        val data = MetricDetailsMasonry2Data(
            metricType = metricId,
            metricUIData = healthMetricsUI,
            timeZone = userTimeZone,
            additionalHeaders = additionalHeadersMap
        )
        LoadedMasonry2Data(data, isInitialCall)
    } else {
        LoadedHealthMetricData(metricId, healthMetricsUI, isInitialCall)
    }

    /**
     * Mirrors the success mapping with null UI data. The reducer receives the same action type as
     * on success and can tell a failure only by the missing data.
     */
    private fun getActionForFailedHealthDataResponse(
        isMasonry2Enabled: Boolean,
        metricId: String,
        isInitialCall: Boolean,
        userTimeZone: TimeZone
    ) = if (isMasonry2Enabled) {
        val additionalHeadersMap = healthMetricsV3additionalHeaders() ?: emptyMap()
        val data = MetricDetailsMasonry2Data(
            metricType = metricId,
            metricUIData = null,
            timeZone = userTimeZone,
            additionalHeaders = additionalHeadersMap
        )
        LoadedMasonry2Data(data, isInitialCall)
    } else {
        LoadedHealthMetricData(metricId, null, isInitialCall)
    }

    companion object {
        /**
         * Used as the log tag for every error logged by the three loaders.
         */
        private const val TAG = "LoadMetricDetailsDataSideEffects"
    }
}
