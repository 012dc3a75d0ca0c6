/*
 * Handles the LoadData action for the all-recorded-data screen by turning use-case flows into
 * dispatched actions. If the settings carry an enabled masonry config, it dispatches one masonry
 * action and stops. Otherwise it combines the recorded-data, timezone and self-reported flag
 * flows. On each successful emission it may first fetch programs and health literacy, then
 * dispatches the self-reported flag and a page of data. A failure of the main data dispatches an
 * error action, while program or health literacy failures are only logged.
 */
package life.league.dashboard.presentation.alldata.components.state

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart

import life.league.core.state.SideEffect
import life.league.dashboard.DashboardLogger
import life.league.dashboard.data.model.DashboardSettings
import life.league.dashboard.domain.model.HistoricalInsightsModel
import life.league.dashboard.domain.usecase.GetAllRecordedDataUseCase
import life.league.dashboard.domain.usecase.GetDataTypeProgramsUseCase
import life.league.dashboard.domain.usecase.GetHealthLiteracyUseCase
import life.league.dashboard.domain.usecase.GetSelfReportedFeatureFlagUseCase
import life.league.dashboard.domain.usecase.GetUserProfileTimezoneUsecase
import life.league.dashboard.presentation.alldata.components.mapper.toEmptyData
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

class AllRecordedDataSideEffects(
    private val metricId: String,
    private val dashboardSettings: DashboardSettings,
    private val getAllRecordedData: GetAllRecordedDataUseCase,
    private val getUserProfileTimezoneUsecase: GetUserProfileTimezoneUsecase,
    private val getHealthLiteracyUseCase: GetHealthLiteracyUseCase,
    private val getDataTypeProgramsUseCase: GetDataTypeProgramsUseCase,
    private val getSelfReportedFeatureFlagUseCase: GetSelfReportedFeatureFlagUseCase,
) : SideEffect<AllRecordedDataState, AllRecordedDataActions> {
    override suspend fun invoke(
        dispatcher: (AllRecordedDataActions) -> Unit,
        state: AllRecordedDataState,
        action: AllRecordedDataActions,
    ) {
        // Only LoadData starts work; every other action passes through with no effect.
        when (action) {
            is AllRecordedDataActions.LoadData -> {
                // The state's pagination method is forwarded as is and may be null.
                loadData(state, dispatcher, state.paginationMethod)
            }
            else -> {}
        }
    }

    private suspend fun loadData(
        state: AllRecordedDataState,
        dispatch: (AllRecordedDataActions) -> Unit,
        paginationMethod: HistoricalInsightsModel.PaginationMethod?
    ) {

        val masonryConfig = dashboardSettings.allRecordedDataMasonryConfig
        // Returning here skips the whole flow pipeline, so neither the loading action nor any data
        // action is dispatched.
        if (masonryConfig != null && masonryConfig.isEnabled()) {
            dispatch(
                AllRecordedDataActions.LoadedAllRecordedDataMasonry2Data(
                    AllRecordedDataMasonry2Data(
                        configKey = masonryConfig.rootNodeId(),
                        metricType = metricId
                    )
                )
            )
            return
        }

        // Combine emits only after each of the three flows has emitted once, then again whenever
        // any of them emits. So a new timezone or flag value reruns this whole block, including
        // the follow-up loads. The collect call at the end keeps the caller suspended until all
        // three flows complete.
        combine(
            getAllRecordedData.invoke(metricId, paginationMethod),
            getUserProfileTimezoneUsecase(),
            getSelfReportedFeatureFlagUseCase()
        ) { outcome: Outcome<HistoricalInsightsModel>, timeZoneId, isSelfReportedEnabled ->
                when (outcome) {
                    is Failure -> dispatch(AllRecordedDataActions.SetHasError)
                    is Success -> {
                        val allRecordedDataModel = outcome.response

                        // Programs are requested only when the model asks for health literacy and
                        // the state has none yet.
                        if (allRecordedDataModel.showHealthLiteracyOnAllRecordedData &&
                            state.recommendedHealthPrograms == null
                        ) {
                            // This suspends until the programs flow completes, so if that flow
                            // never ends, the dispatches below never run.
                            loadDataPrograms(dispatch)
                        }

                        if (state.healthLiteracy == null) {
                            // Health literacy is fetched even when the model's flag is false,
                            // because the disclaimer is still dispatched. The flag only decides
                            // whether the content itself is passed.
                            loadHealthLiteracyData(dispatch, allRecordedDataModel.showHealthLiteracyOnAllRecordedData)
                        }

                        // Both checks must hold: a remote flag of true with a model value of false
                        // dispatches false.
                        dispatch(
                            AllRecordedDataActions.SetIsSelfReportedEnabled(
                                isSelfReportedEnabled && allRecordedDataModel.isSelfReportingEnabled
                            )
                        )

                        // The pagination method from the response, not the one sent, travels with
                        // the page for use by the next load.
                        dispatch(
                            AllRecordedDataActions.PushMoreData(
                                metricId,
                                allRecordedDataModel.addInputConfig,
                                allRecordedDataModel.configs,
                                allRecordedDataModel.metricDisplayName,
                                allRecordedDataModel.values,
                                allRecordedDataModel.paginationMethod,
                                timeZoneId,
                                allRecordedDataModel.emptyComponent?.toEmptyData()
                            )
                        )
                    }
                }
            }.onStart { dispatch(AllRecordedDataActions.SetIsLoading) }
            .collect()
    }

    private suspend fun loadDataPrograms(dispatcher: (AllRecordedDataActions) -> Unit) {
        // A failure is logged and dispatches nothing, so the screen gets no error state from it.
        getDataTypeProgramsUseCase.invoke(metricId).collect {
            when (it) {
                is Failure -> DashboardLogger.e(
                    TAG,
                    it.errorResponse,
                    it.throwable
                )

                is Success -> {
                    dispatcher(AllRecordedDataActions.LoadedRecommendedHealthProgramsData(it.response))
                }
            }
        }
    }

    private suspend fun loadHealthLiteracyData(
        dispatcher: (AllRecordedDataActions) -> Unit,
        showHealthLiteracyOnAllRecordedData: Boolean
    ) {
        getHealthLiteracyUseCase.invoke(metricId).collect {
            when (it) {
                is Failure -> DashboardLogger.e(TAG, it.errorResponse, it.throwable)
                is Success -> {
                    dispatcher(
                        AllRecordedDataActions.LoadedHealthLiteracyData(
                            it.response.takeIf { showHealthLiteracyOnAllRecordedData },
                            it.response.disclaimer
                        )
                    )
                }
            }
        }
    }

    companion object {
        private const val TAG = "AllRecordedDataSideEffects"
    }
}
