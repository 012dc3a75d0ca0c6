/*
 * Loads a masonry container. It fetches the config for the action's key, dispatches one loader
 * placeholder per configured widget, then fetches every widget's data concurrently and dispatches
 * each usable result as it arrives. The work runs on the injected coroutine dispatcher, which is
 * IO by default, so dispatch is called from that context. One observability span wraps a load and
 * is closed with a failed status on a config error or a widget-stream exception, and a success
 * status otherwise. LoadingComplete follows the widget stream whether or not it failed, while a
 * config failure dispatches DisplayConfigError instead.
 */
package life.league.masonry.legacy.store.sideeffects

import androidx.annotation.VisibleForTesting
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.withContext
import life.league.core.extension.ifNullOrEmpty
import life.league.core.state.SideEffect
import life.league.core.util.Log
import life.league.masonry.legacy.data.models.ConfigWidget
import life.league.masonry.legacy.store.MasonryListState
import life.league.masonry.legacy.store.MasonryStoreAction
import life.league.masonry.legacy.usecases.data.DeprecatedCustomWidgetConfigData
import life.league.masonry.legacy.usecases.data.MasonryConfigFetchUseCase
import life.league.masonry.legacy.usecases.data.MasonryWidgetDataFetchUseCase
import life.league.masonry.network.parameters.MasonryRemoteParameters
import life.league.networking.callback.Failure
import life.league.networking.callback.Success
import life.league.observability.instrumentation.operation.ObservabilityOperation
import life.league.observability.tracer.ObservabilityTracer
import life.league.observability.transactions.ObservabilityTransactionStatus
import life.league.observability.transactions.TracerTokenMap

private const val INVALID_INDEX = -1

private const val TAG = "LoadWidgetsSideEffect"

/**
 * A side effect to actually take care of loading the config, and loading widget data once it knows
 * what widgets should be displayed and where.
 */
class LoadWidgetsSideEffect(
    private val configFetchUseCase: MasonryConfigFetchUseCase,
    private val widgetDataFetchUseCase: MasonryWidgetDataFetchUseCase,
    internal val observabilityTracer: ObservabilityTracer?,
    private val backendVersion: Int = 2,
    private val containerParams: MasonryRemoteParameters = MasonryRemoteParameters(),
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : SideEffect<MasonryListState, MasonryStoreAction> {
    /**
     * Span name and operation used for the span opened in getWidgetConfig.
     */
    private val spanName = "masonry_load_widgets"
    private val spanOperation = ObservabilityOperation.OPERATION_NETWORK_CALLS.operation

    /**
     * Kick off an api call to get the data associated with a single widget.
     *
     * NOTE: a failed response is mapped to null, so that loading continues for all the other
     * widgets.  We should not include a null data widget in the list of items to show.
     */
    @VisibleForTesting
    internal fun fetchRemoteWidgetData(
        widget: ConfigWidget,
        widgetIndex: Int,
    ): Flow<MasonryListItem.MasonryConfigWidgetDisplayData?> {
        // The request carries the backend version, the widget's api params, its id and any
        // deprecated custom data. A Success becomes display data tagged with the widget's config
        // index, because merged results can arrive in any order.
        return widgetDataFetchUseCase.getWidgetData(
            backendVersion,
            getWidgetParams(widget),
            widget.widgetId,
            getDeprecatedCustomWidgetData(widget),
        ).map { result ->
            when (result) {
                is Success -> MasonryListItem.MasonryConfigWidgetDisplayData(result.response, widgetIndex, widget.widgetId)
                is Failure -> {
                    Log.e(
                        "LoadWidgetsSideEffect",
                        "Error fetching widget ${widget.widgetId} data: ${result.errorResponse}",
                        result.throwable,
                        logToCrashReporter = true,
                        moduleName = "masonry-core"
                    )
                    // A failed widget is logged to the crash reporter and turned into null, so the
                    // merged stream keeps going for the other widgets; the collector filters the
                    // null out.
                    return@map null
                }
            }
        }
    }

    /**
     * For v1 custom components and welcome banners, or for a known deprecated custom widget type,
     * extract the deprecated custom widget data to be inserted into the rest API call.
     */
    @VisibleForTesting
    private fun getDeprecatedCustomWidgetData(configWidget: ConfigWidget): DeprecatedCustomWidgetConfigData? {
        // The type checks only matter on backends older than 2. The deprecated custom types listed
        // below apply on any backend version.
        val isV1WidgetButNotConfig = backendVersion < 2 &&
                (configWidget.deprecatedWidgetType == "custom_component" ||
                        configWidget.deprecatedWidgetType == "welcome_banner")
        if (isV1WidgetButNotConfig || getDeprecatedCustomWidgetTypes().contains(configWidget.deprecatedCustomWidgetType)) {
            // Example: on backend 1 a widget of type "welcome_banner" yields ("welcome_banner",
            // "welcome banner", actionsData). On backend 2 a widget with custom type
            // "optin_campaign_progress_activity_stack" yields that type, its deprecatedModuleKey
            // and actionsData.
            return DeprecatedCustomWidgetConfigData(
                // Welcome banners use fixed keys for the params
                if (configWidget.deprecatedWidgetType == "welcome_banner")
                    "welcome_banner"
                else
                    configWidget.deprecatedCustomWidgetType,
                if (configWidget.deprecatedWidgetType == "welcome_banner")
                    "welcome banner"
                else
                    configWidget.deprecatedModuleKey,
                configWidget.actionsData
            )
        }
        // Any other widget sends no deprecated data with its request.
        return null
    }

    /**
     * Return a list of the custom widget types that get deprecated custom widget data regardless
     * of the backend version.
     */
    private fun getDeprecatedCustomWidgetTypes(): List<String> {
        // Checked on every call to getDeprecatedCustomWidgetData, regardless of backend version.
        return listOf(
            "optin_campaign_progress_activity_stack",
            "programs_and_challenges_progress_stack"
        )
    }

    /**
     * Kick off the request to get the config.  Once this is known, widgets should be displayed
     * in their initial state and augmented with data in parallel off the main thread.
     */
    private suspend fun getWidgetConfig(
        action: MasonryStoreAction.LoadWidgetList,
        dispatch: (MasonryStoreAction) -> Unit
    ) {
        return withContext(dispatcher) {
            // With no tracer, a fresh TracerTokenMap stands in as the token. All later tracer
            // calls are null-safe, so nothing is recorded.
            val currentSpan = observabilityTracer?.startSpan(spanName, spanOperation)
                ?: TracerTokenMap()

            configFetchUseCase.getConfig(backendVersion, action.configKey, containerParams)
                .collect { result ->
                    when (result) {
                        is Success -> {
                            result.response.apply {
                                // Loaders are built in config order from each widget's loading
                                // type and dispatched before any data request, so placeholders
                                // show before content.
                                val loaderData = map {
                                    MasonryListItem.MasonryLoaderData(
                                        type = it.loadingConfig.type
                                    )
                                }
                                dispatch(MasonryStoreAction.SetLoaderData(loaderData))
                                // The flag is shared by catch and onCompletion so that a span
                                // already closed as failed is not closed again as successful.
                                var widgetLoadFailed = false
                                // flatMapMerge runs the per-widget flows concurrently, so results
                                // come back in completion order, not config order.
                                asFlow()
                                    .flatMapMerge { widget ->
                                        val index = getWidgetIndex(this, widget.widgetId)
                                        return@flatMapMerge fetchRemoteWidgetData(
                                            widget,
                                            index
                                        )
                                    }
                                    .catch { e ->
                                        widgetLoadFailed = true
                                        // catch handles exceptions from the widget flows upstream
                                        // of it. It closes the span as failed and lets the stream
                                        // complete normally, so onCompletion still runs.
                                        observabilityTracer?.setSpanStatus(
                                            currentSpan,
                                            ObservabilityTransactionStatus.FAILED
                                        )
                                        observabilityTracer?.finishSpan(currentSpan)
                                        Log.e("LoadWidgetsSideEffect", "Error fetching widget data", e)
                                    }
                                    .onCompletion {
                                        if (!widgetLoadFailed) {
                                            observabilityTracer?.setSpanStatus(
                                                currentSpan,
                                                ObservabilityTransactionStatus.SUCCESS
                                            )
                                            observabilityTracer?.finishSpan(currentSpan)
                                        }
                                        // Sent on every completion of the widget stream, including
                                        // after a caught exception, so the UI can leave its
                                        // loading state.
                                        dispatch(MasonryStoreAction.LoadingComplete)
                                    }
                                    .collect { maybeWidget ->
                                        if (maybeWidget == null || maybeWidget.widgetData.dataIsNotEmpty() == false || maybeWidget.widgetConfigIndex == -1) {
                                            // A result is only logged when it is null, its
                                            // dataIsNotEmpty() is false, or it has no config
                                            // index. Every other result is dispatched on its own
                                            // as an UpdateWidget.
                                            reportWidgetRenderError(maybeWidget)
                                        } else {
                                            dispatch(MasonryStoreAction.UpdateWidget(maybeWidget))
                                        }
                                    }
                            }
                        }
                        is Failure -> {
                            // A config failure skips all widget loading. It closes the span as
                            // failed and hands the error response to the UI.
                            Log.e(
                                "LoadWidgetsSideEffect",
                                "Error fetching config: ${result.errorResponse}",
                                result.throwable,
                                logToCrashReporter = true,
                                moduleName = "masonry-core"
                            )
                            observabilityTracer?.setSpanStatus(
                                currentSpan,
                                ObservabilityTransactionStatus.FAILED
                            )
                            observabilityTracer?.finishSpan(currentSpan)
                            dispatch(MasonryStoreAction.DisplayConfigError(result.errorResponse))
                        }
                    }
                }
        }
    }

    /**
     * Finds the position of the widget with the given id in the config list, or -1 if no widget
     * has that id. Example: for ids ["x", "y", "z"] and widgetId "y", findLast matches the second
     * entry and indexOf returns 1.
     */
    @VisibleForTesting
    internal fun getWidgetIndex(configList: List<ConfigWidget>, widgetId: String): Int {
        val widget: ConfigWidget = configList.findLast { it.widgetId == widgetId }
            ?: return -1
        return configList.indexOf(widget)
    }

    /**
     * Uses the value of the first "api_params" param on the first action whose linkUrl is
     * "get_widget_data". A missing action, param or value falls back through ifNullOrEmpty to an
     * empty string.
     */
    private fun getWidgetParams(configWidget: ConfigWidget): String {
        return configWidget
            .actionsData
            .firstOrNull { it.linkUrl == "get_widget_data" }
            ?.params
            ?.firstOrNull {
                it.key == "api_params"
            }
            ?.value.ifNullOrEmpty("")
    }

    @VisibleForTesting
    internal fun reportWidgetRenderError(widget: MasonryListItem.MasonryConfigWidgetDisplayData?) {
        // Only the first matching case is logged, in this order: null, invalid index, empty data.
        // None of these go to the crash reporter, and a widget matching no case logs nothing.
        when {
            widget == null -> Log.e(
                "LoadWidgetsSideEffect",
                "Widget null, widget not rendered",
                logToCrashReporter = false
            )

            widget.widgetConfigIndex == -1 -> Log.e(
                "LoadWidgetsSideEffect",
                "Widget ${widget.widgetId} has invalid index, widget not rendered",
                logToCrashReporter = false,
            )

            // Empty data is logged as a warning rather than an error.
            widget.widgetData.dataIsNotEmpty() == false -> Log.w(
                "LoadWidgetsSideEffect",
                "Widget ${widget.widgetId} data is empty, widget not rendered",
                logToCrashReporter = false,
            )
        }
    }

    override suspend fun invoke(
        dispatch: (MasonryStoreAction) -> Unit,
        state: MasonryListState,
        action: MasonryStoreAction
    ) {
        // Suspends until the config flow finishes collecting. Every action other than
        // LoadWidgetList is ignored.
        when (action) {
            is MasonryStoreAction.LoadWidgetList -> {
                getWidgetConfig(action, dispatch)
            }
            else -> return // do nothing
        }
    }
}
