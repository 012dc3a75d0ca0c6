/*
 * Turns each MetricDetailViewAction into a new MetricDetailViewState by copying the incoming
 * state, with no side effects. LoadInitialData puts the view, health literacy and programs into
 * Loading and builds the weekly and monthly tabs at pages derived from the effective date. The
 * Loaded actions then fill those slots and clear isLoadingGraphData. Next, Previous and PageChange
 * move the selected tab's page or switch tabs, and they set isLoadingGraphData back to true. A
 * latest reading already held in the state is carried into later metric data loads.
 */
package life.league.dashboard.presentation.metrics.detail.state

import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.Uninitialized
import life.league.core.util.DateUtils
import life.league.dashboard.R
import life.league.dashboard.domain.model.Interval
import life.league.dashboard.presentation.insights.utils.getDateRange
import java.util.Date
import java.util.Locale

/**
 * dateDiffer turns the effective date into a day count. It is a constructor parameter, so another
 * day counter can be passed in place of DateUtils.dayDiff against the current time.
 */
class MetricDetailReducer(
    private val dateDiffer: (Date) -> Int = { DateUtils.dayDiff(Date(), it) }
) : (MetricDetailViewState, MetricDetailViewAction) -> MetricDetailViewState {
    override fun invoke(
        state: MetricDetailViewState,
        action: MetricDetailViewAction
    ): MetricDetailViewState {
        return when (action) {
            is MetricDetailViewAction.LoadInitialData -> {
                // A missing effective date counts as 0 days, so both tabs open on page 0.
                val days = action.effectiveDate?.let(dateDiffer) ?: 0
                // Integer division truncates toward zero: with 10 days and an interval value of 7
                // the page is 1, and with -10 days it is -1.
                val weeklyPage = days / Interval.WEEKLY.intervalValue
                val monthlyPage = days / Interval.MONTHLY.intervalValue
                state.copy(
                    viewMode = Loading(),
                    healthLiteracyData = Loading(),
                    dataTypePrograms = Loading(),
                    tabDetailList = getTabList(
                        initialWeeklyPagePosition = weeklyPage,
                        initialMonthlyPagePosition = monthlyPage
                    ),
                    effectiveDate = action.effectiveDate
                )
            }

            is MetricDetailViewAction.LoadedHealthMetricData -> {
                val metricUIData = action.metricUIData
                // A null result marks the details as failed. isLoadingGraphData is cleared whether or not
                // data arrived.
                if (metricUIData == null) {
                    state.copy(
                        viewMode = Failed("Error loading health metric data"),
                        isLoadingGraphData = false
                    )
                } else {
                    // Keep the latest reading already in the state if there is one
                    val latestReading = if (state.latestReading != null) {
                        metricUIData.copy(latestReading = state.latestReading)
                    } else {
                        metricUIData
                    }
                    // Here latestReading already holds the state's reading whenever one existed,
                    // so the stored reading only changes while it is still null. The first
                    // non-null reading stays in place through later graph reloads.
                    state.copy(
                        viewMode = Loaded(
                            MetricDetailsViewMode.Legacy(latestReading)
                        ),
                        latestReading = latestReading.latestReading,
                        isLoadingGraphData = false
                    )
                }
            }

            is MetricDetailViewAction.LoadedMasonry2Data -> {
                // This is the same carry-over as the legacy branch, but the payload may hold no
                // metricUIData. In that case latestReading in the state becomes null.
                val metricUIData = if (state.latestReading != null && action.masonry2Data.metricUIData != null) {
                    action.masonry2Data.metricUIData.copy(latestReading = state.latestReading)
                } else {
                    action.masonry2Data.metricUIData
                }
                val masonry2Data = action.masonry2Data.copy(metricUIData = metricUIData)
                state.copy(
                    viewMode = Loaded(
                        MetricDetailsViewMode.Masonry2(
                            masonry2Data
                        )
                    ),
                    latestReading = metricUIData?.latestReading,
                    isLoadingGraphData = false
                )
            }

            is MetricDetailViewAction.LoadedFullMasonry2Data -> {
                // Full Masonry2 data leaves latestReading as it was.
                state.copy(
                    viewMode = Loaded(
                        MetricDetailsViewMode.FullMasonry2(
                            action.fullMasonry2Data
                        )
                    ),
                    isLoadingGraphData = false
                )
            }

            is MetricDetailViewAction.LoadedDataTypeProgramsData -> {
                // A null payload resets the slot to Uninitialized rather than Failed, which still
                // ends the Loading set by LoadInitialData.
                state.copy(
                    dataTypePrograms = action.dataTypePrograms?.let { Loaded(it) } ?: Uninitialized()
                )
            }

            is MetricDetailViewAction.LoadedHealthLiteracyData -> {
                state.copy(
                    healthLiteracyData = action.healthLiteracy?.let { Loaded(it) } ?: Uninitialized()
                )
            }

            is MetricDetailViewAction.NextClicked -> {
                // Only the selected tab moves by one page. isLoadingGraphData stays true until a
                // loaded health metric or Masonry2 action clears it.
                val nextDetailList = scrollPage(1, state.selectedTab, state.tabDetailList)
                state.copy(
                    tabDetailList = nextDetailList,
                    isLoadingGraphData = true
                )
            }

            is MetricDetailViewAction.PreviousClicked -> {
                val previousDetailList = scrollPage(-1, state.selectedTab, state.tabDetailList)
                state.copy(
                    tabDetailList = previousDetailList,
                    isLoadingGraphData = true
                )
            }

            is MetricDetailViewAction.PageChange -> {
                // Switching tabs keeps each tab's own pagePosition, because only selectedTab
                // changes here.
                state.copy(
                    selectedTab = action.newPage,
                    isLoadingGraphData = true
                )
            }

            is MetricDetailViewAction.SetIsSelfReportedEnabled -> {
                state.copy(
                    isSelfReportedEnabled = action.isEnabled
                )
            }

            is MetricDetailViewAction.AddDataClicked -> state
            is MetricDetailViewAction.ConnectDeviceClicked -> state
            is MetricDetailViewAction.HealthLiteracyCardClicked -> state
            is MetricDetailViewAction.HealthLiteracyModalLoaded -> state
            is MetricDetailViewAction.LoadMetricData -> state
            is MetricDetailViewAction.ProgramClicked -> state
            // This action and its neighbours return the state unchanged. The when is the return
            // value, so it must cover every action, and a new action needs a branch here.
            MetricDetailViewAction.TopNavigationBackButtonClicked -> state
            is MetricDetailViewAction.TopNavigationMoreButtonClicked -> state
            is MetricDetailViewAction.ViewAllDataClicked -> state
        }
    }

    // Index 0 is the weekly tab and index 1 is the monthly tab, which is what selectedTab indexes.
    // Each title is the date range getDateRange builds for that tab's page and interval value.
    private fun getTabList(
        initialWeeklyPagePosition: Int = 0,
        initialMonthlyPagePosition: Int = 0
    ): List<TabDetail> {
        return listOf(
            TabDetail(
                intervalType = Interval.WEEKLY,
                tabTitle = R.string.dashboard_about_data_tab1,
                tabTestTag = "week",
                pageTitle = getDateRange(Locale.getDefault(), initialWeeklyPagePosition, Interval.WEEKLY.intervalValue),
                pagePosition = initialWeeklyPagePosition
            ),
            TabDetail(
                intervalType = Interval.MONTHLY,
                tabTitle = R.string.dashboard_about_data_tab2,
                tabTestTag = "month",
                pageTitle = getDateRange(Locale.getDefault(), initialMonthlyPagePosition, Interval.MONTHLY.intervalValue),
                pagePosition = initialMonthlyPagePosition
            )
        )
    }

    private fun scrollPage(
        scrollDirection: Int,
        selectedTab: Int,
        tabDetailList: List<TabDetail>
    ): List<TabDetail> {
        // selectedTab must be 0 or 1 for the two-tab list, or this lookup throws
        // IndexOutOfBoundsException. For example, the weekly tab at page 0 with direction 1 moves
        // to page 1, and its title is recomputed for page 1.
        val newPagePosition = tabDetailList[selectedTab].pagePosition + scrollDirection
        val newDateRange = getDateRange(
            Locale.getDefault(),
            newPagePosition,
            tabDetailList[selectedTab].intervalType.intervalValue
        )
        // The list is copied and one element is replaced, so the other tab and the list passed in
        // are left unchanged.
        return tabDetailList.toMutableList().apply {
            set(
                index = selectedTab,
                element = tabDetailList[selectedTab].copy(
                    pagePosition = newPagePosition,
                    pageTitle = newDateRange
                )
            )
        }.toList()
    }
}
