package life.league.masonry.engine.core.action

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import life.league.masonry.engine.action.MasonryDeeplinkAction
import life.league.masonry.engine.action.MasonryHideAction
import life.league.masonry.engine.action.MasonryShowAction
import life.league.masonry.engine.core.event.MasonryEventMap
import life.league.masonry.engine.core.event.MasonryEventType
import life.league.masonry.engine.core.logger.MasonryLogger
import life.league.masonry.engine.core.node.MasonryActionDescriptor
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.node.loopDetectionHash
import life.league.masonry.engine.core.state.MasonryStateController
import java.util.Locale
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

/**
 * Handles the registration and executions of actions dispatched by the renderer.
 *
 * The renderer and view layers should not execute masonry actions directly but should request the action
 * controller to execute them.
 *
 */
class MasonryActionController(
    private val actionMap: MasonryActionMap,
    private val eventMap: MasonryEventMap,
    private val stateController: MasonryStateController,
) {

    /**
     * Carries the payload in one of three forms: raw JSON text, an already decoded map, or a
     * parsed payload that skips the action's parse step.
     */
    sealed class PayloadType {
        data class Json(val payload: String) : PayloadType()
        data class Map(val payload: kotlin.collections.Map<String, Any?>) : PayloadType()
        data class Parsed(val payload: MasonryActionPayload) : PayloadType()
    }

    /**
     * Marker element placed in a coroutine context to indicate the action originated from an onLoad trigger.
     * [processAction] checks for its presence in the coroutine context to detect loop-capable actions.
     */
    internal class OnLoadTrigger : AbstractCoroutineContextElement(Key) {
        /**
         * The companion object serves as the context key, so coroutineContext[OnLoadTrigger] finds
         * the marker.
         */
        companion object Key : CoroutineContext.Key<OnLoadTrigger>
    }

    private val registeredActionIds: MutableSet<MasonryActionId> = mutableSetOf()

    /**
     * Registers a masonry action for a specific namespace and type.
     *
     * Actions are scoped - they will be removed when dispose() is called.
     *
     */
    fun <T : MasonryActionPayload> register(namespace: String, type: String, action: MasonryAction<T>) {
        // A null id is not tracked. Such an action is never unregistered by dispose and is never
        // found by findActionInfo.
        val actionId = actionMap.registerScoped(namespace, type, action)
        if (actionId != null) {
            registeredActionIds.add(actionId)
        }
    }

    /**
     * Cleans up all scoped action listeners registered through this controller.
     */
    fun dispose() {
        // After dispose, findActionInfo finds nothing until actions are registered again, because
        // the lookup is restricted to these ids.
        registeredActionIds.forEach { actionMap.unregister(it) }
        registeredActionIds.clear()
    }

    /**
     * Execute an action using the supplied action type and json payload as a string.
     *
     */
    suspend fun executeRawAction(
        namespace: String,
        type: String,
        payload: String,
        node: MasonryNode? = null,
    ): MasonryActionResult {
        return executeActionInternal(namespace, type, PayloadType.Json(payload), node)
    }

    /**
     * Execute an action and using the supplied action type and map payload representing the output from the
     * deserialized JSON object. i.e. the result of json.decode("{ ... }").
     *
     */
    suspend fun executeRawAction(
        namespace: String,
        type: String,
        payload: kotlin.collections.Map<String, Any?>,
        node: MasonryNode? = null,
    ): MasonryActionResult {
        return executeActionInternal(namespace, type, PayloadType.Map(payload), node)
    }

    /**
     * Execute an action using the supplied namespace and type and model as [MasonryActionPayload].
     *
     */
    suspend fun executeRawAction(
        namespace: String,
        type: String,
        payload: MasonryActionPayload,
        node: MasonryNode? = null,
    ): MasonryActionResult {
        return executeActionInternal(namespace, type, PayloadType.Parsed(payload), node)
    }

    /**
     * Execute an action using the supplied namespace and type and payload.
     *
     * This will also emit events to the event map for tracking these actions via an observer.
     *
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun executeActionInternal(
        namespace: String,
        type: String,
        payloadType: PayloadType,
        node: MasonryNode?,
        onSuccessAction: MasonryActionDescriptor? = null,
        onFailureAction: MasonryActionDescriptor? = null,
        onExceptionAction: MasonryActionDescriptor? = null,
    ): MasonryActionResult {
        val actionInfo = findActionInfo(namespace, type)
        if (actionInfo == null) {
            // No ACTION_STARTED or ACTION_ENDED event is emitted for an action that cannot be
            // found.
            return MasonryActionResult.Failure(
                mapOf(
                    "errorCode" to "ACTION_NOT_FOUND",
                    "message" to "No action found for type: $type in namespace: $namespace",
                    "namespace" to namespace,
                    "type" to type,
                ),
            )
        }

        // The payload is parsed before ACTION_STARTED is emitted, so a missing action or a payload
        // that fails to parse returns a Failure without emitting any start or end event.
        val payload = parsePayload(actionInfo, payloadType)
        if (payload == null) {
            return MasonryActionResult.Failure(
                mapOf(
                    "errorCode" to "PAYLOAD_PARSE_FAILURE",
                    "message" to
                        "Failed to parse payload for action type: $type in namespace: $namespace",
                    "namespace" to namespace,
                    "type" to type,
                ),
            )
        }

        eventMap.emit(namespace, type, MasonryEventType.ACTION_STARTED, payload)

        // A throwing action is turned into an Exception result instead of propagating, so
        // ACTION_ENDED is still emitted below. Cancellation is rethrown and ends the call here.
        val actionResult = try {
            (actionInfo.action as MasonryAction<MasonryActionPayload>)(
                payload,
                stateController,
                this,
                node,
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            MasonryActionResult.Exception(e)
        }

        // Execute chained actions if provided and node is available
        val result = when (actionResult) {
            is MasonryActionResult.Success -> {
                // Chained descriptors only run when a node is present. The public executeRawAction
                // overloads never pass descriptors, so chains only come from processAction.
                if (onSuccessAction != null && node != null) {
                    actionResult.withChainedResult(
                        ChainedActionResult(
                            ChainedActionTrigger.ON_SUCCESS,
                            processAction(onSuccessAction, node),
                        ),
                    )
                } else {
                    actionResult
                }
            }
            is MasonryActionResult.Failure -> {
                if (onFailureAction != null && node != null) {
                    actionResult.withChainedResult(
                        ChainedActionResult(
                            ChainedActionTrigger.ON_FAILURE,
                            processAction(onFailureAction, node),
                        ),
                    )
                } else {
                    actionResult
                }
            }
            is MasonryActionResult.Exception -> {
                if (onExceptionAction != null && node != null) {
                    actionResult.withChainedResult(
                        ChainedActionResult(
                            ChainedActionTrigger.ON_EXCEPTION,
                            processAction(onExceptionAction, node),
                        ),
                    )
                } else {
                    // For exceptions without chained actions, report the exception through the
                    // unhandledException action
                    if (type != "unhandledException") {
                        // The report's result is discarded. If default:unhandledException is not
                        // registered, it only logs and returns a Failure.
                        executeUnhandledException(namespace, type, actionResult.throwable, node)
                    }
                    actionResult
                }
            }
        }

        // ACTION_ENDED is emitted after any chained action finishes, so observers see the chained
        // action's start and end events nested inside this action's pair.
        eventMap.emit(namespace, type, MasonryEventType.ACTION_ENDED, payload)
        return result
    }

    private suspend fun executeUnhandledException(
        namespace: String,
        type: String,
        exception: Throwable,
        node: MasonryNode?,
    ) {
        executeRawAction(
            "default",
            "unhandledException",
            mapOf(
                "actionNamespace" to namespace,
                "actionType" to type,
                "errorMessage" to (exception.message ?: ""),
            ),
            node,
        )
    }

    /**
     * Find the registered action info for a namespace and type.
     *
     * Only actions registered through [register] on this controller are looked up.
     *
     */
    internal fun findActionInfo(namespace: String, type: String): MasonryActionMap.MasonryActionInfo<*>? {
        // Passing registeredActionIds limits the lookup to actions registered through this
        // controller.
        val actionInfo = actionMap.findAction(namespace, type, registeredActionIds)

        if (actionInfo == null) {
            MasonryLogger.e(
                TAG,
                "Masonry action not found for namespace: $namespace, type: $type",
            )
        }

        return actionInfo
    }

    /**
     * Checks if an action is registered for the given namespace and type.
     *
     * @param namespace The namespace of the action to check
     * @param type The type of the action to check
     * @return true if the action is registered, false otherwise
     */
    fun isActionRegistered(namespace: String, type: String): Boolean {
        // This matches any action in the map, not only those registered here, ignoring case. A
        // true result does not guarantee that findActionInfo finds the action.
        return actionMap.actions.any { info ->
            info.type.lowercase(Locale.ROOT) == type.lowercase(Locale.ROOT) &&
                info.namespace.lowercase(Locale.ROOT) == namespace.lowercase(Locale.ROOT)
        }
    }

    /**
     * Invoke the action's parse function to get a MasonryActionPayload from a json or map payload.
     * Already parsed payloads are returned as they are.
     *
     */
    @Suppress("UNCHECKED_CAST")
    internal fun parsePayload(
        actionInfo: MasonryActionMap.MasonryActionInfo<*>,
        payloadType: PayloadType,
    ): MasonryActionPayload? {
        val payload = when (payloadType) {
            is PayloadType.Json -> {
                val action = actionInfo.action as MasonryAction<MasonryActionPayload>
                action.parse(payloadType.payload)
            }
            is PayloadType.Map -> {
                val action = actionInfo.action as MasonryAction<MasonryActionPayload>
                action.parse(payloadType.payload)
            }
            is PayloadType.Parsed -> {
                // Already-parsed payloads return here, so they skip the parse-failure log below.
                return payloadType.payload
            }
        }

        if (payload == null) {
            MasonryLogger.e(
                TAG,
                "Failed to parse action payload for namespace: " +
                    "${actionInfo.namespace}, type: ${actionInfo.type}",
            )
        }
        return payload
    }

    /**
     * Executes the analytics action associated with this masonry action.
     *
     * @param action The masonry action to execute
     */
    private suspend fun executeAnalyticsAction(
        action: MasonryActionDescriptor,
        node: MasonryNode?,
        extraAnalytics: kotlin.collections.Map<String, Any?> = emptyMap(),
    ) {
        val analytics = if (extraAnalytics.isNotEmpty()) {
            // On duplicate keys, Map plus keeps the right-hand value, so extraAnalytics overrides
            // the descriptor's own parameters. Extra parameters with a null value are left out.
            action.analytics.copy(parameters = action.analytics.parameters + extraAnalytics.mapNotNull { (key, value) -> value?.let { key to it } })
        } else {
            action.analytics
        }
        executeRawAction(
            "default",
            "analytics",
            analytics,
            node,
        )
    }

    /**
     * Execute a masonry action described via a json descriptor and execute all
     * accompanying actions like e.g. analytics.
     *
     * This will also emit events to the event map for tracking these actions via an observer.
     *
     * Note: Actions executed via json descriptors will have access to the [MasonryNode] for that interaction.
     *
     * If the current coroutine context contains [OnLoadTrigger], a loop-detection check is performed
     * keyed on the root node id, the triggering node id and the action's loop detection hash.
     */
    suspend fun processAction(
        action: MasonryActionDescriptor,
        node: MasonryNode,
        extraPayload: kotlin.collections.Map<String, Any?> = emptyMap(),
        extraAnalytics: kotlin.collections.Map<String, Any?> = emptyMap(),
    ): MasonryActionResult {
        // Unregistered actions fail here, before loop detection and before analytics run.
        if (!isActionRegistered(action.namespace, action.type)) {
            return MasonryActionResult.Failure(
                mapOf(
                    "errorCode" to "ACTION_NOT_REGISTERED",
                    "message" to "Action ${action.namespace}:${action.type} is not registered",
                    "namespace" to action.namespace,
                    "type" to action.type,
                ),
            )
        }

        // Loop detection: only applies to actions dispatched from onLoad triggers
        val triggeringNodeId = node.id
        // The marker is inherited by child coroutines and by chained actions run in this same
        // coroutine, so those are loop-checked too.
        val isFromOnLoad = coroutineContext[OnLoadTrigger] != null

        // Nodes with a blank id are never loop-checked.
        if (isFromOnLoad && triggeringNodeId.isNotBlank()) {
            val loopKey = MasonryActionLoopDetector.buildKey(
                rootNodeId = stateController.getRootNodeId(),
                nodeId = triggeringNodeId,
                actionDescriptorHash = action.loopDetectionHash(),
            )
            // A blocked action returns before executeActionAndAnalytics, so neither its analytics
            // nor the action itself runs.
            if (MasonryActionLoopDetector.check(loopKey) == LoopCheckResult.BLOCKED) {
                MasonryLogger.e(
                    TAG,
                    "Masonry action loop detected — blocking namespace: ${action.namespace}, " +
                        "type: ${action.type}, nodeId: $triggeringNodeId",
                    node = node,
                    logToCrashReporter = true,
                )
                return MasonryActionResult.Failure(
                    mapOf(
                        "errorCode" to "ACTION_LOOP_DETECTED",
                        "message" to
                            "Action loop detected for ${action.namespace}:${action.type} " +
                            "on node $triggeringNodeId",
                        "namespace" to action.namespace,
                        "type" to action.type,
                    ),
                )
            }
        }

        // Actions dispatched through processAction always get visibility handling on success.
        return executeActionAndAnalytics(
            action,
            node,
            extraPayload,
            extraAnalytics,
            true,
        )
    }

    /** Build a callback for a [MasonryActionDescriptor] that processes it in the given scope.
     * If the action is not registered then this returns null. */
    fun processActionCallback(
        action: MasonryActionDescriptor,
        node: MasonryNode,
        scope: CoroutineScope,
        extraPayload: kotlin.collections.Map<String, Any?> = emptyMap(),
        extraAnalytics: kotlin.collections.Map<String, Any?> = emptyMap(),
        onLoadingChange: ((Boolean) -> Unit)? = null,
    ): (() -> Unit)? {
        // Registration is checked once, when the callback is built, not each time the callback is
        // invoked.
        if (!isActionRegistered(action.namespace, action.type)) return null
        return {
            // Each invocation launches a separate coroutine, so repeated taps can run the action
            // concurrently.
            scope.launch {
                onLoadingChange?.invoke(true)
                try {
                    processAction(
                        action,
                        node,
                        extraPayload,
                        extraAnalytics,
                    )
                } finally {
                    // Runs even when processAction throws or the coroutine is cancelled, so the
                    // loading flag is always reset.
                    onLoadingChange?.invoke(false)
                }
            }
        }
    }

    // Runs the analytics action, then the action itself, then the visibility action on success.
    // Failures of the analytics and visibility actions are ignored.
    private suspend fun executeActionAndAnalytics(
        action: MasonryActionDescriptor,
        node: MasonryNode?,
        extraPayload: kotlin.collections.Map<String, Any?> = emptyMap(),
        extraAnalytics: kotlin.collections.Map<String, Any?> = emptyMap(),
        handleVisibilityAction: Boolean = true,
    ): MasonryActionResult = coroutineScope {
        // Analytics run before the action and whatever the action's outcome. A failure or throw
        // from analytics does not stop the action.
        runCatching { executeAnalyticsAction(action, node, extraAnalytics) }
        // The payload is rebuilt from action.payload plus extraPayload. On duplicate keys,
        // extraPayload wins, for example a payload of {"a":1} with an extra of {"a":2} sends
        // {"a":2}.
        val result = executeActionInternal(
            action.namespace,
            action.type,
            PayloadType.Map(action.payload + extraPayload),
            node,
            action.onSuccess,
            action.onFailure,
            action.onException,
        )
        // Visibility changes follow only a successful result. A throw from them is swallowed and
        // the action's result is returned unchanged.
        if (handleVisibilityAction && result.isSuccess) {
            runCatching { executeVisibilityActionIfNeeded(action) }
        }
        result
    }

    // Hides or shows the payload's nodeIds for dismiss and undismiss actions.
    private suspend fun executeVisibilityActionIfNeeded(action: MasonryActionDescriptor) {
        // A missing, non-list or empty nodeIds value means nothing is hidden or shown.
        val nodeIds = (action.payload["nodeIds"] as? List<String>)?.takeIf { it.isNotEmpty() } ?: return
        when {
            // Only the type is compared, ignoring case. A dismiss in any namespace hides the nodes
            // through the default hide action.
            action.type.equals("dismiss", ignoreCase = true) ->
                executeRawAction(
                    "default",
                    "hide",
                    MasonryHideAction.Payload(nodeIds),
                )
            action.type.equals("undismiss", ignoreCase = true) ->
                executeRawAction(
                    "default",
                    "show",
                    MasonryShowAction.Payload(nodeIds),
                )
        }
    }

    /**
     * Executes a deeplink by navigating to the provided URL.
     * Nothing is executed when the URL is null or blank.
     *
     * @param namespace The namespace of the deeplink action to execute
     * @param url The URL to navigate to, nullable
     */
    suspend fun executeDeeplinkAction(
        namespace: String,
        url: String?,
        node: MasonryNode?,
    ) {
        // A null or blank URL returns without running any action or emitting events.
        if (url.isNullOrBlank()) return
        executeRawAction(namespace, "DEEPLINK", MasonryDeeplinkAction.Payload(url), node)
    }

    private companion object {
        const val TAG = "MasonryActionController"
    }
}
