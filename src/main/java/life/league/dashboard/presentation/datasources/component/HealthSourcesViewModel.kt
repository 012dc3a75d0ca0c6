/*
 * Exposes the health sources for one metric as a Loading, Loaded or Failed state that a UI can
 * observe. Loading starts when the object is created and again on each later call to
 * loadHealthSources. Each load cancels the earlier one, sets Loading, then follows the dashboard
 * feature flag flow. Every flag value starts a fresh source lookup, and each result is mapped to
 * Failed or Loaded and written into the shared state flow.
 */
package life.league.dashboard.presentation.datasources.component

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.dashboard.domain.model.HealthSource
import life.league.dashboard.domain.usecase.GetDynamicDashboardFeatureFlagUseCase
import life.league.dashboard.domain.usecase.GetHealthSourcesUseCase
import life.league.dashboard.presentation.datasources.mapper.toHealthSourceUI
import life.league.dashboard.presentation.insights.model.HealthSourceUiModel
import life.league.dashboard.presentation.insights.utils.DataTypeSource
import life.league.devicescontract.model.DevicesDataType
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

class HealthSourcesViewModel internal constructor(
    private val metricId: String,
    private val dataType: DevicesDataType,
    private val hasMlsData: Boolean,
    private val getHealthSourcesUseCase: GetHealthSourcesUseCase,
    private val getDynamicDashboardFeatureFlagUseCase: GetDynamicDashboardFeatureFlagUseCase,
    private val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {
    /**
     * Starts as Loading, so observers see a loading state before the first result arrives.
     */
    private val mutableHealthSourcesState =
        MutableStateFlow<State<List<HealthSourceUiModel>>>(Loading())
    internal val healthSourcesState: StateFlow<State<List<HealthSourceUiModel>>> =
        mutableHealthSourcesState
    /**
     * Holds the running collection so that a reload can cancel it, which keeps at most one
     * collection writing to the state.
     */
    private var loadJob: Job? = null

    init {
        loadHealthSources()
    }

    internal fun loadHealthSources() {
        // Cancelling first stops an older collection from writing stale results after the new one
        // has started.
        loadJob?.cancel()
        loadJob = viewModelScope.launch(coroutineDispatcher) {
            // Resets to Loading on every reload, including a retry after Failed.
            mutableHealthSourcesState.value = Loading()
            // flatMapLatest cancels the lookup made for the previous flag value when a new flag
            // value arrives.
            getDynamicDashboardFeatureFlagUseCase()
                .flatMapLatest {
                    // The dynamic dashboard flag decides whether sources are looked up by metric id or by data type
                    getHealthSourcesUseCase(if (it) metricId else dataType.value)
                        .map { outcome ->
                            when (outcome) {
                                is Failure -> Failed(
                                    errorMessage = "Error fetching Health Sources",
                                    throwable = outcome.throwable
                                )

                                is Success -> {
                                    // With hasMlsData true and an empty response, the list becomes
                                    // one HEALTH_PLAN entry. With it false, the list becomes one
                                    // EMPTY entry, so the list is never empty before mapping.
                                    val source = if (hasMlsData.not()) {
                                        outcome.response
                                    } else {
                                        outcome.response + listOf(
                                            HealthSource(
                                                dataTypeSource = DataTypeSource.HEALTH_PLAN
                                            )
                                        )
                                    }.ifEmpty { listOf(HealthSource(dataTypeSource = DataTypeSource.EMPTY)) }
                                    // Sources whose mapping returns null are dropped, so the final
                                    // list can still end up empty.
                                    Loaded(source.mapNotNull { it.toHealthSourceUI() })
                                }
                            }
                        }
                }
                .collect { mutableHealthSourcesState.value = it }
        }
    }
}
