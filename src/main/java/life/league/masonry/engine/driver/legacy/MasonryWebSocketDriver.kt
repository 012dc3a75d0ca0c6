/*
 * Builds a masonry screen as a tree of MasonryWebSocketNode values that load lazily through their
 * async blocks. The order is root loader, then the root node (user fetch and widget list fetch),
 * then one loader per widget, then each widget node (widget data fetch and mapping). fetch and
 * fetchWithLoader only hand back the root loader, and all network work runs later, when the
 * renderer runs each async block. One observability transaction spans a root fetch until every
 * widget has answered, tracked through the shared mutable observabilityToken and spanCount fields.
 * The state, action and renderer controllers are wired into one MasonryController that the driver
 * exposes.
 */
package life.league.masonry.engine.driver.legacy

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.first
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.repository.UserRepository
import life.league.core.util.Log
import life.league.masonry.configuration.masonryLegacyComponent
import life.league.masonry.engine.MasonryEngine
import life.league.masonry.engine.bootstrap.legacy.MasonryWebSocketActions
import life.league.masonry.engine.bootstrap.legacy.MasonryWebSocketRenderers
import life.league.masonry.engine.core.action.MasonryActionController
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.driver.MasonryDriver
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.renderer.MasonryRendererController
import life.league.masonry.engine.core.state.MasonryDriverConfiguration
import life.league.masonry.engine.core.state.MasonryStateController
import life.league.masonry.engine.driver.MasonryObservabilityTracer
import life.league.masonry.engine.node.properties.MasonryLoaderRendererProperties
import life.league.masonry.engine.node.properties.MasonryRootLoaderRendererProperties
import life.league.masonry.engine.node.properties.MasonryRootRendererProperties
import life.league.masonry.engine.node.properties.parent.MasonryParentNodeInfo
import life.league.masonry.featureflags.MasonryFeatureFlags
import life.league.masonry.legacy.analytics.MasonryScreenAnalytics
import life.league.masonry.legacy.data.models.ConfigWidget
import life.league.masonry.legacy.data.models.DisplayMasonryWidget
import life.league.masonry.legacy.data.repository.MasonryRepository
import life.league.masonry.legacy.usecases.DismissWidgetUseCase
import life.league.masonry.legacy.usecases.data.MasonryWidgetDataFetchUseCase
import life.league.masonry.network.parameters.MasonryRemoteParameters
import life.league.networking.callback.Failure
import life.league.networking.callback.Success
import life.league.observability.instrumentation.operation.ObservabilityOperation
import life.league.observability.transactions.ObservabilityTransactionStatus
import life.league.observability.transactions.TracerTokenMap
import java.io.IOException
import life.league.core.extension.ifNullOrEmpty
import life.league.networking.callback.Outcome

/**
 * Implementation of [MasonryDriver] that loads a masonry from a web socket.
 * This will do the appropriate network calls to fetch configuration and data
 * as a [MasonryNode] tree ready for rendering.
 *
 * @param configKey The config key
 * @param analytics Screen analytics
 * @constructor Create Masonry web socket driver
 */

class MasonryWebSocketDriver(
    private val configKey: String,
    private val analytics: MasonryScreenAnalytics,
    private val apiParams: MasonryRemoteParameters = MasonryRemoteParameters(),
    private val embedded: Boolean = false,
    private val userRepository: UserRepository = masonryLegacyComponent.userRepository,
    private val masonryRepository: MasonryRepository =
        masonryLegacyComponent.legacyUseCaseModule.masonryRepository,
    private val featureFlagsRepository: FeatureFlagsRepository =
        masonryLegacyComponent.featureFlagsRepository,
    private val widgetDataUseCase: MasonryWidgetDataFetchUseCase =
        masonryLegacyComponent.legacyUseCaseModule.provideMasonryWidgetDataFetchUseCase(),
    private val observabilityTracer: MasonryObservabilityTracer =
        masonryLegacyComponent.masonryObservabilityTracer,
    dismissWidgetUseCase: DismissWidgetUseCase =
        masonryLegacyComponent.legacyUseCaseModule.provideDismissWidgetUseCase()
) : MasonryDriver<String> {

    /**
     * A companion object is initialised once, on first access, so every driver instance shares
     * this renderer controller and its web socket renderers are registered only once.
     */
    companion object {
        private const val API_VERSION = 2
        private const val TAG = "MasonryWebSocketDriver"

        private val rendererController = MasonryRendererController(MasonryEngine.wsRendererMap()).also {
            MasonryWebSocketRenderers(it).register()
        }
    }

    /**
     * Built from the config key and the remote parameters as a query map, and shared with both the
     * action controller and the main controller so that actions and rendering act on the same
     * state.
     */
    private val stateController = MasonryStateController(
        MasonryDriverConfiguration(
            configKey = configKey,
            apiParams = apiParams.toQueryMap()
        )
    )

    private val actionController = MasonryActionController(
        actionMap = MasonryEngine.actionMap(),
        eventMap = MasonryEngine.eventMap(),
        stateController = stateController,
    )

    /**
     * This is the single controller returned by controller(), combining the per-instance state and
     * action controllers with the shared renderer controller.
     */
    private val controller = MasonryController(
        actionController = actionController,
        rendererController = rendererController,
        stateController = stateController,
        validationController = MasonryEngine.validationController()
    )

    /**
     * Register the web socket actions on the action controller
     */
    init {
        // Property initialisers and init blocks run in declaration order, so actionController
        // already exists here and the web socket actions are added on top of the engine's default
        // action map.
        MasonryWebSocketActions(actionController, dismissWidgetUseCase).register()
    }

    override fun configKey(): String = configKey

    override fun controller() = controller

    /**
     * Fetch the masonry with a custom root loader shown before fetching the root node
     */
    suspend fun fetchWithLoader(
        reference: String,
        rootLoader: (@Composable () -> Unit)?
    ): Result<MasonryNode> = Result.success(createRootLoaderNode(reference, rootLoader))

    /**
     * Succeeds at once with only the root loader node, without touching the network, and does not
     * read refreshParams. Failures surface later from the loader's async block.
     */
    override suspend fun fetch(reference: String, refreshParams: Map<String, Any?>): Result<MasonryNode> =
        Result.success(createRootLoaderNode(reference))

    /**
     * Create a loading root node, wrapping the entire masonry
     */
    private suspend fun createRootLoaderNode(
        reference: String,
        rootLoader: (@Composable () -> Unit)? = null
    ): MasonryNode = MasonryWebSocketNode(
        id = "loader-root",
        type = "loader-root",
        configKey = configKey,
        properties = MasonryRootLoaderRendererProperties(rootLoader),
        async = {
            createRootNode(reference)
        },
        analytics = analytics
    )

    private suspend fun createRootNode(
        reference: String
    ): Result<MasonryNode> {
        // Opens one transaction per root fetch. It is closed as FAILED below if the user or the
        // configuration is missing, otherwise once every widget has responded (at once when there
        // are no widgets). A later root fetch
        // on this driver replaces the token.
        observabilityToken = observabilityTracer
            .start(
                name = "Root node: $reference",
                operation = ObservabilityOperation.OPERATION_NETWORK_CALLS
            )

        // Only the first value emitted by the user flow is read, and a null user ends the fetch
        // below.
        val user = userRepository.getUser().first().getOrNull()

        if (user == null) {
            observabilityTracer.finish(
                observabilityToken,
                ObservabilityTransactionStatus.FAILED
            )

            // This error is the package-level function defined in this file, which outranks the
            // standard library's throwing error, so a failed Result is returned instead of an
            // exception being thrown.
            return error("Error: Fetching user profile data.")
        }

        // A blank reference falls back to the configType feature flag as the app id. For example,
        // "home" is sent as is, while "" or "  " sends the flag value. Only the first emission of
        // the repository flow is used.
        val result = masonryRepository.getMasonryWidgetsList(
            backendVersion = API_VERSION,
            userId = user.userId,
            appId = reference
                .takeIf { it.isNotBlank() }
                ?: featureFlagsRepository.getValue(MasonryFeatureFlags.configType),
            remoteParams = apiParams
        ).first()

        val data = result.getOrNull()

        if (data == null) {
            observabilityTracer.finish(
                observabilityToken,
                ObservabilityTransactionStatus.FAILED
            )

            return error("Error: Fetching the masonry configuration")
        }

        // The root id is derived from the configuration type, so a type of "home" gives
        // "root-home", and it is passed to every widget as its parent id.
        val parentId = "root-${data.type}"
        val parentName = "root"

        // Only loader nodes are created here. Each widget's data is fetched later, when its
        // async block runs. The index records the widget's position under the root.
        val nodes = data.widgets.mapIndexed { index, widget ->
            createWidgetLoaderNode(widget, index, parentId)
        }

        // The counter is set to the number of widget loaders before any of their async blocks can
        // run. Each widget response then lowers it by one, so with 3 widgets it goes 3, 2, 1, 0,
        // and the transaction finishes on the last one.
        spanCount = nodes.size

        // With no widgets, traceWidget is never called, so the transaction has to be closed as
        // successful here.
        if (nodes.isEmpty()) {
            observabilityTracer.finish(
                observabilityToken,
                ObservabilityTransactionStatus.SUCCESS
            )
        }

        val properties = MasonryRootRendererProperties(
            items = nodes,
            embedded = embedded
        )

        // The root has no async block, so once it is built, loading moves on to its child loader
        // nodes.
        return Result.success(
            MasonryWebSocketNode(
                id = parentId,
                type = parentName,
                configKey = configKey,
                properties = properties,
                async = null,
                analytics = analytics
            )
        )
    }

    private suspend fun createWidgetLoaderNode(
        widget: ConfigWidget,
        indexInParent: Int,
        parentId: String
    ): MasonryNode {

        // Ids look like "loader-<widgetId>-<8 random chars>", and the random suffix keeps them
        // distinct when the same widget id appears more than once. The loader style comes from the
        // widget's loadingConfig.
        return MasonryWebSocketNode(
            id = "loader-${widget.widgetId}-${generateRandomId()}",
            type = "loader",
            configKey = configKey,
            properties = MasonryLoaderRendererProperties(loaderType = widget.loadingConfig.type),
            async = {
                createWidgetNode(widget, indexInParent, parentId)
            },
            analytics = analytics
        )
    }

    private suspend fun createWidgetNode(
        widget: ConfigWidget,
        indexInParent: Int,
        parentId: String
    ): Result<MasonryNode> {

        // Only the first emission of the widget data flow is read. A Success response is validated
        // and mapped into a node, and a Failure response becomes a failed Result.
        return when (
            val result = widgetDataUseCase
                .getWidgetData(
                    backendVersion = API_VERSION,
                    widgetParams = getWidgetParams(widget),
                    widgetId = widget.widgetId
                ).first()
        ) {
            is Success<DisplayMasonryWidget> -> {
                // The widget is counted as answered before its data is checked, so empty or
                // untyped responses still move the transaction towards completion.
                traceWidget()

                val data = result.response

                // The check is negated, so the branch is taken when the widget's data is empty.
                if (!data.dataIsNotEmpty()) {
                    Log.e(TAG, "Error: Empty widget data")

                    return error("Error: Empty widget data")
                }

                if (data.type == null) {
                    Log.e(TAG, "Error: Null type")

                    return error("Error: Null type")
                }

                val mapper = MasonryWebSocketMapper(
                    widget = data,
                    analytics = analytics,
                    configKey = configKey
                )

                // A null or blank module key is mapped to the "default" namespace.
                val namespace = getNamespaceFromModuleKey(data.moduleKey)

                val parentNodeInfo = MasonryParentNodeInfo(
                    indexInParent = indexInParent,
                    parentId = parentId
                )

                // The same id is used for the node and its properties
                val nodeId = "${widget.widgetId}-${generateRandomId()}"

                val node = MasonryWebSocketNode(
                    id = nodeId,
                    type = mapper.type(),
                    configKey = configKey,
                    namespace = namespace,
                    properties = mapper.properties(
                        parentNodeInfo,
                        nodeId = nodeId,
                    ),
                    async = null,
                    analytics = analytics
                )

                Result.success(node)
            }

            is Failure -> {
                // Failed widgets also count towards completion, so a single error does not keep
                // the transaction open.
                traceWidget()
                Log.e(
                    TAG, "Error fetching widget ${widget.widgetId} data: ${result.errorResponse}",
                    result.throwable,
                    true,
                    moduleName = "masonry-core"
                )

                // The response's throwable is kept when present. Otherwise an IOException is built
                // with the message "<errorCode>: <errorResponse>".
                Result.failure(
                    result.throwable ?: IOException("${result.errorCode}: ${result.errorResponse}")
                )
            }
        }
    }

    /**
     * Stays null until the first root fetch, and each later root fetch replaces it.
     */
    private var observabilityToken: TracerTokenMap? = null

    /**
     * This is the number of widget responses still outstanding for the current root fetch. It is
     * reset to the widget count in createRootNode.
     */
    private var spanCount = 0

    /**
     * Finishes the transaction only when the count drops exactly to zero and a token exists. Any
     * other value just lowers the counter.
     */
    private fun traceWidget() {
        spanCount--

        if (spanCount == 0 && observabilityToken != null) {
            observabilityTracer.finish(
                observabilityToken,
                ObservabilityTransactionStatus.SUCCESS
            )
        }
    }
}

/**
 * Used as the inclusive end of the substring range below, so ids get 8 characters, not 7.
 */
private val RANDOM_ID_LENGTH = 7

/**
 * Logs the message and wraps it in a failed Result so that callers can return it directly from a
 * function that returns Result<MasonryNode>.
 */
internal fun error(errorMessage: String): Result<Nothing> {
    Log.e(TAG, errorMessage)
    return Result.failure(Exception(errorMessage))
}

/**
 * Looks for the first action whose linkUrl is "get_widget_data", then for that action's first
 * param keyed "api_params", and returns its value. When no such action, param or value exists, it
 * falls back to an empty string.
 */
internal fun getWidgetParams(configWidget: ConfigWidget): String {
    val params: String? = configWidget.actionsData
        .firstOrNull { it.linkUrl == "get_widget_data" }
        ?.params?.firstOrNull { it.key == "api_params" }?.value

    return params.ifNullOrEmpty("")
}

/**
 * For example, null, "" and "  " all give "default", while "health" is returned unchanged.
 */
internal fun getNamespaceFromModuleKey(moduleKey: String?): String {
    return if (moduleKey.isNullOrBlank()) "default" else moduleKey
}

/**
 * Turns an Outcome into its response on Success, and into null for any other outcome.
 */
internal fun <T : Any> Outcome<T>.getOrNull(): T? =
    if (this is Success) response else null

private fun generateRandomId(): String {
    // The range 0..7 is inclusive, so this keeps the first 8 characters of the standard UUID
    // string, which is its first group of hex digits before the hyphen.
    return java.util.UUID.randomUUID().toString().substring(0..RANDOM_ID_LENGTH)
}

/**
 * File-level tag for the top-level functions such as error, which cannot see the companion
 * object's private TAG.
 */
private const val TAG = "MasonryWebSocketDriver"
