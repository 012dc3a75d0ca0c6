/*
 * Routes Masonry log calls to the delegate installed on MasonryEngine, or to android.util.Log when
 * none is set, and tags delegated entries with a fixed module and team name. The five level
 * methods share one delegate-or-fallback pattern. The node-aware error overloads build metadata
 * and funnel into the plain error method. Internal helpers format info messages about action,
 * event and renderer registration.
 */
package life.league.masonry.engine.core.logger

import android.util.Log
import life.league.masonry.domain.model.MasonryDomainNode
import life.league.masonry.engine.MasonryEngine
import life.league.masonry.engine.core.action.MasonryActionMap.MasonryActionInfo
import life.league.masonry.engine.core.action.MasonryActionPayload
import life.league.masonry.engine.core.event.MasonryEventMap.MasonryEventInfo
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.renderer.MasonryRendererMap.MasonryEngineRendererInfo

object MasonryLogger {

    private const val MODULE_NAME = "Masonry"
    private const val OWNERSHIP_TEAM = "UI Services"
    private const val TAG = "MasonryLogger"

    /**
     * Read from MasonryEngine on every call, so a delegate that is set or cleared at any time
     * takes effect on the next log.
     */
    private val logDelegate: MasonryLogDelegate?
    get() = MasonryEngine.logDelegate

    /**
     * Logs a debug message. If a log delegate is set, delegates to it; otherwise, falls back.
     */
    fun d(
        tag: String,
        message: String,
        throwable: Throwable? = null,
        logToCrashReporter: Boolean = false,
        metaData: Map<String, String> = emptyMap()
    ) {
        // invoke returns Unit, which is non-null, so the run fallback happens only when no
        // delegate is set; the fallback drops logToCrashReporter and metaData.
        logDelegate?.invoke(
            Log.DEBUG,
            tag,
            message,
            throwable,
            logToCrashReporter,
            metaData,
            MODULE_NAME,
            OWNERSHIP_TEAM
        ) ?: run {
            Log.d(tag, message, throwable)
        }
    }

    /**
     * Logs an error message. If a log delegate is set, delegates to it; otherwise, falls back.
     */
    fun e(
        tag: String,
        message: String,
        throwable: Throwable? = null,
        logToCrashReporter: Boolean = true,
        metaData: Map<String, String> = emptyMap()
    ) {
        // Errors are the only level whose logToCrashReporter defaults to true; the delegate
        // receives Log.ERROR as the priority.
        logDelegate?.invoke(
            Log.ERROR,
            tag,
            message,
            throwable,
            logToCrashReporter,
            metaData,
            MODULE_NAME,
            OWNERSHIP_TEAM
        ) ?: run {
            Log.e(tag, message, throwable)
        }
    }

    /**
     * Logs an info message. If a log delegate is set, delegates to it; otherwise, falls back.
     */
    fun i(
        tag: String,
        message: String,
        throwable: Throwable? = null,
        logToCrashReporter: Boolean = false,
        metaData: Map<String, String> = emptyMap()
    ) {
        // The registration helpers below all log at this Log.INFO level.
        logDelegate?.invoke(
            Log.INFO,
            tag,
            message,
            throwable,
            logToCrashReporter,
            metaData,
            MODULE_NAME,
            OWNERSHIP_TEAM
        ) ?: run {
            Log.i(tag, message, throwable)
        }
    }

    /**
     * Logs a verbose message. If a log delegate is set, delegates to it; otherwise, falls back.
     */
    fun v(
        tag: String,
        message: String,
        throwable: Throwable? = null,
        logToCrashReporter: Boolean = false,
        metaData: Map<String, String> = emptyMap()
    ) {
        logDelegate?.invoke(
            Log.VERBOSE,
            tag,
            message,
            throwable,
            logToCrashReporter,
            metaData,
            MODULE_NAME,
            OWNERSHIP_TEAM
        ) ?: run {
            Log.v(tag, message, throwable)
        }
    }

    /**
     * Logs a warning message. If a log delegate is set, delegates to it; otherwise, falls back.
     */
    fun w(
        tag: String,
        message: String,
        throwable: Throwable? = null,
        logToCrashReporter: Boolean = false,
        metaData: Map<String, String> = emptyMap()
    ) {
        logDelegate?.invoke(
            Log.WARN,
            tag,
            message,
            throwable,
            logToCrashReporter,
            metaData,
            MODULE_NAME,
            OWNERSHIP_TEAM
        ) ?: run {
            Log.w(tag, message, throwable)
        }
    }

    /**
     * Logs an error with a masonry node.
     */
    fun e(
        tag: String,
        message: String,
        node: MasonryNode?,
        throwable: Throwable? = null,
        logToCrashReporter: Boolean = true
    ) {
        // A null node yields null here, which becomes an empty metadata map below, so the error is
        // still logged.
        val metaData = node?.let {
            mapOf(
                "nodeId" to it.id,
                "nodeType" to it.type,
                "nodeNamespace" to it.namespace
            )
        }
        e(tag, message, throwable, logToCrashReporter, metaData ?: emptyMap())
    }

    /**
     * Logs an error with a Masonry domain node.
     */
    fun e(
        tag: String,
        message: String,
        node: MasonryDomainNode,
        throwable: Throwable? = null
    ) {
        // Unlike the MasonryNode overload, this metadata is rendered into the message instead of
        // being passed as metaData, e.g. "MASONRY ERROR: {nodeId=..., nodeType=...,
        // nodeNamespace=..., message=...}" with the caller's message as the last entry; the
        // delegate receives an empty metaData and logToCrashReporter true.
        val metaData = mapOf(
            "nodeId" to node.id,
            "nodeType" to node.type,
            "nodeNamespace" to node.namespace,
            "message" to message
        )
        e(tag, "MASONRY ERROR: $metaData", throwable)
    }


    internal fun <T : MasonryActionPayload> logActionRegistered(
        actionInfo: MasonryActionInfo<T>,
        actions: List<MasonryActionInfo<*>>
    ) {
        // Counts the entries in actions that share this type and namespace; when actions already
        // holds actionInfo, that entry counts too, so a count of 2 means one other match and reads
        // overridden, while 1 reads registered.
        val totalMatchingTypeAndNamespace = actions.count {
            it.type == actionInfo.type && it.namespace == actionInfo.namespace
        }
        val alreadyExistsOverride = totalMatchingTypeAndNamespace >= 2
        val existsHint = if (alreadyExistsOverride) "overridden" else "registered"
        i(TAG, "[ACTION] Action of type [${actionInfo.type}] and payload [${actionInfo.action.payloadType.java.name}] in [${actionInfo.namespace}] namespace $existsHint")
    }

    /**
     * Called by MasonryEventMap when it skips a registration whose four keys already exist.
     */
    internal fun <T : MasonryActionPayload> logEventAlreadyExist(eventInfo: MasonryEventInfo<T>) {
        i(TAG, "[EVENT] There is already a masonry event of type[${eventInfo.eventType}] for action[${eventInfo.actionType}] in namespace[${eventInfo.actionNamespace}] with the same listenerId [${eventInfo.listenerId}]")
    }

    internal fun <T : MasonryActionPayload> logEventListening(eventInfo: MasonryEventInfo<T>) {
        i(TAG, "[EVENT] Listening for masonry event of type[${eventInfo.eventType}] for action[${eventInfo.actionType}] in namespace[${eventInfo.actionNamespace}]")
    }

    internal fun logRendererRegistration(
        driverName: String,
        originalRenderers: List<MasonryEngineRendererInfo>,
        overrideRenderers: List<MasonryEngineRendererInfo>,
        rendererInfo: MasonryEngineRendererInfo
    ) {
        // Original and override renderers are counted together; e.g. one original and one override
        // for the same type and namespace give 2, so the message reads overrides.
        val allRenderers = originalRenderers + overrideRenderers
        val totalMatchingTypeAndNamespace = allRenderers.count {
            it.type == rendererInfo.type && it.namespace == rendererInfo.namespace
        }
        val alreadyExistsOverride = totalMatchingTypeAndNamespace >= 2
        val existsHint = if (alreadyExistsOverride) "overrides" else "registered for"
        // A blank driverName adds no bracketed prefix, so the message starts with the renderer's
        // class name.
        val driverHint = if (driverName.isNotBlank()) "[$driverName]" else ""
        i(TAG, "[RENDERER] $driverHint[${rendererInfo.renderer.javaClass.simpleName}] $existsHint type [${rendererInfo.type}] in [${rendererInfo.namespace}] namespace")
    }
}
