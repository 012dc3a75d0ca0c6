/*
 * Holds the state of a screen about one device data type: weekly and monthly bar graphs, programs,
 * health literacy, today's value, the bar average, the unit and a missing-data flag, each exposed
 * as a read-only StateFlow over a private mutable one. On creation it collects a feature flag, and
 * each false emission starts the weekly graph, programs and health literacy loads. The UI then
 * reports page changes, scrolls and refreshes through onEvent, which turn stored scroll positions
 * into end dates for loadWeeklyGraph or loadMonthlyGraph. Scroll positions are 0 for the current
 * period and negative for earlier ones. Weekly and monthly loads write the same unit, average and
 * today flows, so the most recent successful emission of either sets them.
 */
package life.league.dashboard.presentation.aboutdatatype.component

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.core.util.StringProvider
import life.league.core.util.DateUtils
import life.league.dashboard.R
import life.league.dashboard.domain.model.DataTypePrograms
import life.league.dashboard.domain.model.HealthLiteracy
import life.league.dashboard.domain.model.Interval
import life.league.dashboard.domain.usecase.GetDataMetricsUseCase
import life.league.dashboard.domain.usecase.GetDataTypeProgramsUseCase
import life.league.dashboard.domain.usecase.GetDynamicDashboardFeatureFlagUseCase
import life.league.dashboard.domain.usecase.GetHealthLiteracyUseCase
import life.league.dashboard.presentation.insights.mapper.toBarModelList
import life.league.dashboard.presentation.insights.utils.DatapointUtil
import life.league.dashboard.presentation.insights.utils.getDateRange
import life.league.dashboard.presentation.insights.utils.getEndDate
import life.league.devicescontract.model.DevicesDataType
import life.league.genesis.commons.compose.component.graph.model.Bar
import life.league.networking.callback.Failure
import life.league.networking.callback.Success
import java.util.Date
import java.util.Locale

/**
 * Every coroutine here is launched in viewModelScope on dispatcher, which defaults to
 * Dispatchers.IO, and locale is passed unchanged to getDateRange for the range labels.
 */
class AboutDataTypeViewModel(
    private val locale: Locale?,
    private val dataType: DevicesDataType,
    private val getDataMetricsUseCase: GetDataMetricsUseCase,
    private val dataTypeProgramsUseCase: GetDataTypeProgramsUseCase,
    private val getHealthLiteracyUseCase: GetHealthLiteracyUseCase,
    private val getDynamicDashboardFeatureFlagUseCase: GetDynamicDashboardFeatureFlagUseCase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val stringProvider: StringProvider,
) : ViewModel() {

    /**
     * Captured once at construction. Date.equals compares milliseconds, so a load refreshes
     * today's value only when its endDate is this same instant, as init and updatePage at position
     * 0 pass it.
     */
    private val today: Date = Date()
    /**
     * Page 0 is the weekly graph and any other value is the monthly graph, which both updatePage
     * and refreshData rely on.
     */
    private val mutablePageFlow: MutableStateFlow<Int> = MutableStateFlow(0)
    internal val pageFlow: StateFlow<Int> = mutablePageFlow
    /**
     * Starts Uninitialized and moves to Loading as soon as init collects the flag.
     */
    private val mutableIsDynamicDashboardEnabled = MutableStateFlow<State<Boolean>>(Uninitialized())
    internal val isDynamicDashboardEnabled: StateFlow<State<Boolean>> = mutableIsDynamicDashboardEnabled

    private val mutableWeeklyBars: MutableStateFlow<State<List<Bar>>> = MutableStateFlow(Loading())
    internal val weeklyBars: StateFlow<State<List<Bar>>> = mutableWeeklyBars

    /**
     * The Pair holds the scroll position (0 for the current week, -1 for the week before, and so
     * on) and the label getDateRange builds for that position.
     */
    private val mutableWeeklyDateRange: MutableStateFlow<Pair<Int, String>> =
        MutableStateFlow(Pair(0, getDateRange(locale, 0, Interval.WEEKLY.intervalValue)))
    internal val weeklyDateRange: StateFlow<Pair<Int, String>> = mutableWeeklyDateRange

    private val mutableMonthlyBars: MutableStateFlow<State<List<Bar>>> = MutableStateFlow(Loading())
    internal val monthlyBars: StateFlow<State<List<Bar>>> = mutableMonthlyBars

    private val mutableMonthlyDateRange: MutableStateFlow<Pair<Int, String>> =
        MutableStateFlow(Pair(0, getDateRange(locale, 0, Interval.MONTHLY.intervalValue)))
    internal val monthlyDateRange: StateFlow<Pair<Int, String>> = mutableMonthlyDateRange

    private val mutableDataTypePrograms: MutableStateFlow<State<DataTypePrograms>> = MutableStateFlow(Loading())
    internal val dataTypePrograms: StateFlow<State<DataTypePrograms>> = mutableDataTypePrograms

    private val mutableHealthLiteracyData: MutableStateFlow<State<HealthLiteracy>> = MutableStateFlow(Loading())
    internal val healthLiteracyData: StateFlow<State<HealthLiteracy>> = mutableHealthLiteracyData

    /**
     * Stays null until a load whose endDate equals today returns bars; the second element is the
     * formatted sync time, or null when there is no usable value.
     */
    private val mutableTodayValueAndTimeFlow: MutableStateFlow<Pair<String, String?>?> = MutableStateFlow(null)
    internal val todayValueAndTime: StateFlow<Pair<String, String?>?> = mutableTodayValueAndTimeFlow

    /**
     * Shared by both graphs, so it reflects whichever graph last loaded successfully.
     */
    private val mutableBarAverage = MutableStateFlow(0.0)
    internal val barAverage: StateFlow<Double> = mutableBarAverage

    private val mutableUnit: MutableStateFlow<String> = MutableStateFlow("")
    internal val unit: StateFlow<String> = mutableUnit

    /**
     * Only the weekly load sets this; monthly results leave it as it was.
     */
    private val mutableMissingData: MutableStateFlow<State<Boolean>> = MutableStateFlow(Loading())
    internal val missingData: StateFlow<State<Boolean>> = mutableMissingData

    /**
     * Kept so that a new load can cancel the previous one and an older result cannot overwrite a
     * newer one.
     */
    private var weeklyJob: Job? = null
    private var monthlyJob: Job? = null


    init {
        viewModelScope.launch(dispatcher) {
            mutableIsDynamicDashboardEnabled.value = Loading()

            // Every emission is handled, not just the first, so each false value repeats all three
            // loads; a true value only updates the flag and loads nothing here.
            getDynamicDashboardFeatureFlagUseCase.invoke().collect { isDynamicDashboardEnabled ->
                mutableIsDynamicDashboardEnabled.value = Loaded(isDynamicDashboardEnabled)
                if (!isDynamicDashboardEnabled) {
                    loadWeeklyGraph(today)
                    loadPrograms(dataType)
                    loadHealthLiteracy(dataType)
                }
            }
        }
    }

    /**
     * Maps each UI event to its handler; nothing else changes pages, positions or refreshes the
     * graphs.
     */
    internal fun onEvent(event: AboutDataTypeUIEvent) {
        when (event) {
            is AboutDataTypeUIEvent.PageChanged ->
                updatePage(event.newPage, today)
            is AboutDataTypeUIEvent.WeekScrolled ->
                updateWeeklyPosition(event.isScrollingBack)
            is AboutDataTypeUIEvent.MonthScrolled ->
                updateMonthlyPosition(event.isScrollingBack)
            is AboutDataTypeUIEvent.RefreshData ->
                refreshData()
        }
    }

    /**
     * Page 0 is weekly and any other page is monthly. The graph loads for the given endDate when the
     * stored scroll position is the current period, otherwise for that stored position.
     */
    private fun updatePage(newPage: Int, endDate: Date) {
        // The page is stored before loading so that a later refreshData picks the graph that
        // matches this page.
        mutablePageFlow.value = newPage
        if (newPage == 0) {
            val position = mutableWeeklyDateRange.value.first
            // At position 0 the caller's endDate (today) is used instead of getEndDate, so the
            // today-value step in the load can match; for earlier weeks the end date comes from
            // the stored position.
            loadWeeklyGraph(if (position == 0) endDate else getEndDate(position, Interval.WEEKLY.intervalValue))
        } else {
            val position = mutableMonthlyDateRange.value.first
            loadMonthlyGraph(if (position == 0) endDate else getEndDate(position, Interval.MONTHLY.intervalValue))
        }
    }

    private fun updateWeeklyPosition(isScrollingBack: Boolean) {

        // Scrolling back has no lower bound: position -2 becomes -3 and the label is rebuilt for
        // -3.
        if (isScrollingBack) {
            mutableWeeklyDateRange.value = Pair(
                mutableWeeklyDateRange.value.first - 1,
                getDateRange(locale, mutableWeeklyDateRange.value.first - 1, Interval.WEEKLY.intervalValue)
            )
        } else {
            // Scrolling forward stops at the current week (position 0)
            if (mutableWeeklyDateRange.value.first < 0) {
                mutableWeeklyDateRange.value = Pair(
                    mutableWeeklyDateRange.value.first + 1,
                    getDateRange(locale, mutableWeeklyDateRange.value.first + 1, Interval.WEEKLY.intervalValue)
                )
            }
        }

        // The graph reloads even when a forward scroll at position 0 left the position unchanged,
        // and the end date comes from getEndDate rather than today, so the today-value step
        // applies only if that returned Date equals today.
        loadWeeklyGraph(
            getEndDate(
                pagePosition = mutableWeeklyDateRange.value.first,
                dayInterval = Interval.WEEKLY.intervalValue
            )
        )
    }

    private fun updateMonthlyPosition(isScrollingBack: Boolean) {

        // As in the weekly case, going back always decrements, for example from -1 to -2, with a
        // new label for -2.
        if (isScrollingBack) {
            mutableMonthlyDateRange.value = Pair(
                mutableMonthlyDateRange.value.first - 1,
                getDateRange(locale, mutableMonthlyDateRange.value.first - 1, Interval.MONTHLY.intervalValue)
            )
        } else {
            // Scrolling forward stops at the current month (position 0)
            if (mutableMonthlyDateRange.value.first < 0) {
                mutableMonthlyDateRange.value = Pair(
                    mutableMonthlyDateRange.value.first + 1,
                    getDateRange(locale, mutableMonthlyDateRange.value.first + 1, Interval.MONTHLY.intervalValue)
                )
            }
        }

        // Reloads after every scroll event, whether or not the position changed.
        loadMonthlyGraph(
            getEndDate(
                pagePosition = mutableMonthlyDateRange.value.first,
                dayInterval = Interval.MONTHLY.intervalValue
            )
        )
    }

    private fun refreshData() {
        // Reloads only the graph for the visible page, at its stored position; programs and health
        // literacy are not refreshed.
        if (mutablePageFlow.value == 0) {
            loadWeeklyGraph(
                getEndDate(
                    mutableWeeklyDateRange.value.first,
                    Interval.WEEKLY.intervalValue
                )
            )
        } else {
            loadMonthlyGraph(
                getEndDate(
                    mutableMonthlyDateRange.value.first,
                    Interval.MONTHLY.intervalValue
                )
            )
        }
    }

    internal fun loadPrograms(dataType: DevicesDataType) {
        viewModelScope.launch(dispatcher) {
            // Reset to Loading on each call, so a repeat call shows a loading state until its
            // first result arrives.
            mutableDataTypePrograms.value = Loading()

            // Each emission replaces the state: a Failure becomes Failed with the generic fetch
            // error string and a Success becomes Loaded with its response.
            dataTypeProgramsUseCase.invoke(dataType.value)
                .collect { programsResult ->
                    when (programsResult) {
                        is Failure -> {
                            mutableDataTypePrograms.value = Failed(R.string.dashboard_error_fetching_data)
                        }
                        is Success -> {
                            mutableDataTypePrograms.value = Loaded(programsResult.response)
                        }
                    }
                }
        }
    }

    internal fun loadHealthLiteracy(dataType: DevicesDataType) {
        viewModelScope.launch(dispatcher) {
            // Follows the same pattern as loadPrograms, with the health literacy use case keyed by
            // the data type's value.
            mutableHealthLiteracyData.value = Loading()

            getHealthLiteracyUseCase
                .invoke(dataType.value)
                .collect { metricsResult ->
                    when (metricsResult) {
                        is Failure -> {
                            mutableHealthLiteracyData.value = Failed(R.string.dashboard_error_fetching_data)
                        }
                        is Success -> {
                            mutableHealthLiteracyData.value = Loaded(metricsResult.response)
                        }
                    }
                }
        }
    }

    internal fun loadMonthlyGraph(endDate: Date) {
        // Each call cancels the previous monthly load before starting a new coroutine.
        monthlyJob?.cancel()
        monthlyJob = viewModelScope.launch(dispatcher) {
            // The Loading state is set inside the new job, after the previous job was cancelled,
            // so a cancelled load cannot flip the state back.
            mutableMonthlyBars.value = Loading()

            // The page size is the interval's own value, and the end date is sent as an ISO 8601
            // string in from.
            getDataMetricsUseCase
                .invoke(
                    interval = Interval.MONTHLY,
                    dataType = dataType.value,
                    pageSize = Interval.MONTHLY.intervalValue,
                    from = DateUtils.getISO8601DateString(endDate)
                )
                .collect { metricsResult ->
                    when (metricsResult) {
                        is Failure -> {
                            mutableMonthlyBars.value = Failed(R.string.dashboard_error_fetching_data)
                        }
                        is Success -> {
                            // The unit is stored first and also passed to the mapper, so bar
                            // labels and the exposed unit agree.
                            mutableUnit.value = metricsResult.response.unit
                            val barList = metricsResult.response.data.toBarModelList(
                                Interval.MONTHLY,
                                endDate,
                                stringProvider,
                                metricsResult.response.unit
                            )
                            // Today's value is read from the first bar, and only when this load
                            // ended at the exact today instant and returned at least one bar.
                            if (today == endDate && barList.isNotEmpty()) {
                                getTodayDateAndValue(barList.first())
                            }
                            // The average is published before the bars, so an observer that reacts
                            // to Loaded bars already sees the matching average.
                            getAverageData(barList)
                            mutableMonthlyBars.value = Loaded(barList)
                        }
                    }
                }
        }
    }

    internal fun loadWeeklyGraph(endDate: Date) {
        // Each call cancels the previous weekly load before starting a new coroutine.
        weeklyJob?.cancel()
        weeklyJob = viewModelScope.launch(dispatcher) {
            mutableWeeklyBars.value = Loading()

            getDataMetricsUseCase
                .invoke(
                    interval = Interval.WEEKLY,
                    dataType = dataType.value,
                    pageSize = Interval.WEEKLY.intervalValue,
                    from = DateUtils.getISO8601DateString(endDate)
                )
                .collect { metricsResult ->
                    when (metricsResult) {
                        is Failure -> {
                            mutableWeeklyBars.value = Failed(R.string.dashboard_error_fetching_data)
                        }
                        is Success -> {
                            mutableUnit.value = metricsResult.response.unit
                            // missingData comes from the same response as the bars, so both always
                            // describe the same week.
                            mutableMissingData.value = Loaded(metricsResult.response.missingData)
                            // The unit argument is mutableUnit.value, which was set from this
                            // response two lines earlier.
                            val barList = metricsResult.response.data.toBarModelList(
                                Interval.WEEKLY,
                                endDate,
                                stringProvider,
                                mutableUnit.value
                            )
                            // Same rule as the monthly graph: only when endDate equals today and
                            // the list is not empty.
                            if (today == endDate && barList.isNotEmpty()) {
                                getTodayDateAndValue(barList.first())
                            }
                            getAverageData(barList)
                            mutableWeeklyBars.value = Loaded(barList)
                        }
                    }
                }
        }
    }

    /**
     * Sums the non-null bar values but divides by the count of all bars. For values 4, null and 8
     * this gives 12 / 3 = 4.0, and an empty list gives 0.0 / 0, which is NaN.
     */
    fun getAverageData(barModelList: List<Bar>) {
        var barAverage = 0.0
        val values: List<Float> = barModelList.mapNotNull { it.value }
        for (d in values) {
            barAverage += d
        }
        barAverage /= barModelList.size

        mutableBarAverage.value = barAverage
    }

    /**
     * A non-negative value is rounded through DatapointUtil for this data type and paired with the
     * last sync time formatted in the default locale and upper-cased. A null or negative value
     * shows the empty-today string with no time, for example -1 gives that string and null.
     */
    internal fun getTodayDateAndValue(bar: Bar) {
        val barValue = bar.value
        val value = when {
            barValue != null && barValue >= 0 ->
                DatapointUtil.getRoundedValue(barValue, dataType)
            else ->
                stringProvider.getString(R.string.dashboard_about_data_empty_today)
        }
        if (barValue != null && barValue >= 0) {
            mutableTodayValueAndTimeFlow.value = Pair(
                value,
                DateUtils.formatTimeHourMinute(Locale.getDefault(), bar.lastSyncedDate).uppercase()
            )
        } else {
            mutableTodayValueAndTimeFlow.value =
                Pair(value, null)
        }
    }
}
